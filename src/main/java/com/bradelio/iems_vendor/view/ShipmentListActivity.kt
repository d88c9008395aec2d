/*
 * Lists the shipments and proforma invoices of a date range for the type given in the intent, and
 * lets the user receive a shipment from its row. The list is requested in onResume, by the search
 * button and after any data-less reply, each time through LoginViewModel.indentList with both date
 * texts converted by Utils.dateCovertSub. The list request and receiveShipment both answer through
 * the same userLogin data. One observer therefore decides from the content of each reply what to
 * show.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityShipmentListBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.Calendar
import java.util.Date

/**
 * Stock receipts: shipments of a date range (extra type "Shipment"); a row opens its pass.
 */
class ShipmentListActivity : BaseActivity(), ShipmentListAdapter.ClickListener {

    lateinit var binding: ActivityShipmentListBinding
    var viewmodel: LoginViewModel? = null
    lateinit var adapter: ShipmentListAdapter
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipment_list)
        init()
    }

    /**
     * Reloads on every return, so a shipment received on the details screen shows its new status.
     */
    override fun onResume() {
        super.onResume()
        // onResume also runs straight after onCreate, so this call is the first load. At that
        // point init has set both date texts through Utils.currentDateSub.
        viewmodel?.indentList(type, Utils.dateCovertSub(binding.tvFromDate.text.toString()),
            Utils.dateCovertSub(binding.tvToDate.text.toString()))
        progressDialogShow()
    }

    fun init() {
        // A missing extra becomes the text "null" through toString and is sent as the type in
        // every list request.
        type = intent.getStringExtra("type").toString()
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()

        // The stored login JSON string is handed to the view model. Without a stored login, the
        // view model's response is left as it was.
        val loginDetail = mSP?.getString(Constants.LOGIN, null)
        if (loginDetail != null) {
            viewmodel?.response?.set(loginDetail)
        }

        binding.rvShipments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.ivBacksShipment.setOnClickListener {
            finish()
        }

        binding.tvFromDate.text = Utils.currentDateSub()
        binding.tvToDate.text = Utils.currentDateSub()
        binding.tvFromDate.setOnClickListener { pickDate(binding.tvFromDate) }
        binding.tvToDate.setOnClickListener { pickDate(binding.tvToDate) }

        binding.tvSerach.setOnClickListener {
            // The list is requested only when Utils.checkDates accepts the two texts. Otherwise a
            // toast is shown and nothing is sent.
            if (Utils.checkDates(binding.tvFromDate.text.toString(), binding.tvToDate.text.toString())) {
                viewmodel?.indentList(type, Utils.dateCovertSub(binding.tvFromDate.text.toString()),
                    Utils.dateCovertSub(binding.tvToDate.text.toString()))
                progressDialogShow()
            } else {
                Toast.makeText(this, "Invalid Dates", Toast.LENGTH_SHORT).show()
            }
        }

        initObservables()
    }

    private fun pickDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // DatePicker months are zero-based; the text is dd-MM-yyyy as Utils.dateCovertSub reads it
        val pickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
            textView.text = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Limits the picker to today and earlier.
        pickerDialog.datePicker.maxDate = Date().time
        pickerDialog.show()
    }

    private fun initObservables() {
        viewmodel?.userLogin?.observe(this, Observer<User> { response ->
            progressDialogDismiss()
            if (response != null && response.statusCode == Constants.statusCode) {
                if (response.data != null) {
                    // A bar's range can hold shipments and proforma invoices: both show, one after the other
                    val lists = ArrayList<ShipmentListAdapter>()
                    if (!response.data?.shipmentDetail.isNullOrEmpty()) {
                        // Only the shipment adapter gets this activity as its click listener, so
                        // only shipment rows (mode 1) lead to receiveShipment. Proforma rows (mode
                        // 2) get no listener. The cast throws if the list is not an ArrayList.
                        adapter = ShipmentListAdapter(response.data!!.shipmentDetail as ArrayList<User>, this, mSP!!, 1)
                        adapter.setOnItemClickListener(this)
                        lists.add(adapter)
                    }
                    if (!response.data?.barInvoiceProforma.isNullOrEmpty()) {
                        lists.add(ShipmentListAdapter(response.data!!.barInvoiceProforma as ArrayList<User>, this, mSP!!, 2))
                    }
                    // lists is empty only when both parts were null or empty, which is the No Data
                    // case. ConcatAdapter shows its adapters in the order added, so shipments come
                    // first.
                    if (lists.isNotEmpty()) {
                        binding.rvShipments.visibility = View.VISIBLE
                        binding.rvShipments.adapter = ConcatAdapter(lists)
                    } else {
                        binding.rvShipments.visibility = View.GONE
                        displayDialog("No Data")
                    }
                } else {
                    // A reply without data (the receive answer) shows its message and reloads the list.
                    displayDialog(" " + response.message)
                    binding.rvShipments.visibility = View.GONE
                    // This reload opens no progress dialog, and its reply comes back to this same
                    // observer.
                    viewmodel?.indentList(type, Utils.dateCovertSub(binding.tvFromDate.text.toString()),
                        Utils.dateCovertSub(binding.tvToDate.text.toString()))
                }
            } else {
                // Any failed reply hides the list. A null reply shows the text "null" as its
                // message.
                binding.rvShipments.visibility = View.GONE
                displayDialog(" " + response?.message)
            }
        })
    }

    override fun onClick(pos: Int, user: User) {
        // icdcCode!! throws if the row has no code. The reply arrives through userLogin in
        // initObservables.
        viewmodel?.receiveShipment(user.icdcCode!!)
        progressDialogShow()
    }
}
