/*
 * Runs the support-ticket screen on LoginViewModel. getTickets sends the chosen date range and the
 * status code for the spinner position, and the supportList observer rebuilds the list from each
 * reply. Tapping a row opens a full-screen dialog with the ticket and its history, from which a
 * ticket with status "33" can be reopened. The floating button opens a form that creates a ticket,
 * with an image picked through onActivityResult. Reopen and create both answer through
 * insertDataResponse, whose success dismisses ticketDialog, shows the message and reloads the
 * list. The login JSON read in init supplies the form's name, contact fields, locId and userId.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivitySupportBinding
import com.bradelio.iems_vendor.databinding.CreateTicketBinding
import com.bradelio.iems_vendor.databinding.DialogSupportBinding
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.Ticket
import com.bradelio.iems_vendor.model.TicketList
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.TicketsListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import org.json.JSONObject
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Support tickets: lists the tickets of a date range and status, shows one ticket with its
 * history, reopens a completed ticket and raises a new one with an optional image.
 */
class SupportActivity : BaseActivity(), TicketsListAdapter.ClickListener {

    lateinit var binding: ActivitySupportBinding
    var viewmodel: LoginViewModel? = null
    /**
     * Starts empty, so when no login is stored optString gives empty text in the create form.
     */
    var response: JSONObject = JSONObject()

    // Spinner positions map to the ticket status codes that TicketsListAdapter names
    val statusCodes = arrayOf("42", "33", "43")
    /**
     * Same order as statusCodes: position 0 (New) goes with "42", 1 (Completed) with "33", and 2
     * (Re-Opened) with "43". The two arrays must stay aligned.
     */
    val statusNames = arrayOf("New", "Completed", "Re-Opened")
    /**
     * Shown in the create form's spinner. The chosen text is sent as two of createTicket's
     * arguments.
     */
    val ticketTypes = arrayOf("Technical", "Application", "Others")

    /**
     * Holds the last detail dialog opened by onClick, so the insertDataResponse observer can close
     * it after a successful reopen.
     */
    var ticketDialog: Dialog? = null
    /**
     * The create form currently shown, so onActivityResult can put the picked file's name in it.
     */
    var createBinding: CreateTicketBinding? = null
    /**
     * Image for the next createTicket. It is reset to null each time the form opens and set by
     * onActivityResult.
     */
    var uploadFile: File? = null

    /**
     * Request code that ties the picker's result back to the ticket image pick in
     * onActivityResult.
     */
    private val PICK_IMAGE = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()

        val loginDetail = mSP?.getString(Constants.LOGIN, null)
        if (loginDetail != null) {
            viewmodel?.response?.set(loginDetail)
            // JSONObject throws JSONException if the stored string is not valid JSON.
            response = JSONObject(loginDetail)
        }

        binding.rvSupport.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The spinner starts at position 0, so the first load asks for status "42".
        binding.spSupport.adapter = ArrayAdapter(this, R.layout.item_drop_down, statusNames)

        binding.ivBacksSupport.setOnClickListener {
            finish()
        }

        binding.tvSupportFromDate.text = Utils.currentDateSub()
        binding.tvSupportToDate.text = Utils.currentDateSub()
        binding.tvSupportFromDate.setOnClickListener { pickDate(binding.tvSupportFromDate) }
        binding.tvSupportToDate.setOnClickListener { pickDate(binding.tvSupportToDate) }

        binding.tvSupportSearch.setOnClickListener {
            if (Utils.checkDates(binding.tvSupportFromDate.text.toString(), binding.tvSupportToDate.text.toString())) {
                getTickets()
            } else {
                Toast.makeText(this, "Invalid Dates", Toast.LENGTH_SHORT).show()
            }
        }

        binding.fbTicket.setOnClickListener {
            createTicketDialog()
        }

