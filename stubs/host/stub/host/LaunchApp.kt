/*
 * Stands in for the Android device that starts the app: it starts the backend stand-in, launches
 * the manifest's launcher activity under Robolectric (this project's Android host) and prints the
 * text the screen shows. Run through tools/start.
 */
package stub.host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.RtfCalls
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless exactly one launcher activity matches, whereas a device's
        // home screen lists each of them.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, intent)
            .setup().get()
        // Unlike a device's, this main looper runs posted work only when idled, so work posted
        // later goes unprinted.
        shadowOf(Looper.getMainLooper()).idle()
        println("[$launcher]")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

fun main(args: Array<String>) {
    val backend = Backend().start(args.firstOrNull()?.toIntOrNull() ?: 0)
    System.setProperty("priribex.baseUrl", backend.baseUrl)
    System.setProperty("priribex.websocketUrl", backend.baseUrl.replaceFirst("http", "ws") + "websocket/")
    System.setProperty("priribex.ossEndpoint", RtfCalls.ossEndpoint(backend))
    println("backend stand-in at ${backend.baseUrl}")
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    backend.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
