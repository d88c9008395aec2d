/*
 * Drives the support screen as the A4SHOP01 user, checking its ticket lists, reopening and ticket
 * creation against the tickets the server holds. support logs in, opens the screen and waits for
 * its first list. It then sets a five-day range and a status index from the spinner and searches.
 * Each test reads the server's tickets through ticket or server.tickets to confirm what a tap
 * sent.
 */
package com.bradelio.iems_vendor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradelio.iems_vendor.view.SupportActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SupportTest : AppTest() {


    /**
     * Returns the server's ticket with that number; first throws if none matches.
     */
    fun ticket(no: String): JsonObject = server.tickets().map { it.asJsonObject }.first { it["ticketNo"].asString == no }

    /** The support screen from the dashboard tile, listing the tickets of [status] raised in the last five days. */
    fun support(status: Int): SupportActivity {
        val dashboard = login("A4SHOP01", "Shop@123")
        assertTrue(click(dashboard.window.decorView, "Support"))
        val s = next(dashboard, SupportActivity::class.java)
        // The first list must have arrived before the range and status are changed, so it cannot
        // replace the searched one.
        waitFor { s.viewmodel!!.supportList.value != null }
        pick(s.binding.tvSupportFromDate, LocalDate.now().minusDays(5))
        // The status is the spinner position: 0, 1 or 2 as the tests use it.
        s.binding.spSupport.setSelection(status)
        s.binding.tvSupportSearch.performClick()
        return s
    }

    @Test
    fun listsTicketsOfARangeAndStatus() {
        val s = support(0)
        waitFor { rows(s.binding.rvSupport).contains("TKT0002") }
        assertTrue(rows(s.binding.rvSupport).contains("TKT0002\nMedium\n"))
        // TKT0001 is not in the list shown for position 0; it only appears under position 1.
        assertFalse(rows(s.binding.rvSupport).contains("TKT0001"))
        s.binding.spSupport.setSelection(1)
        s.binding.tvSupportSearch.performClick()
        waitFor { rows(s.binding.rvSupport).contains("TKT0003") }
        assertTrue(rows(s.binding.rvSupport).contains("TKT0003\nLow\n"))
        // Rows for the Completed status get a Re-Open action.
        assertTrue(rows(s.binding.rvSupport).contains("Completed\nOthers\nRe-Open\n"))
    }

    @Test
    fun viewsAndReopensACompletedTicket() {
        val s = support(1)
        waitFor { rows(s.binding.rvSupport).contains("TKT0001") }
        click(s.binding.rvSupport, "Re-Open")
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's own texts and its sub-list rows are joined, so the description and the
        // reply can be found in one string.
        val shown = texts(dialog.window!!.decorView) + rows(dialog.findViewById(R.id.rv_sub_support))
        assertTrue(shown.contains("TKT0001") && shown.contains("Scanner does not read holograms") && shown.contains("Scanner settings reset"))
        // a reopen needs a description
        dialog.findViewById<TextView>(R.id.tv_reopen).performClick()
        assertEquals("Please fill the details", ShadowToast.getTextOfLatestToast())
        // The refused reopen sends nothing, so the ticket keeps status "33".
        assertEquals("33", ticket("TKT0001")["status"].asString)
        dialog.findViewById<EditText>(R.id.et_reopen).setText("Scanner fails again")
        dialog.findViewById<TextView>(R.id.tv_reopen).performClick()
        waitFor { ticket("TKT0001")["status"].asString == "43" }
        // The reopen text is appended as the ticket's last details entry.
        assertEquals("Scanner fails again", ticket("TKT0001")["ticketDetails"].asJsonArray.last().asJsonObject["issueDescription"].asString)
        // The reopened ticket leaves the completed list once the screen fetches that list again.
        waitFor { !rows(s.binding.rvSupport).contains("TKT0001") } // the completed list is fetched again
        s.binding.spSupport.setSelection(2)
        s.binding.tvSupportSearch.performClick()
        waitFor { rows(s.binding.rvSupport).contains("TKT0001") }
        assertTrue(rows(s.binding.rvSupport).contains("Re-Opened\nTechnical\nView\n"))
    }

    @Test
    fun createsATicketWithAnImage() {
        val s = support(0)
        waitFor { rows(s.binding.rvSupport).contains("TKT0002") }
        s.binding.fbTicket.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val image = Uri.parse("content://media/external/images/1")
        // Registers bytes for the image URI, so the screen can read the picked file.
        shadowOf(s.contentResolver).registerInputStream(image, ByteArrayInputStream("JPEG".toByteArray()))
        dialog.findViewById<TextView>(R.id.tv_upload)!!.performClick()
        // Returns the picked image to the screen as the result of the picker it started.
        shadowOf(s).receiveResult(shadowOf(s).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        dialog.findViewById<EditText>(R.id.et_desc)!!.setText("Printer prints blank receipts")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.tickets().any { it.asJsonObject["issueDescription"].asString == "Printer prints blank receipts" } }
        // The new ticket is taken to be the last one in the server's list.
        val t = server.tickets().map { it.asJsonObject }.last()
        assertEquals("42", t["status"].asString)
        assertEquals("LOC-A4-01", t["locId"].asString)
        // The uploaded image is stored under a name ending in ticket_upload.jpg.
        assertTrue(t["ticketFile"].asString.endsWith("ticket_upload.jpg"))
        // the list is fetched again and shows the new ticket
        waitFor { rows(s.binding.rvSupport).contains(t["ticketNo"].asString) }
    }

    @Test
    fun onlyCompletedTicketsReopenAndADescriptionIsNeeded() {
        val s = support(0)
        waitFor { rows(s.binding.rvSupport).contains("TKT0002") }
        // a new ticket is only viewed
        assertTrue(rows(s.binding.rvSupport).contains("New\nApplication\nView\n"))
        click(s.binding.rvSupport, "View")
        // A ticket that is not Completed opens with its reopen section hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_reopen).visibility)
        // Dismissed so that the next getLatestDialog returns the new-ticket dialog.
        ShadowDialog.getLatestDialog().dismiss()
        // a ticket without a description is not sent
        val count = server.tickets().size()
        s.binding.fbTicket.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted main-thread work, so any request or toast has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please fill the details", ShadowToast.getTextOfLatestToast())
        assertEquals(count, server.tickets().size())
    }
}
