/*
 * Drives the stock and hologram screens of a logged-in shop or bar user and checks their figures
 * against the server's hologram rows. Each test gets a stock screen through stockScreen, waits for
 * its first load, picks a date range and presses search. It then waits on a field whose value
 * differs from the one already shown, so the response has been applied before the assertions run.
 * Figures are compared as one space-joined string built by figures.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.BarStockActivity
import com.bradelio.iems_vendor.view.SalesActivity
import com.bradelio.iems_vendor.view.HealsListActivity
import com.bradelio.iems_vendor.view.StockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StockTest : AppTest() {
    /**
     * Read once when the test instance is made; every picked date is counted back from it.
     */
    val today: LocalDate = LocalDate.now()


    /**
     * Logs in, taps the dashboard's Stock tile and returns the screen that opened:
     * BarStockActivity for BAR2B01, StockActivity for any other user.
     */
    fun stockScreen(user: String, password: String): Activity {
        val dashboard = login(user, password)
        assertTrue(click(dashboard.window.decorView, "Stock"))
        return next(dashboard, if (user == "BAR2B01") BarStockActivity::class.java else StockActivity::class.java)
    }

    /**
     * Joins the texts with single spaces, so a count of 7 and a value of 4810 read "7 4810".
     */
    fun figures(vararg views: TextView) = views.joinToString(" ") { it.text.toString() }

    @Test
    fun shopStockForADateRange() {
        val stock = stockScreen("A4SHOP01", "Shop@123") as StockActivity
        // The search is only pressed after the list has an adapter, so the screen's first load
        // cannot overwrite the searched figures.
        waitFor { stock.rv_stock.adapter != null }
        // the IML list holds what the server has unsold now
        val unsold = rows("holograms") { it["locId"]?.asString == "LOC-A4-01" && it["productCode"].asString == "P1001" && it["status"].asString == "42" }.size
        // A row's text is its fields joined by newlines, so the unsold count shows as "Stock Count
        // : n".
        assertTrue(rows(stock.rv_stock).contains("P1001\nMRP : 800\nStock Count : $unsold\n"))
        // the ten days before today: ten bottles received, one IML and one beer sold, one broken
        pick(stock.tv_from_date_stock, today.minusDays(10))
        pick(stock.tv_to_date_stock, today.minusDays(1))
        stock.tv_serach_stock.performClick()
        // "7" only appears once the searched range is applied, which makes it the signal that the
        // response has arrived.
        waitFor { stock.tv_receipts_iml.text.toString() == "7" }
        with(stock) {
            // Totals add the two kinds: 7 + 3 = 10 bottles, and 4810 + 540 = 5350.
            assertEquals("7 4810 3 540 10 5350", figures(tv_receipts_iml, tv_receipts_imlval, tv_receipts_beer, tv_receipts_beerval, tv_total_receipts_stock, tv_totalvalue_receipts_stock))
            assertEquals("0 0 0 0 0 0", figures(tv_opening_stock_iml, tv_opening_stock_imlval, tv_opening_stock_beer, tv_opening_stock_beerval, tv_total_openingstock, tv_totalvalue_openingstock))
            assertEquals("1 800 1 180 2 980", figures(tv_sales_iml, tv_sales_imlval, tv_sales_beer, tv_sales_beerval, tv_total_sales_stock, tv_totalvalue_sales_stock))
            // Closing IML is 0 opening + 7 received − 1 sold − 1 broken = 5. Closing beer is 3 − 1
            // = 2, worth 540 − 180 = 360.
            assertEquals("5 3360 2 360 7 3720", figures(tv_closing_stock_iml, tv_closing_stock_imlval, tv_closing_stock_beer, tv_closing_stock_beerval, tv_total_closingstock, tv_totalvalue_closingstock))
        }
        stock.tv_beer_details.performClick()
        waitFor { rows(stock.rv_stock).contains("B5001") }
        // The beer view replaces the IML rows instead of adding to them.
        assertTrue(!rows(stock.rv_stock).contains("P1001"))
    }

    @Test
    fun openingIsYesterdaysClosing() {
        val stock = stockScreen("A4SHOP01", "Shop@123") as StockActivity
        waitFor { stock.rv_stock.adapter != null }
        pick(stock.tv_from_date_stock, today.minusDays(2))
        pick(stock.tv_to_date_stock, today.minusDays(2))
        stock.tv_serach_stock.performClick()
        // The wait value differs between the two searches ("1" here, "0" below), so each wait only
        // passes once its own response has been applied.
        waitFor { stock.tv_sales_iml.text.toString() == "1" }
        val closing = figures(stock.tv_closing_stock_iml, stock.tv_closing_stock_imlval, stock.tv_closing_stock_beer, stock.tv_closing_stock_beerval)
        assertEquals("5 3360 3 540", closing)
        pick(stock.tv_from_date_stock, today.minusDays(1))
        pick(stock.tv_to_date_stock, today.minusDays(1))
        stock.tv_serach_stock.performClick()
        waitFor { stock.tv_sales_iml.text.toString() == "0" }
        // The single day before yesterday closes with what yesterday opens with.
        assertEquals(closing, figures(stock.tv_opening_stock_iml, stock.tv_opening_stock_imlval, stock.tv_opening_stock_beer, stock.tv_opening_stock_beerval))
        // opening + receipts - sales = closing: one beer sold
        assertEquals("5 3360 2 360", figures(stock.tv_closing_stock_iml, stock.tv_closing_stock_imlval, stock.tv_closing_stock_beer, stock.tv_closing_stock_beerval))
    }

    @Test
    fun aSaleInTheSalesScreenShowsInTodaysStock() {
        val dashboard = login("CS4SHOP01", password("CS4SHOP01"))
        assertTrue(click(dashboard.window.decorView, "Sales"))
        val sales = next(dashboard, SalesActivity::class.java)
        // Scanning waits until the sales screen has stored the stock under Constants.STOCK.
        waitFor { SP(sales).getString(Constants.STOCK, null) != null }
        scan(sales, R.id.et_scan_sale, "SHC4000003")
        // Waits until the server has changed the scanned hologram's status to "15" before the
        // stock screen is opened.
        waitFor { server.hologramStatus("SHC4000003") == "15" }
        // The dashboard is still there under the sales screen, so its Stock tile can be tapped
        // again.
        assertTrue(click(dashboard.window.decorView, "Stock"))
        val stock = next(dashboard, StockActivity::class.java)
        waitFor { stock.rv_stock.adapter != null }
        val unsold = rows("holograms") { it["locId"]?.asString == "LOC-CS4-01" && it["productCode"].asString == "P1002" && it["status"].asString == "42" }.size
        with(stock) {
            // At least the sale made above is counted; earlier sales in the range may add more.
            assertTrue(tv_sales_iml.text.toString().toInt() >= 1)
            // Each unsold P1002 bottle is worth 410, so 3 unsold would read "3 1230".
            assertEquals("$unsold ${unsold * 410}", figures(tv_closing_stock_iml, tv_closing_stock_imlval))
            // closing = opening + receipts - sales
            assertEquals(tv_opening_stock_iml.text.toString().toInt() + tv_receipts_iml.text.toString().toInt() - tv_sales_iml.text.toString().toInt(), unsold)
        }
    }

    @Test
    fun barStockShowsPartlyUsedBottles() {
        val stock = stockScreen("BAR2B01", "Bar@1234") as BarStockActivity
        waitFor { stock.tv_closing_stock_bar_iml.text.isNotEmpty() }
        // A bottle counts as partly used when it is unsold and its usedQnty is above zero; a row
        // with no usedQnty counts as zero.
        val open = rows("holograms") { it["locId"]?.asString == "LOC-2B-01" && it["status"].asString == "42" && (it["usedQnty"]?.asInt ?: 0) > 0 }
        assertEquals(open.size.toString(), stock.tv_partialclos_openingstock_bar_iml.text.toString())
        assertEquals(open.sumOf { it["remainingQnty"].asInt }.toString(), stock.tv_remainingQty_bar_closingstock.text.toString())
        // yesterday two 60 ml pegs were poured from one bottle
        pick(stock.tv_from_date_bar_stock, today.minusDays(1))
        pick(stock.tv_to_date_bar_stock, today.minusDays(1))
        stock.tv_serach_bar_stock.performClick()
        // 120 is the two 60 ml pegs, which shows the searched day is on screen.
        waitFor { stock.tv_partial_usedQty_sales_bar.text.toString() == "120" }
        // Opening 4, closing 4 and 0 sales: pouring pegs from a bottle does not count it as sold.
        assertEquals("4 4 0", figures(stock.tv_total_bar_openingstock, stock.tv_total_bar_closingstock, stock.tv_total_sales_bar_stock))
    }

    @Test
    fun hologramsByStatus() {
        val stock = stockScreen("A4SHOP01", "Shop@123") as StockActivity
        stock.tv_heal.performClick()
        val heals = next(stock, HealsListActivity::class.java)
        val b = heals.binding
        // unsold: the bottles the server holds as new (other tests may have sold them all)
        val unsold = rows("holograms") { it["locId"]?.asString == "LOC-A4-01" && it["status"].asString == "42" }.map { it["shCode"].asString }
        // With no unsold bottles left, the screen shows a "No Data" dialog instead of a list.
        // Otherwise the wait lasts until every unsold shCode is listed.
        waitFor { if (unsold.isEmpty()) dialogText().contains("No Data") else rows(b.rvHeals).let { r -> unsold.all { r.contains("SHCode : $it\n") } } }
        pick(b.tvFromDateHol, today.minusDays(10))
        b.llSold.performClick()
        waitFor { rows(b.rvHeals).contains("SHA4000009") }
        assertTrue(rows(b.rvHeals).contains("SHCode : SHA4000008\n\nBrandName : Royal Gold Whisky(1001)\n"))
        b.llBreakage.performClick()
        // The sold code SHA4000008 must also be gone, so the wait passes only after the breakage
        // list has replaced the sold list.
        waitFor { rows(b.rvHeals).contains("SHA4000010") && !rows(b.rvHeals).contains("SHA4000008") }
        pick(b.tvToDateHol, today.minusDays(1))
        b.llShortage.performClick()
        waitFor { dialogText().contains("No Data") }
        // When there is no data, the list is hidden as well as the dialog being shown.
        assertEquals(View.GONE, b.rvHeals.visibility)
    }

    @Test
    fun datesAreChecked() {
        val stock = stockScreen("A4SHOP01", "Shop@123") as StockActivity
        waitFor { stock.rv_stock.adapter != null }
        pick(stock.tv_from_date_stock, today)
        pick(stock.tv_to_date_stock, today.minusDays(1))
        stock.tv_serach_stock.performClick()
        // A from date later than the to date is refused with a toast.
        assertEquals("Invalid Dates", ShadowToast.getTextOfLatestToast())
        // a range across a month's end is a valid one
        val first = today.withDayOfMonth(1)
        pick(stock.tv_from_date_stock, first.minusDays(1))
        pick(stock.tv_to_date_stock, first)
        // Clears earlier toasts, so a null below means this search raised none.
        ShadowToast.reset()
        stock.tv_serach_stock.performClick()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        stock.tv_heal.performClick()
        val heals = next(stock, HealsListActivity::class.java)
        // The hologram list screen checks its own dates the same way.
        pick(heals.binding.tvFromDateHol, today)
        pick(heals.binding.tvToDateHol, today.minusDays(1))
        heals.binding.tvSearch.performClick()
        assertEquals("Invalid Dates", ShadowToast.getTextOfLatestToast())
    }
}
