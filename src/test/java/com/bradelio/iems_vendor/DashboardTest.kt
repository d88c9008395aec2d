/*
 * Robolectric tests of the dashboard that opens after login. They cover the tiles it shows for
 * each vendor type and the screens those tiles start, the app-update download, the cached lists,
 * profile editing, the printer setting, sync of scanned sales and logout. Each test logs in
 * through the login screen, then drives views by id or by shown text. It checks three places: what
 * the screens show, what the app stored through SP or its sale database, and the server's own
 * tables. Server replies come back from another thread, so every check that needs one follows a
 * waitFor on its visible result.
 */
package com.bradelio.iems_vendor

import android.content.Intent
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.DashboardActivity
import com.bradelio.iems_vendor.view.EditActivity
import com.bradelio.iems_vendor.view.SettingsActivity
import com.bradelio.iems_vendor.view.SplashActivity
import com.bradelio.iems_vendor.view.adapter.CustomAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {

    /**
     * Works only for users whose login opens the dashboard; any other screen makes the cast fail.
     */
    fun dashboard(user: String, password: String) = login(user, password) as DashboardActivity

    /** Taps every tile through the dashboard's own adapter: each tile's name with the screen it opened ("-" for none). */
    fun tiles(dashboard: DashboardActivity): Map<String, String> {
        val rv = dashboard.findViewById<RecyclerView>(R.id.rv_menu)
        // Binds each position through the adapter directly, so every tile is tapped even if the
        // list lays out only some of them.
        val adapter = rv.adapter as CustomAdapter
        return adapter.menuDataList.indices.associate { i ->
            val holder = adapter.createViewHolder(rv, 0)
            adapter.bindViewHolder(holder, i)
            holder.cardView.performClick()
            // nextStartedActivity takes the intent off the queue, so each tile sees only its own
            // start; a tile that starts nothing gives null and is recorded as "-".
            val opened = shadowOf(dashboard).nextStartedActivity?.component?.className?.substringAfterLast('.')
            // Keys are the bound tile captions, so two tiles with one caption would keep only the
            // later tile's screen.
            holder.itemTextView.text.toString() to (opened ?: "-")
        }
    }

    /** The screens of the tiles this issue names, for vendor type [type]. */
    fun screens(type: String): Map<String, String> {
        // The base table; each vendor type below overrides entries, since += on a mutable map
        // replaces existing keys, and "-" expects a tile that starts no screen.
        val t = mutableMapOf("Indent" to "IndentListActivity", "Price Data" to "PriceDataActivity",
            "Stock Receipts" to "ShipmentListActivity", "Stock" to "StockActivity", "Sales" to "SalesActivity",
            "Breakage" to "BreakageActivity", "Shortage" to "ShortageActivity", "Reports" to "ReportsActivity",
            "Bottle verification" to "VerifyActivity", "Manual Sales" to "ManualSaleActivity", "Support" to "SupportActivity")
        when (type) {
            "2B" -> t += mapOf("Bar Setup" to "BarSetupActivity", "Stock" to "BarStockActivity", "Sales" to "BarSalesActivity")
            "W4" -> t += mapOf("Sales" to "WinerySalesActivity", "Breakage" to "BreakageWineryActivity", "Shortage" to "BreakageWineryActivity")
            "CS4" -> t += mapOf("Breakage" to "-", "Shortage" to "-")
        }
        // For example "W4" yields WinerySalesActivity for Sales and BreakageWineryActivity for
        // both Breakage and Shortage, with every other entry as in the base; any type not listed,
        // such as "A4", keeps the base.
        return t
    }

    @Test
    fun dashboardShowsTheStoredLoginAndOpensEachTile() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        val shown = texts(dashboard.window.decorView)
        // Each value from the stored login must appear somewhere in the dashboard's text; the
        // value doubles as the failure message.
        for (text in listOf("Arun K Kumar", "Main Street Wines(A4)", "A4SHOP01", "9000000001", "arun@shop.example"))
            assertTrue(text, shown.contains(text))
        val tiles = tiles(dashboard)
        // Filtering by the 2B keys, the largest set, keeps only tiles the map names; screens("A4")
        // has no Bar Setup, so an A4 dashboard showing that tile would make the maps differ.
        assertEquals(screens("A4"), tiles.filterKeys { it in screens("2B") })
    }

    @Test
    fun vendorTypeChoosesTheTilesAndTheirScreens() {
        val first = dashboard("A4SHOP01", "Shop@123")
        for (type in listOf("2B", "W4", "CS4")) {
            // Rewrites the stored vendor type; the new dashboard started next reads it, so one
            // login serves all three types.
            SP(first).setvendorTypeCode(type)
            val tiles = tiles(start(DashboardActivity::class.java))
            // The type is the failure message, naming which vendor type's tiles differ.
            assertEquals(type, screens(type), tiles.filterKeys { it in screens("2B") })
        }
    }

    @Test
    fun newVersionIsDownloadedAndHandedToTheInstaller() {
        // A server version above the app's makes the dashboard offer an update; the finally block
        // restores the version even when an assertion fails.
        server.setAppVersion("1.1")
        try {
            val dashboard = dashboard("A4SHOP01", "Shop@123")
            // The version check is answered from the server thread, so the dialog is awaited
            // rather than checked at once.
            waitFor { dialogText().contains("New Update Available") }
            answer("Update")
            waitFor { shadowOf(dashboard).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val install = shadowOf(dashboard).nextStartedActivity
            // The installer intent is recognised by ACTION_VIEW together with the package-archive
            // MIME type.
            assertEquals("application/vnd.android.package-archive", install.type)
            val apk = File(dashboard.getExternalFilesDir(null), "IEMS_VENDOR.apk")
            // The saved file must hold exactly what the server's download path serves.
            assertEquals(URL(server.baseUrl() + "downloads/iems_vendor.apk").readText(), apk.readText())
        } finally {
            server.setAppVersion("1.0")
        }
    }

    @Test
    fun sameVersionAsksNothingAndTheListsAreCached() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        val sp = SP(dashboard)
        // Both lists are fetched after login and cached in SP; waiting for both avoids reading one
        // before its reply arrives.
        waitFor { sp.getString(Constants.STATUS_LIST, null) != null && sp.getString(Constants.PRODUCT_SIZE, null) != null }
        assertTrue(sp.getString(Constants.STATUS_LIST, null)!!.contains("\"displayName\":\"Sold\""))
        assertTrue(sp.getString(Constants.PRODUCT_SIZE, null)!!.contains("\"bottleCapacity\":\"750\""))
        // With equal versions no update dialog appears.
        assertFalse(dialogText().contains("New Update Available"))
    }

    @Test
    fun editProfileReplacesTheStoredLogin() {
        val dashboard = dashboard("BAR2B01", "Bar@1234")
        dashboard.findViewById<android.view.View>(R.id.iv_edit).performClick()
        val edit = next(dashboard, EditActivity::class.java)
        // The edit screen is prefilled from the stored login.
        assertEquals("Bina", edit.findViewById<EditText>(R.id.et_first_name).text.toString())
        edit.findViewById<EditText>(R.id.et_last_name).setText("Rao-Iyer")
        edit.findViewById<EditText>(R.id.et_email_id).setText("bina.rao@bar.example")
        edit.findViewById<EditText>(R.id.et_phone).setText("9000000022")
        click(edit.window.decorView, "Update")
        waitFor { dialogText().contains("Profile Updated Successfully") }
        // a second tap waits for its own reply: it is not answered at once with the first one
        click(edit.window.decorView, "Update")
        // Counts the shown dialogs right after the second tap; at that moment only the first
        // reply's success dialog may exist.
        assertEquals(1, ShadowDialog.getShownDialogs().count { texts(it.window!!.decorView).contains("Profile Updated") })
        // The stored login JSON must carry the new email and phone without a new login.
        val stored = JSONObject(SP(edit).getString(Constants.LOGIN, null)!!)
        assertEquals("bina.rao@bar.example", stored.getString("emailId"))
        assertEquals("9000000022", stored.getString("mobileNo"))
        // The server's users row receives the new last name as well.
        val onServer = rows("users") { it["userId"].asString == "BAR2B01" }.first()
        assertEquals("Rao-Iyer", onServer["lastName"].asString)
        // A newly started dashboard builds its name line from the replaced stored login.
        assertTrue(texts(start(DashboardActivity::class.java).window.decorView).contains("Bina R Rao-Iyer"))
    }

    @Test
    fun editProfileNeedsEveryField() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        dashboard.findViewById<android.view.View>(R.id.iv_edit).performClick()
        val edit = next(dashboard, EditActivity::class.java)
        edit.findViewById<EditText>(R.id.et_email_id).setText("")
        click(edit.window.decorView, "Update")
        // Clearing one field is enough to block the update, and the stored email stays as it was.
        assertEquals("Error: Please fill the required fields", ShadowToast.getTextOfLatestToast())
        assertEquals("arun@shop.example", JSONObject(SP(edit).getString(Constants.LOGIN, null)!!).getString("emailId"))
    }

    @Test
    fun printerSwitchTurnsReceiptsOnAndOff() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        dashboard.findViewById<android.view.View>(R.id.iv_settings).performClick()
        val settings = next(dashboard, SettingsActivity::class.java)
        val switch = settings.findViewById<Switch>(R.id.sw_printer)
        // The printer setting starts off on a fresh install; each tap flips SP.isPrinter and shows
        // a toast naming the new mode.
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(SP(settings).isPrinter)
        assertEquals("With print", ShadowToast.getTextOfLatestToast())
        switch.performClick()
        assertFalse(SP(settings).isPrinter)
        assertEquals("NO print", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun syncSendsTheScannedSalesAndMarksThemSold() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        val dao = dashboard.getAppDatabase()!!.getSaleTableDao()
        // Inserts one sale marked SCANNED straight into the local database, as a scan made before
        // syncing would leave it.
        dao.insert(SaleTable(0, "SHA4000006", Constants.SALE_STATUS, "", "LOC-A4-01", "Main Street Wines", "A4SHOP01",
            "2026-01-01", "2026-01-01", Constants.SCANNED, "Beer", "150", "650", "B5001", false, "1"))
        dashboard.findViewById<android.view.View>(R.id.iv_sync_dashboard).performClick()
        // Sync asks for confirmation first; nothing is sent until Yes is tapped.
        assertTrue(dialogText().contains("Do you want to Sync your data.?"))
        answer("Yes")
        // The scanned list empties once the reply marks the row; the server's hologram status must
        // then be "15", and the row must be listed among the sold data.
        waitFor { dao.getScanData()!!.isEmpty() }
        assertEquals("15", server.hologramStatus("SHA4000006"))
        assertEquals(listOf("SHA4000006"), dao.getSaledData()!!.map { it.shCode })
    }

    @Test
    fun logoutClearsTheLoginAndEndsTheSession() {
        val dashboard = dashboard("A4SHOP01", "Shop@123")
        // The stored userId value is what the server checks as the session token here.
        val token = SP(dashboard).userId
        dashboard.findViewById<android.view.View>(R.id.iv_logout).performClick()
        answer("Yes")
        // Logout waits for the server before opening the splash screen, so the started activity is
        // awaited.
        waitFor { shadowOf(dashboard).peekNextStartedActivity() != null }
        next(dashboard, SplashActivity::class.java)
        assertNull(SP(dashboard).getString(Constants.LOGIN, null))
        // Both the local login and the server session must be gone.
        assertFalse(server.tokenValid(token))
    }
}
