/*
 * Shows a vendor's routes for a chosen date range and lets the user add a new route. On creation,
 * init binds the views, reads the saved login JSON from shared preferences, sets both date labels
 * to today and requests the route list. The userLogin observer then gets either routes, which fill
 * the RecyclerView, or wholesaler details, which open the add-route dialog. Saving that dialog
 * sends a route request whose result is handled by the userDialog observer, and confirming its
 * success alert reloads the list. depotId and depotName carry the spinner choice to the save
 * handler, and each request shows a progress dialog that the observers dismiss.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.RouteFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import java.util.Calendar
import java.util.Date

import org.json.JSONObject

class RouteFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: RouteFragmentBinding
    /**
     * Set in init; it is nullable, so every use goes through a safe call.
     */
    var viewmodel: LoginViewModel? = null

    @BindView(R.id.rv_items_route)
    lateinit var mRvItemRoute: RecyclerView

    @BindView(R.id.tv_add_route)
    lateinit var mTvAddRoute: TextView

    @BindView(R.id.tv_from_date)
    lateinit var tv_from_date: TextView

    @BindView(R.id.tv_to_date)
    lateinit var tv_to_date: TextView

    /**
     * depotId and depotName hold the depot picked in the add-route spinner. They start empty, an
     * empty depotName blocks the save, and they are not cleared when a new dialog opens.
     */
    var depotId = ""
    var depotName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.route_fragment, container, false)
        // Binding must happen before init, because init uses the @BindView fields, and binding to
        // binding.root makes those lookups search the inflated layout.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        // ViewModelProviders.of(this) scopes the model to this fragment.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()
        mRvItemRoute.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // getMSP may return null, and so may the stored value; then last stays null, response is
        // not set and the add-route button does nothing.
        val sharedPreference = getMSP()
        var last: String? = null
        if (sharedPreference != null) {
            last = sharedPreference.getString(Constants.LOGIN, null)
        }
        if (last != null) {
            viewmodel?.response?.set(last)
        }
        // Both labels start at today in the format Utils.currentDateSub gives, which routeList
        // later converts with Utils.dateCovertSub.
        tv_from_date.text = Utils.currentDateSub()
        tv_to_date.text = Utils.currentDateSub()
        tv_from_date.setOnClickListener {
            // The picker opens on the current date, not on the date already shown in the label.
            val c: Calendar = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    var date: String = dayOfMonth.toString()
                    // Day and month are zero-padded to two digits, and the month index is 0-based,
                    // so dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year.
                    if (date.length == 1) {
                        date = "0$dayOfMonth"
                    }
                    var months: String = ((monthOfYear + 1).toString())
                    if (months.length == 1) {
                        months = "0" + (monthOfYear + 1)
                    }
                    tv_from_date.text = "$date-$months-$year"
                }, year, month, day
            )
            // Setting maxDate to now stops a future date from being picked.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
        tv_to_date.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // Same picker and formatting as the from-date label, writing to the to-date label
            // instead.
            val datePickerDialog = DatePickerDialog(requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    var date: String = dayOfMonth.toString()
                    if (date.length == 1) {
                        date = "0$dayOfMonth"
                    }
                    var months: String = ((monthOfYear + 1).toString())
                    if (months.length == 1) {
                        months = "0" + (monthOfYear + 1)
                    }
                    tv_to_date.text = "$date-$months-$year"

                }, year, month, day
            )
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
        // The click handler uses this snapshot of the login JSON from init, not a fresh read.
        val finalObject: String? = last
        mTvAddRoute.setOnClickListener {
            // getString throws if locId or vendorTypeCode is missing; the userLogin observer opens
            // the add-route dialog when wholeSaleDetails arrives.
            finalObject?.let { it1 ->
                JSONObject(it1).let { jsonobject ->
                    viewmodel?.response?.set(it1)
                    val pref: RequestData = RequestData()
                    pref.locationId = jsonobject.getString("locId")
                    pref.vendorType = jsonobject.getString("vendorTypeCode")
                    viewmodel?.wholesalerDetails(pref)

                }

                // The progress dialog is shown only when a saved login exists, matching the case
                // where a request is made.
                progressDialogShow()
            }
        }
        // routeList issues the first request before initObservables attaches the observers.
        routeList()
        initObservables()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initObservables() {
        // A successful response carries either the route list or the wholesaler details for the add-route dialog
        viewmodel?.userLogin?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            progressDialogDismiss()
            // routesDetails is checked first, so a response carrying both lists only refreshes the
            // list. A failed status, null data or two null lists falls through to displayDialog;
            // when it is null the text reads " null".
            if (it != null && it.statusCode != null && it.statusCode.equals(Constants.statusCode)) {
                if (it.data != null) {
                    if (it.data!!.routesDetails != null) {
                        // getMSP()!! throws if the preferences are not available.
                        mRvItemRoute.adapter = IndentDetailAdapter(it.data!!.routesDetails!!,
                            5,
                            getMSP()!!)
                        return@Observer
                    } else if (it.data!!.wholeSaleDetails != null) {
                        // A new dialog is built for each response, and touching outside or
                        // pressing back cannot close it: only the close icon or a valid save
                        // dismisses it.
                        var dialog = Dialog(requireContext())
                        dialog.setContentView(R.layout.add_route_dialog)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        val depots = it.data!!.wholeSaleDetails!!
                        val spDepot = dialog.findViewById<Spinner>(R.id.sp_depot)
                        // The spinner entries are the depot names in list order, so position
                        // indexes depots directly; a null locId or name becomes "".
                        spDepot.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, depots.map { d -> d.name })
                        spDepot.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                depotId = depots[position].locId ?: ""
                                depotName = depots[position].name ?: ""
                            }
                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                        // Tapping the select label swaps it for the spinner.
                        dialog.findViewById<TextView>(R.id.tv_select_depot).setOnClickListener {
                            dialog.findViewById<Spinner>(R.id.sp_depot).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.tv_select_depot).visibility = View.GONE
                        }
                        val mClose: ImageView = dialog.findViewById(R.id.iv_close)
                        val mSave: TextView =
                            dialog.findViewById<TextView>(R.id.tv_save)
                        mSave.setOnClickListener(View.OnClickListener {
                            // All five text fields must be non-empty and a depot must be chosen.
                            // Whitespace-only input counts as filled.
                            if (dialog.findViewById<EditText>(R.id.et_route_name).text.toString().length > 0 &&
                                dialog.findViewById<EditText>(R.id.et_checkpost).text.toString().length > 0 &&
                                dialog.findViewById<EditText>(R.id.et_route_length).text.toString().length > 0 &&
                                dialog.findViewById<EditText>(R.id.et_est_hours).text.toString().length > 0 &&
                                dialog.findViewById<EditText>(R.id.et_route_via).text.toString().length > 0 &&
                                depotName.toString().length > 0
                            ) {
                                // createdBy and destId come from the saved login's userId and
                                // locId, while sourceId is the depot chosen in the spinner.
                                val sharedPreference = getMSP()
                                var last: String? = null
                                if (sharedPreference != null) {
                                    last = sharedPreference.getString(Constants.LOGIN, null)
                                }
                                var json = JSONObject(last)
                                var request = RequestData()
                                json.run {
                                    request.createdBy = getString("userId")
                                    request.destId = getString("locId")
                                    request.estimatedTravelTime =
                                        dialog.findViewById<EditText>(R.id.et_est_hours).text.toString()
                                    request.name =
                                        dialog.findViewById<EditText>(R.id.et_route_name).text.toString()
                                    request.route =
                                        dialog.findViewById<EditText>(R.id.et_route_via).text.toString()
                                    request.routeLength =
                                        dialog.findViewById<EditText>(R.id.et_route_length).text.toString()
                                    request.checkpost =
                                        dialog.findViewById<EditText>(R.id.et_checkpost).text.toString()
                                    request.sourceId = depotId
                                }
                                // The userDialog observer handles the outcome of this request.
                                viewmodel?.route(request)
                                progressDialogShow()
                                // The dialog closes right after sending, so a failed save needs
                                // the whole form filled in again.
                                dialog.dismiss()
                            } else {
                                Toast.makeText(requireContext(), "Fill the details", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                        mClose.setOnClickListener { dialog.dismiss() }
                        dialog.show()
                        return@Observer
                    }
                }
            }
            // This line is reached whenever neither success branch returned.
            displayDialog(" " + it?.message)
        })
        // A matching status shows data.result in a success alert; anything else shows the message.
        viewmodel?.userDialog?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            progressDialogDismiss()
            if (it != null && it.statusCode != null && it.statusCode.equals(Constants.statusCode)) {
                // data!! requires a successful response to carry data.
                successDisplayDialog(" " + it?.data!!.result)
                return@Observer
            } else {
                displayDialog(" " + it?.message)
            }
        })
    }


    /**
     * Pressing Ok both closes the alert and reloads the list, so a newly added route shows up.
     * activity!! requires the fragment to be attached.
     */
    fun successDisplayDialog(message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setMessage(message).setCancelable(false)
            .setPositiveButton("Ok") { dialog, id ->
                dialog.dismiss()
                routeList()
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Both labels are converted from display format by Utils.dateCovertSub before the request, and
     * the progress dialog stays up until an observer dismisses it.
     */
    fun routeList() {
        viewmodel?.routeDetails(
            Utils.dateCovertSub(tv_from_date?.text.toString()),
            Utils.dateCovertSub(tv_to_date.text.toString())
        )

        progressDialogShow()
    }

    /**
     * Search reloads only when Utils.checkDates accepts the pair of dates; otherwise a toast
     * appears and the current list stays.
     */
    @OnClick(R.id.tv_serach)
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_serach -> {
                if (Utils.checkDates(tv_from_date.text.toString(), tv_to_date.text.toString()))
                    routeList()
                else
                    Toast.makeText(requireContext(), "Invalid Dates", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
