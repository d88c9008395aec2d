/*
 * Robolectric tests for the stock receipts flow, which goes from the shipment list to a shipment's
 * details and on to the bar's pass screen. The search helper writes dates straight into the list's
 * date fields in the pickers' dd-MM-yyyy form and taps Search, with days counted back from today.
 * Each test compares the screen with the test server's shipment, hologram and invoice records
 * after a receive or completion. Replies are awaited with waitFor, while date validation and
 * empty-field refusals are asserted at once.
 */
package com.bradelio.iems_vendor

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bradelio.iems_vendor.view.BarIndentActivity
import com.bradelio.iems_vendor.view.ShipmentDetailsActivity
import com.bradelio.iems_vendor.view.ShipmentListActivity
import excise.ExciseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ShipmentTest : AppTest() {

    /** The stock receipts list after logging in as [user] and tapping its tile. */
    fun receipts(user: String, password: String): ShipmentListActivity {
        // login already waits for the dashboard to start, so the tile can be tapped straight away.
        val dashboard = login(user, password)
        assertTrue(click(dashboard.window.decorView, "Stock Receipts"))
        return next(dashboard, ShipmentListActivity::class.java)
    }

    /** Puts the days [from] and [to] (days back from today) in the date fields, as the pickers do, and taps Search. */
    fun search(list: ShipmentListActivity, from: Long, to: Long) {
        // This pattern must match what the date fields hold after a picker, or the screen would
        // not read the dates the same way.
        val f = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        // Example: search(list, 11, 0) covers from eleven days ago up to today.
        list.binding.tvFromDate.text = LocalDate.now().minusDays(from).format(f)
        list.binding.tvToDate.text = LocalDate.now().minusDays(to).format(f)
        list.binding.tvSerach.performClick()
    }

    fun rows(list: ShipmentListActivity): String {
        // Waits until the list is visible and has bound rows, since an empty list would give empty
        // texts.
        waitFor { list.binding.rvShipments.visibility == View.VISIBLE && list.binding.rvShipments.childCount > 0 }
        return texts(list.binding.rvShipments)
    }

    /** Taps the row of [list] that shows [text]. */
    fun tap(list: ViewGroup, text: String) = assertTrue(row(list, text).performClick())

    /** The scanned cases and bottles the bar screen shows on line [row]. */
    fun scanned(bar: BarIndentActivity, row: Int) = bar.rv_indent.getChildAt(row).findViewById<TextView>(R.id.tv_sqty).text.toString()

    @Test
    fun stockReceiptsListShipmentsWithTheirStatus() {
        val list = receipts("A4SHOP01", "Shop@123")
        val today = rows(list)
        // The list's starting range shows today's shipment with its invoice, indent and pass
        // numbers and the status New.
        assertTrue(today, today.contains("ICDC/0002") && today.contains("IND-A4-0002") && today.contains("TPB-A4-002") && today.contains("New"))
        search(list, 11, 0)
        waitFor { texts(list.binding.rvShipments).contains("ICDC/0001") }
        assertTrue(texts(list.binding.rvShipments).contains("Received"))
    }

    @Test
    fun receiptsListRejectsBadDatesAndShowsNoData() {
        val list = receipts("WINERY01", "Wine@123")
        rows(list)
        // From today to yesterday puts the end date before the start, so the list refuses the
        // search with a toast and sends nothing.
        search(list, 0, 1)
        assertEquals("Invalid Dates", ShadowToast.getTextOfLatestToast())
        // A range 40 to 30 days back holds no shipments, so the server's empty answer produces the
        // No Data dialog.
        search(list, 40, 30)
        waitFor { dialogText().contains("No Data") }
    }

    @Test
    fun transportPassIsReceivedIntoTheShopsStock() {
        val list = receipts("A4SHOP01", "Shop@123")
        rows(list)
        tap(list.binding.rvShipments, "TPB-A4-002")
        val pass = next(list, ShipmentDetailsActivity::class.java)
        waitFor { pass.binding.rvItemsShipment.childCount > 0 }
        val shown = texts(pass.window.decorView)
        assertTrue(shown, shown.contains(":PMT-A4-0002") && shown.contains("Royal Gold Whisky"))
        assertEquals(2, pass.binding.rvItemsShipment.adapter!!.itemCount)
        // Receive is offered for this shipment because it is still new.
        assertEquals(View.VISIBLE, pass.binding.tvReceive.visibility)
        pass.binding.tvReceive.performClick()
        waitFor { dialogText().contains("received") }
        // Receiving marks the shipment RECEIVED and updates its holograms' status and location on
        // the server.
        assertEquals(ExciseServer.RECEIVED, server.shipmentStatus("ICDC-A4-002"))
        assertEquals("42", server.hologramStatus("SHA4000011"))
        assertEquals("LOC-A4-01", server.hologramLocation("SHA4000013"))
    }

    @Test
    fun onlyANewShipmentOffersReceive() {
        val list = receipts("WINERY01", "Wine@123")
        search(list, 11, 0)
        waitFor { texts(list.binding.rvShipments).contains("WICDC/0001") }
        tap(list.binding.rvShipments, "WTPB-W4-001")
        val pass = next(list, ShipmentDetailsActivity::class.java)
        waitFor { pass.binding.rvItemsShipment.childCount > 0 }
        assertTrue(texts(pass.window.decorView).contains("Hillside Red Wine"))
        assertEquals(2, pass.binding.rvItemsShipment.adapter!!.itemCount)
        // Receive is hidden for a shipment that was already received.
        assertEquals(View.GONE, pass.binding.tvReceive.visibility)
    }

    @Test
    fun barScansCasesAndBottlesThenCompletesThePass() {
        val list = receipts("BAR2B01", "Bar@1234")
        // the range also holds the bar's shipment ICDC/0005: both show
        search(list, 1, 0)
        // laidOut gives the list enough height to bind every row, so both entries can be found.
        waitFor { texts(laidOut(list.binding.rvShipments)).let { it.contains("IND-2B-0003") && it.contains("ICDC/0005") } }
        tap(list.binding.rvShipments, "IND-2B-0003")
        val bar = next(list, BarIndentActivity::class.java)
        waitFor { bar.rv_indent.childCount == 2 }
        assertTrue(texts(bar.window.decorView).contains("Pass No : BPASS-2B-001"))
        scan(bar, R.id.et_scan, "8900000002011")
        // A case barcode raises the case count on the first line, while a bottle hologram raises
        // the bottle count on the second.
        waitFor { scanned(bar, 0) == "Case :1\nBottle :0" }
        scan(bar, R.id.et_scan, "SHB2000013")
        waitFor { scanned(bar, 1) == "Case :0\nBottle :1" }
        scan(bar, R.id.et_scan, "SHA4000001")
        // A hologram from another invoice is refused with a dialog, and no count changes.
        waitFor { dialogText().contains("SHA4000001 is not part of this invoice") }
        bar.tv_submit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        // Submitting the completion dialog with empty fields is refused locally, and the dialog
        // stays ready for input.
        assertEquals("Please fill the details", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_route).setText("NH 44")
        dialog.findViewById<EditText>(R.id.et_vech_number).setText("KA01AB1234")
        dialog.findViewById<EditText>(R.id.et_trans_name).setText("Fast Movers")
        dialog.findViewById<EditText>(R.id.et_valid_hours).setText("12")
        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        // With one case and one bottle scanned, the completion message reports three bottles
        // received.
        waitFor { dialogText().contains("Pass BPASS-2B-001 completed: 3 bottles received") }
        assertEquals("42", server.hologramStatus("SHB2000013"))
        assertEquals("LOC-2B-01", server.hologramLocation("SHB2000012"))
        // The route typed in the completion dialog is stored in the first barInvoices row on the
        // server.
        assertEquals("NH 44", server.table("barInvoices")[0].asJsonObject["route"].asString)
    }
}
