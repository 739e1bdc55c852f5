package com.priribex.client

import android.os.Looper
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * The backend stand-in, started once per test JVM on a free port. Test classes call [start] from
 * a @BeforeClass so that the app (MyApp.onCreate) reads its address from priribex.baseUrl.
 */
object TestBackend {
    val backend: Backend by lazy { Backend().start() }

    fun start(): Backend = backend.also { System.setProperty("priribex.baseUrl", it.baseUrl) }

    private var nextPhone = 13900000000L + (System.nanoTime() % 1000) * 1000

    /** A phone number no other test uses. */
    fun newPhone(): String = (nextPhone++).toString()
}

/** Runs the main looper until [done] holds (the app's requests run on real IO threads). */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** Screen tests: the backend stand-in is started before the app (MyApp reads its address). */
abstract class BackendTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }
}
