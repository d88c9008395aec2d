/*
 * Reads the stored login JSON once in init and sends a first request, then lets the date fields,
 * the Search button and four status tabs resend it through getHealData. The mutable type and
 * response fields and the two date texts are the shared state that every request is built from.
 * Each response comes back through one getUserLogin observer, which dismisses the progress dialog
 * and either fills the RecyclerView with a ShipmentListAdapter or hides it and shows a dialog.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.databinding.ActivityHealListBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * Lists holograms for the logged-in location filtered by status type and a from/to date range;
 * type starts at Constants.NEW ("42"), matching the Unsold tab.
 */
class HealsListActivity : BaseActivity() {
    /**
     * Assigned in onCreate before init runs, so every listener and observer can use it.
     */
    lateinit var binding: ActivityHealListBinding
    var viewmodel: LoginViewModel? = null
    /**
     * Only assigned when the stored login JSON exists; getHealData sends no request before that.
     */
    lateinit var response: JSONObject
    /**
     * Changed only by the four tab listeners, and read by getHealData and the first request in
     * init.
     */
    var type:String=Constants.NEW
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        init()
    }
    /**
     * Builds RequestData from the login's locId, the current type and both date texts converted by
     * Utils.dateCovertSub. The result arrives through the observer, which dismisses the dialog
     * shown here.
     */
    fun getHealData() {
        if (!::response.isInitialized) return
        var data=RequestData();
        data.locationId=response.getString("locId")
        data.status=type;
        data.fromDate=Utils.dateCovertSub((binding.tvFromDateHol.text.toString()))
        data.toDate=Utils.dateCovertSub((binding.tvToDateHol.text.toString()))
        viewmodel?.avaliableHolograms(data)
        progressDialogShow()
    }

    private fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java);
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine()?.value = isOnline()
        binding.ivBacks.setOnClickListener {
            finish()
        }
        // Both fields start with the same value, so the first request has equal from and to dates.
        binding.tvFromDateHol.setText(Utils.currentDateSub())
        binding.tvToDateHol.setText(Utils.currentDateSub())
        // If getMSP() is null or holds no login, response stays unset, no first request is sent,
        // and later getHealData calls return early.
        val response1 = getMSP()?.getString(Constants.LOGIN, null)
        if (response1 != null) {
            response = JSONObject(response1)
            // Same request getHealData builds, using type's starting value.
            var data=RequestData();
            data.locationId=response.getString("locId")
            data.status=type;
            data.fromDate=Utils.dateCovertSub((binding.tvFromDateHol.text.toString()))
            data.toDate=Utils.dateCovertSub((binding.tvToDateHol.text.toString()))
            viewmodel?.avaliableHolograms(data)
            progressDialogShow()
        }
        binding.tvFromDateHol.setOnClickListener {
            // The picker opens on the current date, not on the date already shown in the field.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            Log.e("month",month.toString())
            val datePickerDialog = DatePickerDialog(this,
                { view, year, monthOfYear, dayOfMonth ->
                    var dayOfMonth = dayOfMonth.toString()
                    // DatePicker months are zero-based, so 1 is added. Day and month are
                    // zero-padded, so day 5 with month index 2 in year Y becomes 05-03-Y.
                    var monthOfYear = (monthOfYear + 1).toString()
                    if (dayOfMonth.length == 1) {
                        dayOfMonth = "0$dayOfMonth"
                    }
                    if (monthOfYear.length == 1) {
                        monthOfYear = "0$monthOfYear"
                    }
                    // Picking a date only changes the text, and nothing is requested until Search
                    // or a tab is tapped.
                    binding.tvFromDateHol.setText("$dayOfMonth-$monthOfYear-$year")

                },
                year,
                month,
                day
            )
            // Future dates are blocked, but no minimum is set, so the from date can be later than
            // the to date until Search checks them.
            datePickerDialog.getDatePicker().setMaxDate(Date().getTime())
            datePickerDialog.show()
        }
        // Mirrors the from-date picker but writes the to field.
        binding.tvToDateHol.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this,
                { view, year, monthOfYear, dayOfMonth ->
                    var dayOfMonth = dayOfMonth.toString()
                    var monthOfYear = (monthOfYear + 1).toString()
                    if (dayOfMonth.length == 1) {
                        dayOfMonth = "0$dayOfMonth"
                    }
                    if (monthOfYear.length == 1) {
                        monthOfYear = "0$monthOfYear"
                    }
                    binding.tvToDateHol.setText("$dayOfMonth-$monthOfYear-$year")

                },
                year,
                month,
                day
            )
            datePickerDialog.getDatePicker().setMaxDate(Date().getTime())
            datePickerDialog.show()
        }
        binding.tvSearch.setOnClickListener {
            var fromDate : String = binding .tvFromDateHol.text.toString()
            var toDate : String = binding .tvToDateHol.text.toString()
            // Only Search validates the range. Tab taps call getHealData with whatever dates are
            // shown.
            if (Utils.checkDates(fromDate,toDate)){
                getHealData()
            }else{
                Toast.makeText(this,"Invalid Dates",Toast.LENGTH_SHORT).show()
            }
        }
        // Each tab colours its label white and the other three grey, stores its status constant in
        // type, then re-queries with the current dates.
        binding.llSold.setOnClickListener {
            binding.tvUnsold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvShortage.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvBrakage.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvSold.setTextColor(Color.parseColor("#FFFFFF"))
            type=Constants.SALE_STATUS
            getHealData()
        }
        binding.llUnsold.setOnClickListener {
            binding.tvSold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvBrakage.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvUnsold.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvShortage.setTextColor(Color.parseColor("#CDCACA"))
            type=Constants.NEW
            getHealData()
        }
        binding.llBreakage.setOnClickListener {
            binding.tvSold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvBrakage.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvUnsold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvShortage.setTextColor(Color.parseColor("#CDCACA"))
            type=Constants.BREAKAGE_STATUS
            getHealData()
        }
        binding.llShortage.setOnClickListener {
            binding.tvSold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvBrakage.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvUnsold.setTextColor(Color.parseColor("#CDCACA"))
            binding.tvShortage.setTextColor(Color.parseColor("#FFFFFF"))
            type=Constants.SHORTAGE_STATUS
            getHealData()
        }
        initObservables()
    }

    private fun initObservables() {
        // One observer serves every request made here, so each response replaces the list shown
        // before. The dialog is dismissed first whatever the outcome.
        viewmodel?.getUserLogin()?.observe(this, Observer { it1 ->
            progressDialogDismiss()
            if (it1 != null && it1.statusCode != null && it1.statusCode.equals(
                    Constants.statusCode
                )
            ) {
                if (it1.data != null) {
                    if (it1.data?.holograms != null) {
                        // Only a non-empty holograms list shows the RecyclerView. Null or empty
                        // holograms show "No Data", and missing data or a failed status shows the
                        // message.
                        if (it1.data?.holograms!!.size >0){
                            binding.rvHeals.visibility= View.VISIBLE
                            binding.rvHeals.layoutManager = LinearLayoutManager(
                                this, LinearLayoutManager.VERTICAL,
                                false
                            )
                            // A new layout manager and adapter are made on every response, with
                            // holograms cast to ArrayList<User>.
                            val adapter = ShipmentListAdapter(
                                it1.data?.holograms as ArrayList<User>, this,
                                getMSP()!!,5
                            )
                            binding.rvHeals.adapter = adapter
                        }else{
                            binding.rvHeals.visibility= View.GONE
                            displayDialog("No Data")
                        }
                    } else {
                        binding.rvHeals.visibility= View.GONE
                        displayDialog("No Data")
                    }
                } else {
                    binding.rvHeals.visibility= View.GONE
                    displayDialog(" "+it1.message)
                }
            } else {
                binding.rvHeals.visibility= View.GONE
                displayDialog(" "+it1?.message)
            }
        })
    }

}
