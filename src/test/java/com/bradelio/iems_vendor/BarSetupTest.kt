/*
 * Robolectric tests that log in through the login screen, tap a dashboard tile and drive the bar
 * setup, master data and reports screens. Each test checks what the screen shows and what the test
 * server's tables hold afterwards. Every test starts from AppTest's fresh server and databases, so
 * counts taken at the start reflect only seeded data. Server answers arrive on another thread, so
 * expectations about rows or result dialogs go through waitFor. Checks that local validation
 * decides before any request, such as toasts, are asserted at once.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.view.BarSetupActivity
import com.bradelio.iems_vendor.view.MasterDataActivity
import com.bradelio.iems_vendor.view.ReportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// a tall screen, so that the bar setup's lists below its stacked tabs and forms have room for their rows
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class BarSetupTest : AppTest() {

    /** Logs in and taps the dashboard tile [tile], returning the screen it opens. */
    fun <T : Activity> open(user: String, password: String, tile: String, type: Class<T>): T {
        // login already waits until the login screen has started an activity with a component, so
        // the dashboard is ready to search for tiles.
        val dashboard = login(user, password)
        // click returns false when no view shows the tile text, so a missing tile fails here and
        // not later inside next.
        assertTrue(click(dashboard.window.decorView, tile))
        return next(dashboard, type)
    }

    /**
     * Filters the server's counters table by location id. It is used both to wait for a new
     * counter and to compare counts before and after.
     */
    fun counters(loc: String) = rows("counters") { it["locId"].asString == loc }
    /**
     * Each call rereads the latest dialog, so it returns a newly opened dialog rather than one
     * captured earlier.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog() as Dialog
    /**
     * Sets each field by id inside the dialog. An id that is absent from the dialog fails the
     * test.
     */
    fun type(d: Dialog, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> d.findViewById<EditText>(id).setText(text) }

    @Test
    fun barCreatesACounterAndATable() {
        val bar = open("BAR2B01", "Bar@1234", "Bar Setup", BarSetupActivity::class.java)
        bar.et_counter.setText("Roof Bar")
        bar.et_counte_holder.setText("Anil")
        bar.et_area.setText("Terrace")
        bar.tv_save.performClick()
        // Two separate waits are used: the server row can exist before the result dialog is shown.
        waitFor { counters("LOC-2B-01").any { it["counterName"].asString == "Roof Bar" } }
        waitFor { dialogText().contains("Counter Roof Bar created") }

        // Switching to the table tab loads the counter list, so the test waits until it contains
        // the new counter before tapping that row.
        bar.tv_table.performClick()
        waitFor { bar.rv_counters.childCount > 0 && texts(bar.rv_counters).contains("Roof Bar") }
        row(bar.rv_counters, "Roof Bar").findViewById<TextView>(R.id.tv_add).performClick()
        type(dialog(), R.id.et_table_name to "R1", R.id.et_seating_cap to "6", R.id.et_table_bearer_name to "Mohan")
        dialog().findViewById<TextView>(R.id.tv_save_table).performClick()
        waitFor { rows("tables") { it["tableName"].asString == "R1" }.isNotEmpty() }
        // the table tab reloads: the new counter now counts one table
        waitFor { row(bar.rv_counters, "Roof Bar").findViewById<TextView>(R.id.tv_table_qty).text == "1" }

        row(bar.rv_counters, "Roof Bar").findViewById<TextView>(R.id.tv_view_table).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_tables)?.childCount == 1 }
        // Lines are sorted on both sides so the check does not depend on the order of the row's
        // texts. The trailing newline gives an empty line in each list.
        assertEquals("R1\n6\nMohan\n".lines().sorted(), texts(dialog().findViewById<RecyclerView>(R.id.rv_tables)).lines().sorted())
    }

    @Test
    fun editingACounterChangesItAndCreatesNone() {
        val bar = open("BAR2B01", "Bar@1234", "Bar Setup", BarSetupActivity::class.java)
        // Counted before editing so the test can show that saving an edit adds no counter.
        val before = counters("LOC-2B-01").size
        bar.tv_table.performClick()
        waitFor { texts(bar.rv_counters).contains("Main Bar") }
        // The edit dialog opens prefilled; the next assertion checks that the holder field carries
        // the counter's current holder name.
        row(bar.rv_counters, "Main Bar").findViewById<View>(R.id.iv_edit).performClick()
        val edit = dialog()
        assertEquals("Ravi", edit.findViewById<EditText>(R.id.et_counte_holder_edit).text.toString())
        type(edit, R.id.et_counte_holder_edit to "Kiran")
        edit.findViewById<TextView>(R.id.tv_save_edit).performClick()
        // Waits on the server row with counterId 1 until its holder name changes. Only after that
        // is the count compared, which shows the save updated a row rather than inserting one.
        waitFor { counters("LOC-2B-01").first { it["counterId"].asInt == 1 }["counterHolderName"].asString == "Kiran" }
        assertEquals(before, counters("LOC-2B-01").size)
        // the result is shown, then the counter list is fetched again (under a progress dialog)
        waitFor { ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("Counter Main Bar updated") } }
    }

    @Test
    fun emptyFieldsAreRefused() {
        val bar = open("BAR2B01", "Bar@1234", "Bar Setup", BarSetupActivity::class.java)
        val before = counters("LOC-2B-01").size
        bar.et_counter.setText("Half Filled")
        // Only the counter name is filled, so the refusal toast comes from local validation with
        // no request made.
        bar.tv_save.performClick()
        assertEquals("fill the details", ShadowToast.getTextOfLatestToast())

        bar.tv_table.performClick()
        waitFor { texts(bar.rv_counters).contains("Main Bar") }
        row(bar.rv_counters, "Main Bar").findViewById<TextView>(R.id.tv_add).performClick()
        // Resetting the toasts keeps the next assertion from passing on the earlier refusal.
        ShadowToast.reset()
        type(dialog(), R.id.et_table_name to "T9")
        dialog().findViewById<TextView>(R.id.tv_save_table).performClick()
        assertEquals("fill the details", ShadowToast.getTextOfLatestToast())
        // The refused table save leaves its dialog open so the user can finish the fields.
        assertTrue(dialog().isShowing)
        // Neither refused save added a counter on the server.
        assertEquals(before, counters("LOC-2B-01").size)
    }

    @Test
    fun masterDataListsAndAddsARoute() {
        val master = open("A4SHOP01", "Shop@123", "Master Data", MasterDataActivity::class.java)
        val screen = master.window.decorView
        // The master data screen opens on the user's own details, which include the user id.
        waitFor { texts(screen).contains("A4SHOP01") }
        master.ll_challan.performClick()
        waitFor { texts(screen).contains("CH-A4-0001") }
        master.ll_wholesaler.performClick()
        waitFor { texts(screen).contains("City Beer Wholesale") }
        master.ll_route.performClick()
        // Idling lets the route tab build its views before its date field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The from date is written directly instead of through the picker, so the search range
        // starts far enough back to include the seeded route.
        master.findViewById<TextView>(R.id.tv_from_date).text = "01-01-2000"
        master.findViewById<TextView>(R.id.tv_serach).performClick()
        waitFor { texts(screen).contains("Central Depot to Main Street") }

        master.findViewById<TextView>(R.id.tv_add_route).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sp_depot) != null }
        val add = dialog()
        type(add, R.id.et_route_name to "Depot Two Run", R.id.et_checkpost to "CP-East", R.id.et_route_length to "30",
            R.id.et_est_hours to "2", R.id.et_route_via to "Ring Road")
        add.findViewById<TextView>(R.id.tv_save).performClick()
        // All text fields are filled but no depot is picked, so local validation refuses the save.
        assertEquals("Fill the details", ShadowToast.getTextOfLatestToast())   // no depot chosen yet
        add.findViewById<TextView>(R.id.tv_select_depot).performClick()
        // Picking position 1 of the depot spinner makes the saved route's source DEPOT-02. Its
        // destination is the logged-in shop's location, LOC-A4-01.
        add.findViewById<Spinner>(R.id.sp_depot).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        add.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { rows("routes") { it["name"].asString == "Depot Two Run" }.isNotEmpty() }
        val route = rows("routes") { it["name"].asString == "Depot Two Run" }.first()
        assertEquals("DEPOT-02", route["sourceId"].asString)
        assertEquals("LOC-A4-01", route["destId"].asString)
        waitFor { dialogText().contains("Route Depot Two Run created") }
        // Tapping Ok closes the result dialog, after which the route list shows the new route.
        answer("Ok")
        waitFor { texts(screen).contains("Depot Two Run") }
    }

    @Test
    fun reportAddressIsBuiltFromTheChoices() {
        val reports = open("BAR2B01", "Bar@1234", "Reports", ReportsActivity::class.java)
        val web = shadowOf(reports.findViewById<WebView>(R.id.webView))
        // The first report is selected from the start. For it the address carries no stockType
        // parameter, and the stock type spinner stays hidden.
        reports.findViewById<TextView>(R.id.tv_search).performClick()   // the first report is chosen from the start
        assertTrue(web.lastLoadedUrl.contains("/Report/RetailerIndentReport?request_type=2&userId=BAR2B01&"))
        assertTrue(!web.lastLoadedUrl.contains("stockType"))
        assertEquals(View.GONE, reports.findViewById<View>(R.id.spinner_stock_type).visibility)
        // Report position 3 shows the stock type spinner. Its position 2 ends the address with
        // stockType=Beer and targets RetailerStockRegister.
        reports.findViewById<Spinner>(R.id.sp_report).setSelection(3)
        shadowOf(Looper.getMainLooper()).idle()
        reports.findViewById<Spinner>(R.id.spinner_stock_type).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        reports.findViewById<TextView>(R.id.tv_search).performClick()
        val url = web.lastLoadedUrl
        assertTrue(url.startsWith("https://portal.example/index.php/Report/RetailerStockRegister?request_type=2&userId=BAR2B01&sdate="))
        assertTrue(url.endsWith("&PrintType=print&stockType=Beer"))
    }
}
