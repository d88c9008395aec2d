/*
 * Robolectric tests for reporting broken and missing bottles, for the winery's count-based
 * breakage and shortage, and for bottle verification. Each test logs in as a seeded shop, bar or
 * winery user and opens a dashboard tile. It scans codes the way a keyboard scanner types them and
 * submits. It then checks the screen, the test server's hologram status or winery stock, and the
 * app's local Room tables. Server replies come back on another thread and are awaited with
 * waitFor. Refusals decided on the device are asserted immediately.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.BreakageActivity
import com.bradelio.iems_vendor.view.BreakageWineryActivity
import com.bradelio.iems_vendor.view.ShortageActivity
import com.bradelio.iems_vendor.view.VerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BreakageTest : AppTest() {

    /** Logs in as [user], waits for the dashboard's status and size lists, and taps the tile [tile]. */
    fun <T : Activity> open(user: String, password: String, tile: String, type: Class<T>): T {
        val dashboard = login(user, password)
        // The tile is tapped only after the status list and product sizes are stored in
        // preferences, so the opened screen finds both present.
        waitFor { SP(dashboard).getString(Constants.STATUS_LIST, null) != null && SP(dashboard).getString(Constants.PRODUCT_SIZE, null) != null }
        assertTrue(click(dashboard.window.decorView, tile))
        return next(dashboard, type)
    }

    /**
     * Counts only VISIBLE; a view that is INVISIBLE or GONE reads as not shown.
     */
    fun shown(screen: Activity, id: Int) = screen.findViewById<View>(id).visibility == View.VISIBLE

    fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun shopReportsABrokenBottle() {
        val breakage = open("A4SHOP01", "Shop@123", "Breakage", BreakageActivity::class.java)
        // scan sets the text and then advances the main looper by 1300 ms, which lets the screen's
        // pause before lookup pass.
        scan(breakage, R.id.et_scan_bra, "SHA4000003")
        waitFor { shown(breakage, R.id.ll_details) }
        assertEquals("CASE-A4-001", text(breakage, R.id.tv_case))
        assertEquals("Royal Gold Whisky", text(breakage, R.id.tv_product_name))
        breakage.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { dialogText().contains("Breakage recorded for SHA4000003") }
        assertEquals(Constants.BREAKAGE_STATUS, server.hologramStatus("SHA4000003"))
        // single requires exactly one local breakage row for the code, so a duplicate insert would
        // also fail here.
        val row = breakage.getAppDatabase()!!.getSaleTableDao().getBreakageData()!!.single { it.shCode == "SHA4000003" }
        assertEquals("P1001", row.productCode)
        // the bottle is now recorded here, so a second scan is turned away before any request
        scan(breakage, R.id.et_scan_bra, "SHA4000003")
        assertTrue(dialogText().contains("Bottle already Breakage"))
    }

    @Test
    fun shopReportsTheBottlesMissingFromACase() {
        val shortage = open("A4SHOP01", "Shop@123", "Shortage", ShortageActivity::class.java)
        scan(shortage, R.id.et_scan, "CASE-A4-001")
        val list = shortage.findViewById<RecyclerView>(R.id.rv_heals)
        // Both conditions are needed: the list gets its adapter when the case's bottles arrive,
        // and the submit text only appears with them.
        waitFor { list.adapter != null && shown(shortage, R.id.tv_submit) }
        // Holds the full set of bottles in the case before any of them are scanned off.
        val inCase = (shortage as ShortageActivity).healList.map { it.shCode!! }
        assertTrue(inCase.contains("SHA4000004"))
        // every bottle that is there is scanned and leaves the list; SHA4000004 is missing
        for (code in inCase - "SHA4000004") scan(shortage, R.id.et_scan, code)
        assertEquals(listOf("SHA4000004"), shortage.healList.map { it.shCode })
        // A code that is not in the case is refused with a toast whose text starts with a space,
        // and it is compared as is.
        scan(shortage, R.id.et_scan, "SHA4000007")
        assertEquals(" Invalid hologram", ShadowToast.getTextOfLatestToast())
        shortage.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { dialogText().contains("1 bottle(s) recorded as shortage") }
        assertEquals(Constants.SHORTAGE_STATUS, server.hologramStatus("SHA4000004"))
        // Only the bottle left in the list changes status on the server; each bottle scanned off
        // keeps the NEW status.
        for (code in inCase - "SHA4000004") assertEquals(Constants.NEW, server.hologramStatus(code))
        assertTrue(shortage.getAppDatabase()!!.getSaleTableDao().getShortageData()!!.any { it.shCode == "SHA4000004" })
    }

    @Test
    fun wineryReportsBreakageAndShortageByBrandBarcode() {
        val breakage = open("WINERY01", "Wine@123", "Breakage", BreakageWineryActivity::class.java)
        // In breakage mode the quantity field is hidden, and each submit counts one bottle.
        assertFalse(shown(breakage, R.id.et_wn_qty))
        val before = server.wineryStock("LOC-W4-01", "W7002")
        scan(breakage, R.id.et_scan_wn, "8907002000750")
        waitFor { shown(breakage, R.id.ll_details_wn) }
        assertEquals("Hillside White Wine", text(breakage, R.id.tv_product_name_wn))
        breakage.findViewById<View>(R.id.tv_submit_wn).performClick()
        waitFor { dialogText().contains("1 bottle(s) of Hillside White Wine recorded as breakage") }
        assertEquals(before - 1, server.wineryStock("LOC-W4-01", "W7002"))

        // The same screen is opened with type Shortage, which shows the quantity field and
        // requires a value.
        val shortage = start(BreakageWineryActivity::class.java,
            Intent(breakage, BreakageWineryActivity::class.java).putExtra("type", "Shortage"))
        scan(shortage, R.id.et_scan_wn, "8907002000750")
        waitFor { shown(shortage, R.id.ll_details_wn) }
        shortage.findViewById<View>(R.id.tv_submit_wn).performClick()
        assertEquals("Please Enter the Quantity", ShadowToast.getTextOfLatestToast())
        shortage.findViewById<EditText>(R.id.et_wn_qty).setText("2")
        shortage.findViewById<View>(R.id.tv_submit_wn).performClick()
        waitFor { dialogText().contains("2 bottle(s) of Hillside White Wine recorded as shortage") }
        // Stock falls by 3 in total: 1 bottle from the breakage and 2 from the shortage. For
        // example, 10 bottles before leaves 7.
        assertEquals(before - 3, server.wineryStock("LOC-W4-01", "W7002"))
    }

    @Test
    fun verifyShowsABottlesDetailsAndStatus() {
        val verify = open("A4SHOP01", "Shop@123", "Bottle verification", VerifyActivity::class.java)
        scan(verify, R.id.et_scan, "SHA4000010")
        waitFor { text(verify, R.id.tv_shcode) == "SHA4000010" }
        assertEquals("Breakage", text(verify, R.id.tv_status))
        assertEquals("Silver Oak Brandy", text(verify, R.id.tv_product_name))
        assertEquals("Central Depot", text(verify, R.id.tv_depot))
        assertEquals("Oak Spirits", text(verify, R.id.tv_mfg))
    }

    /**
     * Bar breakage is written to the bar database, not the shop one, and its row carries the
     * bottle size.
     */
    @Test
    fun barBreakageGoesToTheBarTableWithTheBottleSize() {
        val breakage = open("BAR2B01", "Bar@1234", "Breakage", BreakageActivity::class.java)
        scan(breakage, R.id.et_scan_bra, "SHB2000004")
        waitFor { shown(breakage, R.id.ll_details) }
        breakage.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { server.hologramStatus("SHB2000004") == Constants.BREAKAGE_STATUS }
        // The local write can finish after the server update, so it is awaited separately before
        // single is used.
        waitFor { breakage.getBarAppDatabase()!!.getSaleTableDao().getBreakageData()!!.any { it.shCode == "SHB2000004" } }
        val row = breakage.getBarAppDatabase()!!.getSaleTableDao().getBreakageData()!!.single { it.shCode == "SHB2000004" }
        assertEquals(650, row.bottleSize)
        assertFalse(breakage.getAppDatabase()!!.getSaleTableDao().getSaleData()!!.any { it.shCode == "SHB2000004" })
    }

    @Test
    fun serverRefusesUnknownAndSoldBottles() {
        val breakage = open("A4SHOP01", "Shop@123", "Breakage", BreakageActivity::class.java)
        // The server rejects an unknown code with a dialog, and the details panel stays hidden.
        scan(breakage, R.id.et_scan_bra, "SHA4XXXX")
        waitFor { dialogText().contains("Invalid hologram SHA4XXXX") }
        assertFalse(shown(breakage, R.id.ll_details))
        scan(breakage, R.id.et_scan_bra, "SHA4000008")
        waitFor { shown(breakage, R.id.ll_details) }
        // A bottle that is already sold passes the scan lookup but is refused at submit. Its
        // status stays SALE_STATUS and no local sale row is added.
        breakage.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { dialogText().contains("SHA4000008 already Sold") }
        assertEquals(Constants.SALE_STATUS, server.hologramStatus("SHA4000008"))
        assertFalse(breakage.getAppDatabase()!!.getSaleTableDao().getSaleData()!!.any { it.shCode == "SHA4000008" })
    }

    @Test
    fun wineryRefusesUnknownBarcodesAndQuantitiesAboveStock() {
        val shortage = open("WINERY01", "Wine@123", "Shortage", BreakageWineryActivity::class.java)
        val before = server.wineryStock("LOC-W4-01", "W7001")
        scan(shortage, R.id.et_scan_wn, "8907001000750")
        waitFor { shown(shortage, R.id.ll_details_wn) }
        // Asking for one bottle more than the stock triggers the server's refusal, which quotes
        // the current count and leaves the stock unchanged.
        shortage.findViewById<EditText>(R.id.et_wn_qty).setText("${before + 1}")
        shortage.findViewById<View>(R.id.tv_submit_wn).performClick()
        waitFor { dialogText().contains("Only $before bottle(s) in stock") }
        assertEquals(before, server.wineryStock("LOC-W4-01", "W7001"))
        // A fresh screen built from the same intent, so it starts again in shortage mode with
        // empty fields.
        val again = start(BreakageWineryActivity::class.java, shortage.intent)
        scan(again, R.id.et_scan_wn, "8900000000000")
        waitFor { dialogText().contains("Please scan valid barcode") }
        assertFalse(shown(again, R.id.ll_details_wn))
    }

    @Test
    fun wineryVerifiesByBrandBarcodeAndCs4SendsNothing() {
        // For a winery, verification looks the product up by brand barcode, and the hologram and
        // case sections stay hidden.
        val verify = open("WINERY01", "Wine@123", "Bottle verification", VerifyActivity::class.java)
        scan(verify, R.id.et_scan, "8907001000750")
        waitFor { text(verify, R.id.tv_product_name) == "Hillside Red Wine" }
        assertEquals("W7001", text(verify, R.id.tv_product_code))
        assertFalse(shown(verify, R.id.ll_hologram) || shown(verify, R.id.ll_case))
        // Setting the vendor type to CS4 before starting a new screen makes that screen read it.
        SP(verify).setvendorTypeCode("CS4")
        val cs4 = start(VerifyActivity::class.java, verify.intent)
        scan(cs4, R.id.et_scan, "SHC4000001")
        // After 500 ms the product name is still empty and the scan text is left as typed, which
        // shows the CS4 screen made no lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("", text(cs4, R.id.tv_product_name))
        assertEquals("SHC4000001", text(cs4, R.id.et_scan))
    }
}
