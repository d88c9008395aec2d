package com.bradelio.iems_vendor

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bradelio.iems_vendor.view.LoginActivity
import butterknife.internal.DebouncingOnClickListener
import com.bradelio.iems_vendor.database.AppDatabase
import com.bradelio.iems_vendor.database.BarAppDatabase
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.google.gson.JsonObject
import excise.ExciseServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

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

    /** Clicks the nearest clickable view around the text [text], as a finger taps a word, a row or a tile. */
    fun click(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var v: View = view
            while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
            return v.performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    /** Taps [word] on the latest dialog. */
    fun answer(word: String) = assertTrue(click(ShadowDialog.getLatestDialog().window!!.decorView, word))

    /** The row of [list] that shows [text]. */
    fun row(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** Lays [view] out on a tall screen, so that lists fill all their rows to read and tap. */
    fun <V : View> laidOut(view: V): V {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 20000)
        return view
    }

    /** What the list [list] shows once laid out with all its rows. */
    fun rows(list: RecyclerView) = texts(laidOut(list))

    /** Types [code] into the scan field [field] as a keyboard scanner does, then lets the screen's pause pass. */
    fun scan(screen: View, field: Int, code: String) {
        screen.findViewById<EditText>(field).setText(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
    }

    fun scan(screen: Activity, field: Int, code: String) = scan(screen.window.decorView, field, code)

    /** Picks [date] in the date picker that tapping [field] opens. */
    fun pick(field: TextView, date: LocalDate) {
        field.performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        d.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of the server's table [table] that [match] picks. */
    fun rows(table: String, match: (JsonObject) -> Boolean = { true }) =
        server.table(table).map { it.asJsonObject }.filter(match)

    /** The password of a seeded [user]. */
    fun password(user: String) = mapOf("A4SHOP01" to "Shop@123", "BAR2B01" to "Bar@1234", "WINERY01" to "Wine@123")[user]
        ?: listOf("Cs4@1234", "New@1234").first { server.passwordHash(user) == ExciseServer.sha256(it) }

    /** Logs in through the login screen and returns the screen it opens. */
    fun login(user: String, password: String): Activity {
        val login = typeLogin(user, password)
        // an earlier tab home's permission request may be waiting too; the screen comes with a component
        waitFor { shadowOf(login).peekNextStartedActivity()?.component != null }
        val intent = shadowOf(login).nextStartedActivity
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Types a user name and password (and the device serial) on a new login screen and taps Log in. */
    fun typeLogin(user: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        // without the privileged phone permission the device serial is typed in the settings dialog
        val serial = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.et_imei) != null }
        serial.findViewById<android.widget.EditText>(R.id.et_imei).setText("SERIAL-1")
        serial.findViewById<TextView>(R.id.tv_sale_st).performClick()
        login.findViewById<android.widget.EditText>(R.id.et_user_name).setText(user)
        login.findViewById<android.widget.EditText>(R.id.et_password).setText(password)
        login.findViewById<TextView>(R.id.tv_login).performClick()
        return login
    }

    fun dialogText(): String = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: ""
}
