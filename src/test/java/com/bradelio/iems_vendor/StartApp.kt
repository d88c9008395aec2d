package com.bradelio.iems_vendor

import com.bradelio.iems_vendor.view.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start command: the stand-in server and the launcher, printing the screen it lands on. */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = start(SplashActivity::class.java)
        // Robolectric only records the activity the splash starts without opening it, so it is
        // started by hand with the same intent, which carries over its extras.
        val intent = shadowOf(splash).nextStartedActivity
        val screen = start(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
        println("Stand-in excise server: " + server.baseUrl())
        println("Screen: " + screen.javaClass.simpleName)
        println(texts(screen.window.decorView))
    }
}
