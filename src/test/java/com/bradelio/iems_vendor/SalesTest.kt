/*
 * Robolectric tests of the sale screens, each run as a seeded user. The user logs in with receipt
 * printing on, opens a dashboard tile and types scanned codes or taps buttons. Each test then
 * checks records that must agree: the sale rows in the app's local database, the holograms and
 * winery stock held by the server, and the text the printer was last given. The tests cover shop
 * sales (single, bulk, brand barcode and manual mode), winery brand barcodes, bar pegs, the manual
 * stock list and the price search.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.BarSalesActivity
import com.bradelio.iems_vendor.view.BaseActivity
import com.bradelio.iems_vendor.view.ManualSaleActivity
import com.bradelio.iems_vendor.view.PriceDataActivity
import com.bradelio.iems_vendor.view.SalesActivity
import com.bradelio.iems_vendor.view.WinerySalesActivity
import com.epson.epos2.printer.Printer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SalesTest : AppTest() {

    /** Logs in as [user] and turns receipt printing on (printer address as a device setting). */
    fun printingDashboard(user: String): Activity = login(user, password(user)).also {
        SP(it).setPrinter(true)
        SP(it).putString("target", "TCP:192.168.0.50")
    }

    /** Taps the tile [tile] of [dashboard] and waits for the sales screens' stock list. */
    fun <T : Activity> tile(dashboard: Activity, tile: String, type: Class<T>): T {
        assertTrue(click(dashboard.window.decorView, tile))
        // For ManualSaleActivity and PriceDataActivity the type test makes the condition true at
        // once, so only the other screens wait for Constants.STOCK to be stored in SP.
        return next(dashboard, type).also { waitFor { SP(it).getString(Constants.STOCK, null) != null || type == ManualSaleActivity::class.java || type == PriceDataActivity::class.java } }
    }

    fun <T : Activity> open(user: String, tile: String, type: Class<T>): T = tile(printingDashboard(user), tile, type)

    /**
     * Searches depth first and returns the first TextView, buttons and edit fields included, whose
     * whole text equals text, or null when none does.
     */
    fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Rows of the shop database; the bar test reads getBarAppDatabase instead.
     */
    fun shopRows(a: Activity) = (a as BaseActivity).getAppDatabase()!!.getSaleTableDao().getSaleData()!!

    fun hologram(code: String) = rows("holograms") { it["shCode"].asString == code }.first()

    /** Bottles of [product] the shop [loc] holds unsold on the server. */
    fun unsold(loc: String, product: String) =
        rows("holograms") { it["locId"]?.asString == loc && it["productCode"].asString == product && it["status"].asString == "42" }.size

    @Test
    fun shopSellsAScannedHologramAndPrintsTheReceipt() {
        val sales = open("CS4SHOP01", "Sales", SalesActivity::class.java)
        val before = shopRows(sales).size
        scan(sales, R.id.et_scan_sale, "SHC4000005")
        waitFor { shopRows(sales).any { it.shCode == "SHC4000005" && it.currentStatus == Constants.SALED } }
        val row = shopRows(sales).single { it.shCode == "SHC4000005" }
        // The last part of the receipt must be one more than the rows held before: with before =
        // 3, the receipt reads CS4SHOP01/<digits>/4.
        assertTrue(row.receipt, row.receipt.matches(Regex("CS4SHOP01/\\d+/${before + 1}")))
        // "15" is the server's SOLD status; the same receipt and sale type 1 must also have
        // reached the server.
        assertEquals("15", server.hologramStatus("SHC4000005"))
        assertEquals(row.receipt, hologram("SHC4000005")["receipt"].asString)
        assertEquals("1", hologram("SHC4000005")["saleType"].asString)
        val printed = Printer.getLastPrinted()
        assertTrue(printed, printed.contains("Co-op Store 4\n") && printed.contains("Bill No : ${row.receipt}"))
        // The receipt puts the product name straight before its MRP with no space, so "Royal Gold
        // Whisky410" is the sold line at 410.
        assertTrue(printed, printed.contains("Royal Gold Whisky410\n(375 Ml)  (SHC4000005)") && printed.contains("Total                  410.0") && printed.contains("Thanks For Your Visit"))
        waitFor { rows(sales.findViewById(R.id.rv_sale)).contains("SHC4000005") }
        // Empty or non-numeric text counts as 0.0, so the wait goes on instead of throwing while
        // the total is not yet shown.
        waitFor { sales.findViewById<TextView>(R.id.tv_sales_iml).text.toString().toDoubleOrNull() ?: 0.0 >= 1 }
        // A second scan of the sold code and a scan of an unknown code each end in a dialog and
        // add no local row, which the final count checks.
        scan(sales, R.id.et_scan_sale, "SHC4000005")
        assertTrue(dialogText().contains("Bottle already Sold"))
        scan(sales, R.id.et_scan_sale, "SHX9999999")
        assertTrue(dialogText().contains("Please scan valid barcode"))
        assertEquals(before + 1, shopRows(sales).size)
    }

    @Test
    fun shopBulkBrandBarcodeAndManualSales() {
        val sales = open("CS4SHOP01", "Sales", SalesActivity::class.java)
        val before = shopRows(sales).size
        // Bulk mode only collects scans: the duplicate is refused, the count shows 2, and no local
        // row exists until ll_bulk is tapped.
        sales.findViewById<TextView>(R.id.tv_bulk).performClick()
        scan(sales, R.id.et_scan_sale, "SHC4000006")
        scan(sales, R.id.et_scan_sale, "SHC4000006")
        assertTrue(dialogText().contains("Bottle already Scanned"))
        scan(sales, R.id.et_scan_sale, "SHC4000009")
        assertEquals("Bulk Sale Count :2", sales.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals(before, shopRows(sales).size)
        sales.findViewById<View>(R.id.ll_bulk).performClick()
        waitFor { server.hologramStatus("SHC4000009") == "15" }
        assertEquals(listOf("6", "6"), listOf("SHC4000006", "SHC4000009").map { hologram(it)["saleType"].asString })
        assertEquals(1, shopRows(sales).filter { it.shCode in listOf("SHC4000006", "SHC4000009") }.map { it.receipt }.distinct().size)
        val printed = Printer.getLastPrinted()
        // Both bottles are on one receipt, so 410 + 180 gives the total of 590.0.
        assertTrue(printed, printed.contains("Royal Gold Whisky410") && printed.contains("Cool Hops Lager180") && printed.contains("Total                  590.0"))
        // tapping a history row prints that sale again by itself
        waitFor { find(laidOut(sales.findViewById<RecyclerView>(R.id.rv_sale)), "SHC4000009") != null }
        assertTrue(click(sales.findViewById(R.id.rv_sale), "SHC4000009"))
        // The reprint holds only the tapped row's bottle, not the other bottle on the same bulk
        // receipt.
        assertTrue(Printer.getLastPrinted().contains("Cool Hops Lager180") && !Printer.getLastPrinted().contains("Royal Gold"))
        // a brand barcode sells one bottle of that brand from the shop's stock; scanning goes on after it
        val beer = unsold("LOC-CS4-01", "B5001")
        // Each scan waits until the screen has emptied the field after the previous code, so the
        // next code is typed into an empty field.
        waitFor { sales.findViewById<EditText>(R.id.et_scan_sale).text.isEmpty() }
        scan(sales, R.id.et_scan_sale, "8905001000650")
        waitFor { unsold("LOC-CS4-01", "B5001") == beer - 1 }
        waitFor { sales.findViewById<EditText>(R.id.et_scan_sale).text.isEmpty() }
        scan(sales, R.id.et_scan_sale, "SHC4000007")
        waitFor { server.hologramStatus("SHC4000007") == "15" }
        assertTrue(shopRows(sales).single { it.shCode == "SHC4000007" }.receipt.endsWith("/${before + 3}"))
        // manual mode: the scan waits for the Sale button
        sales.findViewById<CheckBox>(R.id.cb_manual).isChecked = true
        waitFor { sales.findViewById<EditText>(R.id.et_scan_sale).text.isEmpty() }
        scan(sales, R.id.et_scan_sale, "SHC4000008")
        assertEquals("42", server.hologramStatus("SHC4000008"))
        sales.findViewById<TextView>(R.id.tv_sale).performClick()
        waitFor { server.hologramStatus("SHC4000008") == "15" }
    }

    @Test
    fun winerySellsByBrandBarcode() {
        // wineryStock sums the winery's stock records, so each brand barcode sale must lower it by
        // exactly one.
        val before = server.wineryStock("LOC-W4-01", "W7002")
        val sales = open("WINERY01", "Sales", WinerySalesActivity::class.java)
        scan(sales, R.id.et_scan, "8907002000750")
        waitFor { server.wineryStock("LOC-W4-01", "W7002") == before - 1 }
        // Winery bottles have no hologram, so the local row keeps the brand barcode as its shCode.
        waitFor { shopRows(sales).last { it.shCode == "8907002000750" }.currentStatus == Constants.SALED }
        val printed = Printer.getLastPrinted()
        assertTrue(printed, printed.contains("Hillside Winery") && printed.contains("Bill No : WINERY01/") && printed.contains("8907002000750"))
        scan(sales, R.id.et_scan, "8909999999999")
        assertTrue(dialogText().contains("Please scan valid barcode"))
    }

    @Test
    fun winerySellsAllItsStockOfABrandAcrossTwoVisits() {
        val dashboard = printingDashboard("WINERY01")
        // Two visits of six scans each are made from one dashboard, and the count must follow 12 −
        // 6·visit − i: visit 1, scan 3 leaves 12 − 6 − 3 = 3.
        for (visit in 0..1) {
            val sales = tile(dashboard, "Sales", WinerySalesActivity::class.java)
            for (i in 1..6) {
                scan(sales, R.id.et_scan, "8907002000750")
                // the reply is taken in before the next scan, or the row still pending is sent again with it
                waitFor { server.wineryStock("LOC-W4-01", "W7002") == 12 - 6 * visit - i && shopRows(sales).all { it.currentStatus == Constants.SALED } }
            }
            // Between visits the first screen closes and a new one opens. The server's winery
            // stock answer adds back the sales it recorded from scans, so the reopened screen must
            // take the earlier six off only once for the last six scans to pass.
            if (visit == 0) sales.finish() else {
                // The thirteenth scan must be refused by the app itself, since "Qty Exceed" is not
                // a text the server answers; stock stays 0 and local rows stay at 12.
                scan(sales, R.id.et_scan, "8907002000750")
                assertTrue(dialogText().contains("Qty Exceed"))
                assertEquals(0, server.wineryStock("LOC-W4-01", "W7002"))
                assertEquals(12, shopRows(sales).count { it.shCode == "8907002000750" })
            }
        }
    }

    @Test
    fun barSellsPegsFromAnOpenBottle() {
        val bar = open("BAR2B01", "Sales", BarSalesActivity::class.java)
        scan(bar, R.id.et_bar_scan, "SHB9999999")   // an unknown code, and scanning goes on
        scan(bar, R.id.et_bar_scan, "SHB2000002")
        assertEquals("750 Ml", bar.findViewById<TextView>(R.id.tv_bar_qty).text.toString())
        bar.findViewById<TextView>(R.id.tv_bar_60ml).performClick()
        // Without a peg count, the 60 ml button only raises a toast.
        assertEquals("Enter Qty", ShadowToast.getTextOfLatestToast())
        bar.findViewById<EditText>(R.id.et_bar_peg).setText("2")
        bar.findViewById<TextView>(R.id.tv_bar_60ml).performClick()
        // The server keeps used ml as a running total, and remaining is the 750 ml size minus
        // used: 750 − 240 = 510.
        waitFor { hologram("SHB2000002")["usedQnty"].asInt == 240 }
        assertEquals(510, hologram("SHB2000002")["remainingQnty"].asInt)
        val row = (bar as BaseActivity).getBarAppDatabase()!!.getSaleTableDao().getSaleData()!!.last { it.shCode == "SHB2000002" }
        // The local bar row must mirror the server's figures and record peg size "60" and a
        // partial sale, as the bottle still holds 510 ml.
        assertEquals(listOf(240, 510, "60", Constants.PARTIAL_SALE), listOf(row.usedQnty, row.remainingQnty, row.pegType, row.status))
        assertTrue(Printer.getLastPrinted().contains("Bill No : ${row.receipt}"))
    }

    @Test
    fun barFinishesABottleAndRefusesItAgain() {
        val bar = open("BAR2B01", "Sales", BarSalesActivity::class.java)
        scan(bar, R.id.et_bar_scan, "SHB2000003")
        bar.findViewById<EditText>(R.id.et_bar_peg).setText("6")
        bar.findViewById<TextView>(R.id.tv_bar_30ml).performClick()
        // Once used ml reach the bottle's size, the server marks it SOLD and leaves 0 remaining.
        waitFor { server.hologramStatus("SHB2000003") == "15" }
        assertEquals(0, hologram("SHB2000003")["remainingQnty"].asInt)
        waitFor { bar.findViewById<EditText>(R.id.et_bar_scan).text.isEmpty() }
        scan(bar, R.id.et_bar_scan, "SHB2000003")
        bar.findViewById<TextView>(R.id.tv_bar_30ml).performClick()
        assertTrue(dialogText().contains("Bottle Already Sold"))
    }

    @Test
    fun manualSaleSellsFromTheStockList() {
        val manual = open("CS4SHOP01", "Manual Sales", ManualSaleActivity::class.java)
        waitFor { find(manual.window.decorView, "Royal Gold Whisky") != null }
        manual.findViewById<TextView>(R.id.tv_beer_click).performClick()
        waitFor { find(manual.window.decorView, "Cool Hops Lager") != null }
        // Search on the beer tab lists the beer stock again
        manual.findViewById<TextView>(R.id.tv_serach_stock).performClick()
        waitFor { find(manual.window.decorView, "Cool Hops Lager") != null }
        assertFalse(dialogText().contains("product"))
        // Texts of the stock row that holds the beer, or an empty string while that row is not
        // shown.
        val stock = { find(manual.window.decorView, "Cool Hops Lager")?.let { texts(it.parent as View) } ?: "" }
        // The stock line reads closing/opening, so the number before the slash must equal the
        // server's unsold count.
        val closing = stock().lines().first { it.contains("/") }.substringBefore("/").toInt()
        assertEquals(unsold("LOC-CS4-01", "B5001"), closing)
        assertTrue(click(find(manual.window.decorView, "Cool Hops Lager")!!.parent as View, "Sale"))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // A quantity one above the closing stock must be refused with a toast.
        dialog.findViewById<EditText>(R.id.et_qty).setText((closing + 1).toString())
        dialog.findViewById<TextView>(R.id.tv_sale_mn).performClick()
        assertEquals("Invalid entry", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_qty).setText("1")
        dialog.findViewById<TextView>(R.id.tv_sale_mn).performClick()
        // After one sale the line starts with closing − 1, so 5/… becomes 4/…, and the server's
        // unsold count falls by the same one.
        waitFor { stock().contains("${closing - 1}/") }
        assertEquals(closing - 1, unsold("LOC-CS4-01", "B5001"))
        // the beer tab asks for the dates shown, so today's sale is not in the opening stock
        val tab = { name: Int, shown: String -> manual.findViewById<TextView>(name).performClick(); waitFor { find(manual.window.decorView, shown) != null } }
        tab(R.id.tv_iml_click, "Royal Gold Whisky")
        tab(R.id.tv_beer_click, "Cool Hops Lager")
        // With closing = 5, the reloaded line reads 4/5, because the opening figure still counts
        // the bottle sold today.
        assertEquals("${closing - 1}/$closing", stock().lines().first { it.contains("/") })
        // a tab whose stock list is empty hides the other tab's rows: the winery holds no beer
        val winery = open("WINERY01", "Manual Sales", ManualSaleActivity::class.java)
        waitFor { find(winery.window.decorView, "Hillside Red Wine") != null }
        winery.findViewById<TextView>(R.id.tv_beer_click).performClick()
        waitFor { winery.findViewById<View>(R.id.rv_ml_sale).visibility == View.GONE }
    }

    @Test
    fun priceListFiltersBySearch() {
        val prices = open("A4SHOP01", "Price Data", PriceDataActivity::class.java)
        val list = prices.findViewById<RecyclerView>(R.id.rv_price)
        waitFor { (list.adapter?.itemCount ?: 0) == 8 }
        prices.findViewById<EditText>(R.id.et_search).setText("wine")
        // The filter is checked straight after setText, so it must apply at once; idling the main
        // looper then lets the list bind its filtered rows before their texts are read.
        assertEquals(2, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Rows show the name with the code in brackets, and the price after the rupee sign.
        assertTrue(texts(list).contains("Hillside Red Wine (7001 )") && texts(list).contains("₹ 900"))
    }
}
