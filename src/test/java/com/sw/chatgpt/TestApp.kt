package com.sw.chatgpt

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** Test helper: the backend stand-in on loopback, with the JVM's HTTP and HTTPS proxies pointed at it and its certificate trusted. */
object TestApp {
    val backend: BackendServer by lazy {
        BackendServer.start().also {
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", it.port().toString())
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", it.securePort().toString())
            System.setProperty("javax.net.ssl.trustStore", it.trustStore())
            System.setProperty("javax.net.ssl.trustStorePassword", "backend")
        }
    }

    /** Runs the main looper until [done] holds, waiting for background work up to [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
