/*
 * Robolectric tests of the tab home opened from the dashboard's notification icon: its menu for
 * each vendor type and the fragment behind each tab. home logs in, stores a push token in SP when
 * one is given and opens HomeActivity. tab then lays out the menu list, taps the entry and returns
 * the fragment placed in fl_view. Tests scan codes into fragments, tap their buttons, and wait
 * until the server's hologram, stock, counter, shipment and user tables and the local sale
 * database change. Codes to scan are read from the server's state through inStock, so no test
 * depends on fixed bottle codes.
 */
package com.bradelio.iems_vendor

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bradelio.iems_vendor.database.AppDatabase
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.HomeActivity
import com.bradelio.iems_vendor.view.ShipmentDetailsActivity
import com.bradelio.iems_vendor.view.SplashActivity
import com.bradelio.iems_vendor.view.fragments.BarSetupFragment
import com.bradelio.iems_vendor.view.fragments.BrandSalesFragment
import com.bradelio.iems_vendor.view.fragments.BreakageFragment
import com.bradelio.iems_vendor.view.fragments.IndentListFragment
import com.bradelio.iems_vendor.view.fragments.ReportsFragment
import com.bradelio.iems_vendor.view.fragments.SalesFragment
import com.bradelio.iems_vendor.view.fragments.ShipmentListFragment
import com.bradelio.iems_vendor.view.fragments.ShortageFragment
import com.bradelio.iems_vendor.view.fragments.StockFragment
import com.epson.epos2.printer.Printer
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /** Logs in and opens the tab home from the dashboard's notification icon. */
    fun home(user: String, password: String, token: String? = null): HomeActivity {
        val dashboard = login(user, password)
        // Stored before the home opens, so the home has a token to send; without a token argument
        // nothing is stored.
        if (token != null) SP(dashboard).putString("fcmToken", token)
        dashboard.findViewById<View>(R.id.iv_notification).performClick()
        return next(dashboard, HomeActivity::class.java)
    }

    /** Taps the menu tab [name] and returns the fragment it shows. */
    fun tab(home: HomeActivity, name: String): Fragment {
        // The name must be in menuList; its index there is the adapter position of its entry.
        val pos = home.menuList.indexOf(name)
        home.mRvMenu.scrollToPosition(pos)
        // Scrolls, then measures and lays out a small list so the holder at that position exists;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        home.mRvMenu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        home.mRvMenu.layout(0, 0, 480, 100)
        // Clicking the row view runs the menu listener, which puts the tab's fragment into
        // fl_view.
        home.mRvMenu.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        // Idling lets the fragment transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentById(R.id.fl_view)!!
    }

    /** A bottle still unsold in the stock of [loc], taken from the server's state. */
    fun inStock(loc: String) = rows("holograms") { it["locId"]?.asString == loc && it["status"].asString == "42" }

    @Test
    fun homeOpensFromTheDashboardSendsTheTokenAndShowsMasterData() {
        val home = home("A4SHOP01", "Shop@123", "TOKEN-A4")
        // The A4 menu's order is checked, not just its entries.
        assertEquals(listOf("Master Data", "Sales", "Stock", "Profile", "Indent", "Shipment", "Breakage", "Shortage", "Reports"), home.menuList.toList())
        // The token reaches the server asynchronously, so the users row is polled until its fcmKey
        // equals it.
        waitFor { rows("users") { it["userId"].asString == "A4SHOP01" }[0]["fcmKey"]?.asString == "TOKEN-A4" }
        // The first tab shows master data loaded from the server; laidOut gives the frame room to
        // show all of it.
        waitFor { texts(laidOut(home.mFlView)).contains("A4 Retail Shop Licence") }
        // The challan section loads its own list, awaited here by a challan number.
        home.findViewById<View>(R.id.ll_challan).performClick()
        waitFor { texts(laidOut(home.mFlView)).contains("CH-A4-0001") }
    }

    @Test
    fun menuFollowsTheVendorType() {
        // A 2B bar gets Bar Setup, Breakage and Shortage; a winery gets neither Breakage nor Bar
        // Setup.
        assertTrue(home("BAR2B01", "Bar@1234").menuList.toList().containsAll(listOf("Bar Setup", "Breakage", "Shortage")))
        val winery = home("WINERY01", "Wine@123").menuList.toList()
        assertFalse(winery.contains("Breakage") || winery.contains("Bar Setup"))
    }

    @Test
    fun shopSaleSellsAScannedHologram() {
        val home = home("A4SHOP01", "Shop@123")
        val sales = tab(home, "Sales") as SalesFragment
        // The sale tab checks codes against the stock it caches in SP, so the scan waits until
        // that cache exists.
        waitFor { SP(home).getString(Constants.STOCK, null) != null }
        val code = inStock("LOC-A4-01")[0]["shCode"].asString
        // scan idles 1300 ms after typing, so the field's pause passes and the code is submitted.
        scan(sales.requireView(), R.id.et_scan, code)
        // The server status changes first; the local row, awaited next, must be marked SALED.
        waitFor { server.hologramStatus(code) == "15" }
        waitFor { AppDatabase.getInstance(home).saleTableDao.getSaleData()!!.any { it.shCode == code && it.currentStatus == Constants.SALED } }
        scan(sales.requireView(), R.id.et_scan, "NO-SUCH-CODE")
        // A code absent from the stock shows an error dialog instead of making a sale.
        waitFor { dialogText().contains("Please scan valid barcode") }
    }

    @Test
    fun winerySaleSellsByBrandBarcode() {
        val home = home("WINERY01", "Wine@123")
        SP(home).putString(Constants.STOCK, "[]") // as the dashboard's winery sale screen leaves it
        SP(home).putString("target", "BT:00:01:90:AA:BB:CC") // a paired receipt printer
        val sales = tab(home, "Sales") as BrandSalesFragment
        // The brand sale looks barcodes up in BRAND_STOCK, so that cache is awaited before
        // scanning.
        waitFor { SP(home).getString(Constants.BRAND_STOCK, null) != null }
        // The winery's count for the product is read before the scan; one sale must lower it by
        // exactly one.
        val before = server.wineryStock("LOC-W4-01", "W7001")
        // A winery sale scans the product's brand barcode, not a bottle code.
        val barcode = rows("products") { it["productCode"].asString == "W7001" }[0]["brandBarCode"].asString
        scan(sales.requireView(), R.id.et_scan, barcode)
        waitFor { server.wineryStock("LOC-W4-01", "W7001") == before - 1 }
        // The newest local row for that barcode gives the id used in the bill number.
        val row = AppDatabase.getInstance(home).saleTableDao.getSaleData()!!.last { it.shCode == barcode }
        val printed = Printer.getLastPrinted()
        // Printer.getLastPrinted returns the last receipt text, which must carry a bill number
        // built from that row id and the product name.
        assertTrue(printed, printed.contains("Bill No : 2020/${row.id}\n") && printed.contains("Hillside Red Wine"))
    }

    @Test
    fun barSetupCreatesACounter() {
        val home = home("BAR2B01", "Bar@1234")
        val setup = tab(home, "Bar Setup") as BarSetupFragment
        // The form is filled through the fragment's binding, then saved with the tv_save view.
        setup.binding.etCounter.setText("Roof Bar")
        setup.binding.etCounteHolder.setText("Meena")
        setup.binding.etArea.setText("Terrace")
        setup.requireView().findViewById<View>(R.id.tv_save).performClick()
        // The new counter must be stored on the server under the bar's location.
        waitFor { rows("counters") { it["counterName"].asString == "Roof Bar" && it["locId"].asString == "LOC-2B-01" }.isNotEmpty() }
    }

    @Test
    fun stockShowsTheSaleDetails() {
        val home = home("A4SHOP01", "Shop@123")
        val stock = tab(home, "Stock") as StockFragment
        // Waiting for the IML count to show means the stock reply has been applied.
        waitFor { stock.mTvStockIML.text.isNotEmpty() }
        // Beer product codes come from the server's products by segment, compared without regard
        // to case.
        val beer = rows("products") { it["segment"].asString.equals("BEER", true) }.map { it["productCode"].asString }
        val held = inStock("LOC-A4-01")
        // Counts are compared as doubles, so a shown "3" or "3.0" both match; every held bottle
        // outside a beer product counts as IML.
        assertEquals(held.count { it["productCode"].asString in beer }.toDouble(), stock.mTvStockBeer.text.toString().toDouble(), 0.0)
        assertEquals(held.count { it["productCode"].asString !in beer }.toDouble(), stock.mTvStockIML.text.toString().toDouble(), 0.0)
    }

    @Test
    fun profileAndPortalsShowTheLoggedInUser() {
        val home = home("A4SHOP01", "Shop@123")
        // The profile tab shows the stored login's user id and email.
        val profile = texts(tab(home, "Profile").requireView())
        assertTrue(profile.contains("A4SHOP01") && profile.contains("arun@shop.example"))
        val indent = (tab(home, "Indent") as IndentListFragment).webView
        // Both portal tabs load URLs keyed by the user code, and the Requireview value ending each
        // URL picks the view.
        assertTrue(shadowOf(indent).lastLoadedUrl.contains("ret_code=A4SHOP01") && shadowOf(indent).lastLoadedUrl.endsWith("Requireview=indent"))
        val report = (tab(home, "Reports") as ReportsFragment).mWebView
        assertTrue(shadowOf(report).lastLoadedUrl.contains("ret_code=A4SHOP01") && shadowOf(report).lastLoadedUrl.endsWith("Requireview=report"))
    }

    @Test
    fun shipmentTabListsAndReceives() {
        val home = home("BAR2B01", "Bar@1234")
        val list = tab(home, "Shipment") as ShipmentListFragment
        // The header shows the path to the selected tab.
        assertEquals("Home > Shipment", home.mTvMenu.text.toString())
        val day = LocalDate.now().minusDays(70)
        // Picking a day 70 days back moves the search start; the field then shows day and month
        // without zero padding and a space before the year.
        pick(list.tv_from_date, day)
        assertEquals("${day.dayOfMonth}-${day.monthValue}- ${day.year}", list.tv_from_date.text.toString())
        // A shipment for the bar's location with status "42" must appear in the list under its TP
        // barcode.
        val fresh = rows("shipments") { it["locId"].asString == "LOC-2B-01" && it["status"].asString == "42" }[0]
        waitFor { rows(list.mRvShipment).contains(fresh["tpBarcode"].asString) }
        row(list.mRvShipment, fresh["tpBarcode"].asString).findViewById<View>(R.id.ll_shipment).performClick()
        val details = next(home, ShipmentDetailsActivity::class.java)
        // The Receive button appears only after the details load, so the click is retried until it
        // finds the button.
        waitFor { click(details.window.decorView, "Receive") }
        // Receiving moves the shipment off status "42" on the server.
        waitFor { server.shipmentStatus(fresh["icdcCode"].asString) != "42" }
    }

    @Test
    fun breakageReportsAScannedBottle() {
        val home = home("BAR2B01", "Bar@1234")
        val breakage = tab(home, "Breakage") as BreakageFragment
        // last() picks a bottle that still matches inStock at this moment.
        val code = inStock("LOC-2B-01").last()["shCode"].asString
        scan(breakage.requireView(), R.id.et_scan, code)
        // The product name appears once the scanned code has been looked up.
        waitFor { breakage.mTvProductName.text.isNotEmpty() }
        breakage.mTvSubmit.performClick()
        // Submitting sets the server status to "46", and the bottle is then recorded locally as
        // breakage.
        waitFor { server.hologramStatus(code) == "46" }
        waitFor { AppDatabase.getInstance(home).saleTableDao.getBreakageData()!!.any { it.shCode == code } }
        // the tab takes the next bottle too
        val next = inStock("LOC-2B-01").last()["shCode"].asString
        scan(breakage.requireView(), R.id.et_scan, next)
        waitFor { breakage.mTvShCode.text.toString() == next }
    }

    @Test
    fun shortageReportsTheBottlesOfACase() {
        val home = home("A4SHOP01", "Shop@123")
        val shortage = tab(home, "Shortage") as ShortageFragment
        // Takes the case of one in-stock bottle; all in-stock bottles of that case are expected to
        // be reported.
        val case = inStock("LOC-A4-01").last()["caseBarcode"].asString
        val bottles = inStock("LOC-A4-01").filter { it["caseBarcode"].asString == case }.map { it["shCode"].asString }
        scan(shortage.requireView(), R.id.et_scan, case)
        // The submit button becomes visible only once the case has been resolved.
        waitFor { shortage.mTvSubmit.visibility == View.VISIBLE }
        shortage.mTvSubmit.performClick()
        // Every bottle of the case must reach status "62", and each must get its own local
        // shortage row.
        waitFor { bottles.all { server.hologramStatus(it) == "62" } }
        waitFor { AppDatabase.getInstance(home).saleTableDao.getShortageData()!!.size == bottles.size }
    }

    @Test
    fun syncFetchesTheStockAndLogoutReturnsToSplash() {
        val home = home("A4SHOP01", "Shop@123")
        home.findViewById<View>(R.id.iv_sync).performClick()
        // Sync asks first; Yes starts the stock download.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        // Sync is done once the cached STOCK holds a code the server lists as in stock.
        waitFor { SP(home).getString(Constants.STOCK, null)?.contains(inStock("LOC-A4-01")[0]["shCode"].asString) == true }
        home.findViewById<View>(R.id.iv_logout).performClick()
        answer("Yes")
        // Logout clears the stored login before the splash screen opens.
        waitFor { SP(home).getString(Constants.LOGIN, null) == null }
        next(home, SplashActivity::class.java)
    }
}
