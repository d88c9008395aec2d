package com.bradelio.iems_vendor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradelio.iems_vendor.view.LoginActivity
import butterknife.internal.DebouncingOnClickListener
import com.bradelio.iems_vendor.database.AppDatabase
import com.bradelio.iems_vendor.database.BarAppDatabase
import androidx.room.RoomDatabase
import excise.ExciseServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the tests share: the stand-in server the app is pointed at, and ways to drive the screens. */
open class AppTest {
    lateinit var server: ExciseServer

    /** Each test starts as a new install would: a fresh server, no local sales, no pending click debounce. */
    @Before
    fun freshStart() {
        server = ExciseServer.start(0)
        System.setProperty("iems.baseUrl", server.baseUrl())
        for (db in listOf(AppDatabase::class.java, BarAppDatabase::class.java))
            db.getDeclaredField("sInstance").apply { isAccessible = true }.let { (it.get(null) as RoomDatabase?)?.close(); it.set(null, null) }
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds: answers come back from the server's thread. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity that [from] started last, built and set up. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        return start(type, intent)
    }

    /** Every text a view tree shows, for checking what the user sees. */
    fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Clicks the view that shows [text], as a user taps a word on the screen. */
    fun click(view: View, text: String): Boolean =
        if (view is TextView && view.text.toString() == text) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }

    /** Logs in through the login screen and returns the screen it opens. */
    fun login(user: String, password: String): Activity {
        val login = typeLogin(user, password)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Types a user name and password (and the device serial) on a new login screen and taps Log in. */
    fun typeLogin(user: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        // without the privileged phone permission the device serial is typed in the settings dialog
        val serial = ShadowDialog.getLatestDialog() as android.app.Dialog
        serial.findViewById<android.widget.EditText>(R.id.et_imei).setText("SERIAL-1")
        serial.findViewById<TextView>(R.id.tv_sale_st).performClick()
        login.findViewById<android.widget.EditText>(R.id.et_user_name).setText(user)
        login.findViewById<android.widget.EditText>(R.id.et_password).setText(password)
        login.findViewById<TextView>(R.id.tv_login).performClick()
        return login
    }

    fun dialogText(): String = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: ""
}
