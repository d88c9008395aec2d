/*
 * Builds one sale receipt as a single block of text and prints it on an Epson printer in two
 * phases. printReceipt connects, queues the text and a paper cut, and calls sendData. The
 * printer's later onPtrReceive callback ends the transaction, disconnects, clears the command
 * buffer and removes this listener. The mPrinter object is kept and reused between receipts. The
 * listener is set again on every printReceipt because onPtrReceive clears it. Header fields come
 * from the JSON response, and the lines come from the SaleTable rows, whose first row also gives
 * the bill number.
 */
package com.bradelio.iems_vendor

import android.content.Context
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.ShowMsg
import com.bradelio.iems_vendor.utils.Utils
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.epson.epos2.printer.ReceiveListener
import org.json.JSONObject

/**
 * Prints sale receipts on the Epson printer whose target is stored in the settings, in the layout
 * WinerySalesActivity prints. The printer finishes each job in onPtrReceive.
 */
class EpsonPrinterHelper(private val context: Context) : ReceiveListener {
    /**
     * Created on the first print and reused for later receipts; it stays null if the Printer
     * constructor throws.
     */
    private var mPrinter: Printer? = null

    /**
     * Preconditions: list is not empty, because list[0] gives the bill number, and every price
     * parses as a number for the total. The response must hold the five keys read below, or
     * getString throws and the queued commands are cleared.
     */
    fun printReceipt(response: JSONObject, list: ArrayList<SaleTable>) {
        try {
            if (mPrinter == null) mPrinter = Printer(Printer.TM_T82, Printer.MODEL_ANK, context)
            // Must be registered again on every call, because onPtrReceive unregisters it after
            // each job.
            mPrinter!!.setReceiveEventListener(this)
            // If connecting fails, the error is shown, a disconnect is tried and nothing is
            // queued.
            mPrinter!!.connect(SP(context).getTarget(), Printer.PARAM_DEFAULT)
        } catch (e: Epos2Exception) {
            ShowMsg.showException(e, "connect", context)
            try {
                mPrinter?.disconnect()
            } catch (ignored: Epos2Exception) {
            }
            return
        }
        try {
            mPrinter!!.beginTransaction()
            val textData = StringBuilder()
            mPrinter!!.addTextAlign(Printer.ALIGN_CENTER)
            textData.append(response.getString("vendorName") + "\n")
            textData.append(response.getString("firstName") + "\n")
            textData.append("\n")
            textData.append(response.getString("address1") + "\n")
            textData.append("Mobile No :" + response.getString("mobileNumber") + "\n")
            textData.append("------------------------------\n")
            textData.append("Bill No : " + list[0].receipt + "\n")
            textData.append("Date :" + Utils.currentDate() + "\n")
            textData.append("------------------------------\n")
            textData.append("Brand Name              Price \n")
            textData.append("------------------------------\n")
            for (sale in list) {
                // Long brand names are wrapped over two lines
                if (sale.brandName.length > 18) {
                    // A name of 19 to 34 characters gives two chunks. For example, a 25-character
                    // name prints 17 characters with the price, then the last 8 on the next line.
                    // Only the first two chunks are printed, so characters past the 34th are left
                    // out.
                    val nameArray = sale.brandName.chunked(17)
                    textData.append(nameArray[0] + "     " + sale.price + "\n")
                    textData.append(nameArray[1] + "                   \n")
                } else {
                    // Names of 18 characters or fewer are printed with the price appended
                    // directly, with no separator.
                    textData.append(sale.brandName + sale.price + "\n")
                }
                textData.append("(" + sale.size + ")  (" + sale.shCode + ")  \n")
            }
            textData.append("------------------------------\n")
            // The total is the sum of the prices parsed as Double. For example, "120" and "80.5"
            // give 200.5.
            textData.append("Total                  ${list.sumOf { it.price.toDouble() }}\n")
            textData.append("------------------------------\n")
            textData.append("Thanks For Your Visit        \n")
            mPrinter!!.addText(textData.toString())
            mPrinter!!.addCut(Printer.CUT_FEED)
            mPrinter!!.sendData(Printer.PARAM_DEFAULT)
        } catch (e: Exception) {
            // After any failure while queuing or sending, the queued commands are dropped so the
            // next job starts from an empty buffer.
            mPrinter!!.clearCommandBuffer()
            ShowMsg.showException(e, "sendData", context)
        }
        // A printer that is not connected or offline is reported and disconnected.
        val status = mPrinter!!.status
        if (status.connection == Printer.FALSE || status.online == Printer.FALSE) {
            ShowMsg.showMsg(context.getString(R.string.handlingmsg_err_offline), context)
            mPrinter!!.disconnect()
        }
    }

    /**
     * Called by the printer when a sent job completes. Ending the transaction or disconnecting may
     * fail; those errors are ignored so the buffer and listener cleanup still runs. The next
     * printReceipt must reconnect.
     */
    override fun onPtrReceive(printer: Printer?, code: Int, status: PrinterStatusInfo?, printJobId: String?) {
        try {
            printer!!.endTransaction()
            printer.disconnect()
        } catch (e: Epos2Exception) {
        }
        printer!!.clearCommandBuffer()
        printer.setReceiveEventListener(null)
    }
}