        initObservables()
        // The observers are registered before the first request, so its reply is handled.
        getTickets()
    }

    private fun getTickets() {
        viewmodel?.getTickets(Utils.dateCovertSub(binding.tvSupportFromDate.text.toString()),
            Utils.dateCovertSub(binding.tvSupportToDate.text.toString()),
            statusCodes[binding.spSupport.selectedItemPosition])
        progressDialogShow()
    }

    private fun pickDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // DatePicker months are zero-based; the text is dd-MM-yyyy as Utils.dateCovertSub reads it
        val pickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
            textView.text = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        pickerDialog.datePicker.maxDate = Date().time
        pickerDialog.show()
    }

    private fun initObservables() {
        // Also receives the failures of reopen and createTicket
        viewmodel?.supportList?.observe(this, Observer<TicketList> {
            progressDialogDismiss()
            // A reply with another status code shows its message and leaves the previous list on
            // screen.
            if (it.statusCode == Constants.statusCode) {
                val list = it.data?.ticketList
                if (list != null && list.size > 0) {
                    binding.rvSupport.visibility = View.VISIBLE
                    // Mode 0 marks top-level ticket rows. The detail dialog uses 1 for its history
                    // rows.
                    val adapter = TicketsListAdapter(list, this, 0)
                    adapter.setOnItemClickListener(this)
                    binding.rvSupport.adapter = adapter
                } else {
                    binding.rvSupport.visibility = View.GONE
                    displayDialog("No Data")
                }
            } else {
                displayDialog(" ${it.message}")
            }
        })

        // Answer of reopen and createTicket
        viewmodel?.insertDataResponse?.observe(this, Observer<InsertData> {
            progressDialogDismiss()
            // The create form is closed by its own button, so on success this dismiss closes only
            // a detail dialog, if one was opened.
            if (it.statusCode == Constants.statusCode) {
                ticketDialog?.dismiss()
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                getTickets()
            } else {
                displayDialog(" ${it.message}")
            }
        })
    }

    /**
     * A ticket row: its details and history; a completed ticket can be reopened here.
     */
    override fun onClick(pos: Int, ticket: Ticket) {
        val dialogBinding = DialogSupportBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.Full_Screen_Dialog)
        dialog.setContentView(dialogBinding.root)
        ticketDialog = dialog

        dialogBinding.tvDTicket.text = ticket.ticketNo ?: "N/A"
        dialogBinding.tvDTicketType.text = ticket.ticketType ?: "N/A"
        dialogBinding.tvDPriority.text = ticket.issuePriority ?: "N/A"
        dialogBinding.tvDUsername.text = ticket.username ?: "N/A"
        dialogBinding.tvDEmail.text = ticket.emailId ?: "N/A"
        dialogBinding.tvDMobile.text = ticket.mobileNo ?: "N/A"
        dialogBinding.tvDLocation.text = ticket.locId ?: "N/A"

        dialogBinding.rvSubSupport.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A ticket without history gets an empty list, so the history section shows no rows.
        val historyAdapter = TicketsListAdapter(ticket.ticketDetails ?: ArrayList(), this, 1)
        // History rows only show; the adapter needs a listener for its row clicks
        historyAdapter.setOnItemClickListener(object : TicketsListAdapter.ClickListener {
            override fun onClick(pos: Int, ticket: Ticket) {}
        })
        dialogBinding.rvSubSupport.adapter = historyAdapter

        // Reopening is offered only for status "33", the code that statusNames lists as Completed.
        dialogBinding.llReopen.visibility = if (ticket.status == "33") View.VISIBLE else View.GONE
        dialogBinding.tvReopen.setOnClickListener {
            val description = dialogBinding.etReopen.text.toString()
            if (description.isNotEmpty()) {
                // The detail dialog stays open while the request runs. It is closed by the
                // insertDataResponse observer only on success.
                viewmodel?.reopen(ticket.id.toString(), description)
                progressDialogShow()
            } else {
                Toast.makeText(this, "Please fill the details", Toast.LENGTH_SHORT).show()
            }
        }

        dialogBinding.ivBacksDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * New ticket: type, description and an optional image, sent as a multipart request.
     */
    private fun createTicketDialog() {
        val ticketBinding = CreateTicketBinding.inflate(layoutInflater)
        createBinding = ticketBinding
        // A new form starts with no image, so a file picked for an earlier form is not sent.
        uploadFile = null

        // Read from the stored login JSON. optString gives empty text for a missing key.
        ticketBinding.tvName.text = response.optString("firstName")
        ticketBinding.tvEmail.text = response.optString("emailId")
        ticketBinding.tvMobile.text = response.optString("mobileNo")
        ticketBinding.spinnerOptions.adapter = ArrayAdapter(this, R.layout.item_drop_down, ticketTypes)

        ticketBinding.tvUpload.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, PICK_IMAGE)
        }

        AlertDialog.Builder(this)
            .setView(ticketBinding.root)
            .setCancelable(false)
            .setPositiveButton("Submit") { di, id ->
                val description = ticketBinding.etDesc.text.toString()
                if (description.isNotEmpty()) {
                    // The spinner text fills two arguments. Priority is fixed at "Medium" and
                    // status at "42", which is the New code in statusCodes.
                    val ticketType = ticketBinding.spinnerOptions.selectedItem.toString()
                    viewmodel?.createTicket(
                        response.optString("locId"),
                        ticketBinding.tvName.text.toString(),
                        ticketBinding.tvEmail.text.toString(),
                        ticketBinding.tvMobile.text.toString(),
                        ticketType,
                        ticketType,
                        "Medium",
                        response.optString("userId"),
                        response.optString("userId"),
                        "42",
                        description,
                        uploadFile
                    )
                    progressDialogShow()
                } else {
                    Toast.makeText(this, "Please fill the details", Toast.LENGTH_SHORT).show()
                }
                // The form closes in both branches, so an empty description discards the form
                // after the toast.
                di.dismiss()
            }
            .setNegativeButton("Cancel") { di, id ->
                di.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The picked image is copied into the cache so it can be sent as the FileUpload part.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or a result without a uri, leaves uploadFile and the form text as they
        // were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            // Each pick overwrites the same cache file, so only the latest image is kept.
            val file = File(cacheDir, "ticket_upload.jpg")
            // use closes both streams even if the copy throws. If openInputStream returns null,
            // nothing is copied.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            uploadFile = file
            createBinding?.tvUpload?.text = file.name
        }
    }
}
