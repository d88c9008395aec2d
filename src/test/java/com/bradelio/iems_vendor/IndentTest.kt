/*
 * Robolectric tests of indents for the A4 shop: the dated history list and an indent's lines,
 * creating an indent from a wholesaler's brands, cart totals, validation, and the portal the
 * Create Indent tile opens. Helpers chain the screens in order: history logs in and opens the
 * list, indentScreen goes on through the wholesaler picker to the indent screen, and add fills the
 * brand and quantity dialogs there. Replies and list layouts arrive over time, so waits go through
 * until, which also advances the clock, and settle, which waits for the progress dialog to close.
 * Results are read back from shown texts, toasts, dialogs and the server's indent and cart tables.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.BaseActivity
import com.bradelio.iems_vendor.view.CreateIndentActivity
import com.bradelio.iems_vendor.view.IndentDetailsActivity
import com.bradelio.iems_vendor.view.IndentListActivity
import com.bradelio.iems_vendor.view.MobileIndentActivity
import com.bradelio.iems_vendor.view.WholesalersListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class IndentTest : AppTest() {

    /** Waits as [waitFor] does, letting the clock run so that screens and dialogs lay out their lists. */
    fun until(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * A screen with no progress dialog also counts as settled, since != true holds for null too.
     */
    fun settle(screen: BaseActivity) = until { screen.customProgressDialog?.isShowing != true }

    /** Logs in as the A4 shop and opens the Indent tile: the indent history of today. */
    fun history(): IndentListActivity {
        val dashboard = login("A4SHOP01", "Shop@123")
        // Waits for the cached status list, which supplies the names the history shows for each
        // status.
        until { SP(dashboard).getString(Constants.STATUS_LIST, null) != null }
        assertTrue(click(dashboard.window.decorView, "Indent"))
        // The list screen opens on today's range and loads it before being returned.
        return next(dashboard, IndentListActivity::class.java).also { settle(it) }
    }

    fun search(list: IndentListActivity, fromDaysAgo: Long, toDaysAgo: Long) {
        // Days are counted back from today; the from date must not come after the to date.
        pick(list.tv_from_date, LocalDate.now().minusDays(fromDaysAgo))
        pick(list.tv_to_date, LocalDate.now().minusDays(toDaysAgo))
        // Tapping search sends the range, and settle then waits for its reply.
        list.findViewById<View>(R.id.tv_serach).performClick()
        settle(list)
    }

    /**
     * Reads a list's text without laying it out, unlike AppTest.rows, so only rows the screen has
     * already laid out are seen.
     */
    fun rows(screen: Activity, id: Int) = texts(screen.findViewById<RecyclerView>(id))

    /** From the A4 shop's indent history: the add button, then the wholesaler [name] of [type] (found by search). */
    fun indentScreen(type: String?, name: String): MobileIndentActivity {
        val list = history()
        list.findViewById<View>(R.id.fb_indent).performClick()
        val wholesalers = next(list, WholesalersListActivity::class.java)
        // the first type's wholesalers come first: a type tapped before they arrive would be shown over
        until { rows(wholesalers, R.id.rv_wholesales_types).contains("IML Depot") && rows(wholesalers, R.id.rv_wholesales).isNotEmpty() }
        // With a null type, the first type, shown by default, is kept.
        if (type != null) assertTrue(click(wholesalers.window.decorView, type))
        until { rows(wholesalers, R.id.rv_wholesales).contains("$name(") }
        // Searches by the first five letters in lower case, so the filter must ignore case; a name
        // shorter than five characters would throw here.
        wholesalers.et_wholesaler_search.setText(name.substring(0, 5).lowercase())
        // Waits until the filtered list shows a single non-empty line: the chosen wholesaler's
        // row, which starts with its name and an opening parenthesis.
        until { rows(wholesalers, R.id.rv_wholesales).lines().filter { it.isNotEmpty() }.size == 1 }
        val row = rows(wholesalers, R.id.rv_wholesales).lines().first()
        assertTrue(row, row.startsWith("$name("))
        // Tapping that row's text opens the indent screen for that wholesaler.
        assertTrue(click(wholesalers.window.decorView, row))
        // The brands field gets its listener only after the wholesaler's brands load, so adding
        // has to wait for it.
        return next(wholesalers, MobileIndentActivity::class.java).also { until { it.tv_brands.hasOnClickListeners() } }
    }

    /** Picks a brand from the bottom sheet and adds [cases] cases and [bottles] bottles of it. */
    fun add(screen: MobileIndentActivity, brand: String, cases: String, bottles: String) {
        // Settling first keeps the brand tap from landing while a progress dialog covers the
        // screen.
        settle(screen)
        screen.tv_brands.performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        until { texts(sheet).contains(brand) }
        assertTrue(click(sheet, brand))
        // Once a brand is picked, the latest dialog is the quantity dialog.
        val qty = ShadowDialog.getLatestDialog()
        qty.findViewById<EditText>(R.id.et_cases).setText(cases)
        qty.findViewById<EditText>(R.id.et_bottles).setText(bottles)
        // Empty quantities are passed through as typed, so a test can check the warning.
        qty.findViewById<TextView>(R.id.tv_add).performClick()
    }

    /**
     * The server's cart rows for the A4 shop and one depot.
     */
    fun cart(depot: String) = rows("cart") { it["retailerCode"].asString == "A4SHOP01" && it["depotId"].asString == depot }

    @Test
    fun historyListsTheIndentsOfARangeWithTheirStatusNames() {
        val list = history()
        // A range from three days back to one day back holds the second indent but not the first.
        search(list, 3, 1)
        until { rows(list, R.id.rv_shipments).contains("IND-A4-0002") }
        val shown = rows(list, R.id.rv_shipments)
        // The status is shown by its name from the cached status list, and the depot by its name.
        assertTrue(shown.contains("Approved"))
        assertTrue(shown.contains("Central Depot"))
        assertFalse(shown.contains("IND-A4-0001"))
    }

    @Test
    fun aRowOpensTheIndentsInvoiceLines() {
        val list = history()
        // The first indent lies between 15 and 10 days back.
        search(list, 15, 10)
        until { rows(list, R.id.rv_shipments).contains("IND-A4-0001") }
        assertTrue(click(list.window.decorView, "IND-A4-0001"))
        val details = next(list, IndentDetailsActivity::class.java)
        until { rows(details, R.id.rv_indent_details).contains("Royal Gold Whisky") }
        // That indent has exactly two invoice lines.
        assertEquals(2, details.findViewById<RecyclerView>(R.id.rv_indent_details).adapter!!.itemCount)
        assertTrue(texts(details.window.decorView).contains(":IND-A4-0001"))
    }

    @Test
    fun createsAnIndentFromAWholesalersBrands() {
        val screen = indentScreen(null, "North Depot")
        // With both quantities empty, the add is refused with a toast.
        add(screen, "Royal Gold Whisky (1001-QT)", "", "")
        assertEquals("Fields cannot empty", ShadowToast.getTextOfLatestToast())
        add(screen, "Royal Gold Whisky (1001-QT)", "2", "3")
        // The added product is listed as its name followed by its product code in parentheses.
        until { rows(screen, R.id.rv_products).contains("Royal Gold Whisky(P1001)") }
        screen.et_indent_route.setText("NH 44")
        screen.et_indent_vech_number.setText("AP 09 AB 1234")
        screen.tv_indent_save.performClick()
        // Saving sends the indent, and the success dialog follows the server's reply.
        until { dialogText().contains("Indent Created Successfully") }
        val saved = rows("indents").last()
        // North Depot's indent goes to DEPOT-02 from the shop's location.
        assertEquals("DEPOT-02", saved["depotId"].asString)
        assertEquals("LOC-A4-01", saved["locId"].asString)
        assertEquals("AP 09 AB 1234", saved["vehicleNumber"].asString)
        val line = saved.getAsJsonArray("lines")[0].asJsonObject
        assertEquals("P1001", line["productCode"].asString)
        assertEquals(2, line["productQuantity"].asInt)
        assertEquals(3, line["productQuantityPart"].asInt)
        // The levy counts part cases: as 6 bottles make half a case below, 2 cases and 3 bottles
        // are 2.25 cases, and 2.25 × 630 = 1417.5.
        assertEquals(1417.5, line["advaloremLevy"].asDouble, 0.001)
        // Saving empties the server cart for that depot.
        assertTrue(cart("DEPOT-02").isEmpty())
        // the history of today, as the Indent tile opens it again, lists the new indent
        val again = start(IndentListActivity::class.java)
        until { rows(again, R.id.rv_shipments).contains(saved["indentNumber"].asString) }
        assertTrue(rows(again, R.id.rv_shipments).contains("Pending"))
    }

    @Test
    fun theCreateIndentTileOpensThePortalForTheUser() {
        val dashboard = login("A4SHOP01", "Shop@123")
        // A password containing &, + and # has to be encoded into the portal URL.
        SP(dashboard).setPassword("Shop&1+2#3")
        assertTrue(click(dashboard.window.decorView, "Create Indent"))
        val portal = next(dashboard, CreateIndentActivity::class.java)
        val url = shadowOf(portal.webView).lastLoadedUrl
        // The URL carries the shop code and ends with the indent view selector.
        assertTrue(url, url.contains("retailerapplogin?ret_code=A4SHOP01&") && url.endsWith("Requireview=indent"))
        // getQueryParameter decodes the value, so an exact match shows the password was encoded
        // and not cut short at & or #.
        assertEquals("Shop&1+2#3", Uri.parse(url).getQueryParameter("ret_pswd"))
    }

    @Test
    fun datesMustRunForwardAndAnEmptyRangeSaysNoData() {
        val list = history()
        // A range from today back to two days ago runs backwards and is refused with a toast.
        search(list, 0, 2)
        until { ShadowToast.getTextOfLatestToast() == "Invalid Dates" }
        search(list, 30, 20)
        // A valid range with no indents shows a No Data dialog and hides the list.
        until { dialogText().contains("No Data") }
        assertEquals(View.GONE, list.findViewById<View>(R.id.rv_shipments).visibility)
        // The same day passes checkDates, and a from date after the to date fails.
        assertTrue(Utils.checkDates("1-3-2026", "1-3-2026"))
        assertFalse(Utils.checkDates("2-3-2026", "1-3-2026"))
    }

    @Test
    fun routeAndAValidVehicleNumberAreNeededToSave() {
        val screen = indentScreen("Beer Wholesaler", "City Beer Wholesale")
        // With route and vehicle number empty, the save is refused.
        screen.tv_indent_save.performClick()
        assertEquals("Fields cannot empty", ShadowToast.getTextOfLatestToast())
        screen.et_indent_route.setText("NH 44")
        // A number without the letter series is refused even once the route is filled.
        screen.et_indent_vech_number.setText("AP 09 1234")
        screen.tv_indent_save.performClick()
        assertEquals("Invalid vehicle number", ShadowToast.getTextOfLatestToast())
        // Lower case without spaces is accepted, while a three-digit final group is refused.
        assertTrue(Utils.isValidVehicleNumber("ap9a1234"))
        assertFalse(Utils.isValidVehicleNumber("AP 09 AB 123"))
    }

    @Test
    fun theCartTotalsFollowWhatIsAddedAndRemoved() {
        val screen = indentScreen(null, "Central Depot")
        // 1 case and 6 bottles of P1001 make 1.5 cases; 2 cases of P3001 follow.
        add(screen, "Royal Gold Whisky (1001-QT)", "1", "6")
        until { rows(screen, R.id.rv_products).contains("Royal Gold Whisky(P1001)") }
        add(screen, "Blue Peak Rum (3001-NP)", "2", "")
        until { rows(screen, R.id.rv_products).contains("Blue Peak Rum(P3001)") }
        settle(screen)
        // 1.5 cases of P1001 at 7300 and 2 cases of P3001 at 7000; 18 + 96 bottles at 800 and 160; levies 630 and 600
        assertEquals("3", screen.tv_totalCases.text.toString())
        assertEquals("6", screen.tv_totalBottles.text.toString())
        assertEquals("24950.00", screen.tv_amount.text.toString())
        assertEquals("29760.00", screen.tv_totalMRP.text.toString())
        assertEquals("2145.00", screen.tv_advalorem.text.toString())
        // Removing the P3001 row leaves only P1001's 1.5 × 7300 = 10950, and the server cart keeps
        // only P1001 for DEPOT-01.
        row(screen.rv_products, "P3001").findViewById<View>(R.id.tv_remove).performClick()
        until { !rows(screen, R.id.rv_products).contains("Blue Peak Rum") }
        assertEquals("10950.00", screen.tv_amount.text.toString())
        assertEquals(listOf("P1001"), cart("DEPOT-01").map { it["productCode"].asString })
    }
}
