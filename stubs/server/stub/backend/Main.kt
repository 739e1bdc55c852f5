/*
 * Stands in for the app's backend server: the command-line start. Argument: the port (default 0 =
 * a free one). Prints the base URL to point the app at (system property priribex.baseUrl), then
 * serves until stopped; SMS codes appear in this log.
 */
package stub.backend

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 0
    val backend = Backend().start(port)
    println("backend stand-in running; point the app at -Dpriribex.baseUrl=${backend.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
