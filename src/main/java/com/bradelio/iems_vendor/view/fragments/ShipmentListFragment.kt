/*
 * Shows shipment or indent records for a date range, fetched through a view model, and lets the
 * user pick the dates and switch between the two list kinds. onCreateView inflates the
 * data-binding layout, binds the views with ButterKnife and calls init, which sets up the list,
 * reads the type argument, connects the view model, sets both dates and registers the one
 * observer. Each request (onResume, the two tab clicks and the empty-data retry) calls indentList
 * with the type and converted dates and shows the progress dialog. The observer dismisses the
 * dialog and picks an adapter by which list the response carries.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ShipmentListFragmentBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.Calendar
import java.util.Date

class ShipmentListFragment : BaseFragment(), ShipmentListAdapter.ClickListener {

    /**
     * Set in init; every use goes through ?., so calls are skipped while it is null.
     */
    var viewmodel: LoginViewModel? = null
    /**
     * Filled by ButterKnife.bind in onCreateView; reading it before that throws because it is
     * lateinit.
     */
    @BindView(R.id.rv_shipments)
    lateinit var mRvShipment: RecyclerView

    lateinit var binding: ShipmentListFragmentBinding
    lateinit var adapter: ShipmentListAdapter

    @BindView(R.id.tv_bar_shipments)
    lateinit var tv_bar_shipments: TextView

    @BindView(R.id.tv_shipments)
    lateinit var tv_shipments: TextView

    @BindView(R.id.tv_from_date)
    lateinit var tv_from_date: TextView

    @BindView(R.id.tv_to_date)
    lateinit var tv_to_date: TextView

    /**
     * Comes from the "type" argument and is replaced by the tab clicks; it is the first argument
     * of every indentList request.
     */
    lateinit var type: String

    /**
     * Assigned only when a response carries shipmentDetail; item-click removals act on this list.
     */
    lateinit var shipmentList: ArrayList<User>
    /**
     * Flipped on each success response without data, so the repeat request goes out on every other
     * such response: the first sets it true and requests again, the next sets it false and does
     * not.
     */
    private var emptyRetried = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflating comes first because ButterKnife binds against binding.root.
        binding = DataBindingUtil.inflate(inflater, R.layout.shipment_list_fragment, container, false)
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mRvShipment.layoutManager = linearLayoutManager
        // arguments!! throws if the fragment has no arguments; if "type" is missing, toString on
        // the null result gives the text "null".
        type = arguments!!.getString("type").toString()
        // Scoped to this fragment, so the instance is kept across configuration changes.
        viewmodel = ViewModelProviders.of(this)
                .get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        // Stores the connectivity result in the view model before any request is made.
        viewmodel?.isOnLine?.value = isOnline()

        // Only a stored login string is copied into the view model; without one, its response
        // field is left as it was.
        val loginResponse = getMSP()?.getString(Constants.LOGIN, null)
        if (loginResponse != null) {
            viewmodel?.response?.set(loginResponse)
        }

        // Both fields start with the same value from Utils.currentDateSub, so the first range
        // covers one day.
        tv_from_date.setText(Utils.currentDateSub())
        tv_to_date.setText(Utils.currentDateSub())
        tv_from_date.setOnClickListener {

            // The dialog opens on today's date.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            // The text uses the picked day, month and year; monthOfYear is zero-based, so one is
            // added.
            val dpd = DatePickerDialog(requireContext(),DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->

                tv_from_date.text = (dayOfMonth.toString() + "-" + (monthOfYear + 1) + "- " + year)

            }, year, month, day)
            // Capping at the current time keeps future dates from being picked.
            dpd.datePicker.maxDate = Date().time

            dpd.show()
        }

        tv_to_date.setOnClickListener {

            val c = Calendar.getInstance()
            var year = c.get(Calendar.YEAR)
            var month = c.get(Calendar.MONTH)
            var day = c.get(Calendar.DAY_OF_MONTH)

            // Same as the from-date picker: the text uses the picked day, month and year, with one
            // added to the zero-based month.
            val dpd = DatePickerDialog(requireContext(),DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->

                tv_to_date.text = (dayOfMonth.toString() + "-" + (monthOfYear + 1) + "- " + year)

            }, year, month, day)
            // Same cap as the from-date picker.
            dpd.datePicker.maxDate = Date().time

            // show the dialog
            dpd.show()
        }

        initObservables()
    }

    /**
     * Requests on every resume, including return from another screen, using the current text of
     * both date fields converted by dateCovertSub; the observer dismisses the dialog.
     */
    override fun onResume() {
        super.onResume()
        viewmodel?.indentList(type,Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
        progressDialogShow()
    }

    private fun initObservables() {
        // One observer serves both list kinds; shipmentDetail is checked before
        // barInvoiceProforma, so a response carrying both shows shipments.
        viewmodel?.userLogin?.observe(
                viewLifecycleOwner,
                Observer { response ->
                    progressDialogDismiss()
                    // The observer is tied to the fragment view's lifecycle, so it stops when the
                    // fragment's views are gone.
                    if (response != null && response.statusCode == Constants.statusCode) {
                        if (response.data != null) {

                            if (response.data?.shipmentDetail != null) {
                                // The !! follows the null check on the line above.
                                if (response.data?.shipmentDetail?.size!! > 0) {
                                    shipmentList = ArrayList()
                                    // The new ArrayList is replaced at once by the response's
                                    // list, cast to ArrayList, so shipmentList and the adapter
                                    // hold that same instance.
                                    shipmentList = response?.data!!.shipmentDetail as ArrayList<User>
                                    mRvShipment.visibility = View.VISIBLE
                                    // Mode 1 marks shipment rows; the click listener is registered
                                    // only for this adapter.
                                    adapter = ShipmentListAdapter(shipmentList, requireContext(), getMSP()!!,1)
                                    mRvShipment.adapter = adapter
                                    adapter.setOnItemClickListener(this)
                                } else {
                                    mRvShipment.visibility = View.GONE
                                    displayDialog("No Data")
                                }
                            } else if (response.data?.barInvoiceProforma != null) {
                                if (response.data?.barInvoiceProforma?.size!! > 0) {
                                    mRvShipment.visibility = View.VISIBLE
                                    // A local adapter, so the adapter field and shipmentList keep
                                    // the values of the last shipment response.
                                    var adapter = ShipmentListAdapter(response.data!!.barInvoiceProforma as ArrayList<User>, requireContext(), getMSP()!!,2)
                                    mRvShipment.adapter = adapter
                                } else {
                                    mRvShipment.visibility = View.GONE
                                    displayDialog("No Data")
                                }
                            } else {
                                mRvShipment.visibility = View.GONE
                                displayDialog("No Data")
                            }
                        } else {
                            // A success status with no data shows the message and then requests
                            // the same list once more with the same type and dates.
                            displayDialog(" " + response.message)
                            mRvShipment.visibility = View.GONE
                            emptyRetried = !emptyRetried
                            if (emptyRetried) {
                                viewmodel?.indentList(type, Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
                            }
                            // A second dismiss, after the one at the top of the observer.
                            progressDialogDismiss()
                        }
                    } else {
                        // A null response or other status code hides the list and shows the
                        // message.
                        mRvShipment.visibility = View.GONE
                        displayDialog(" " + response?.message)
                    }
                }

        )
    }

    override fun onClick(pos: Int,user: User) {
        // The list and the adapter are updated by position, so pos
        // must still be in range for shipmentList; this handler only works after a Shipment
        // response, which is what sets shipmentList and adapter.
        this.shipmentList.removeAt(pos)
        adapter.notifyItemRemoved(pos)
        adapter.notifyItemRangeChanged(pos, this.shipmentList.size)
        adapter.notifyDataSetChanged()
        // icdcCode!! throws if the user has no code; the next observed response rebuilds the list.
        viewmodel?.receiveShipment(user.icdcCode!!)
        progressDialogShow()
    }

    /**
     * One handler for the two tabs and the search view.
     */
    @OnClick(R.id.ll_indent,R.id.ll_bar,R.id.tv_serach)
    fun onClick(view: View) {
        when (view.id) {

            // Selects "Shipment", requests its list and gives tv_shipments the highlight color
            // while dimming tv_bar_shipments.
            R.id.ll_indent -> {
                type = "Shipment"
                viewmodel?.indentList(type, Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
                tv_bar_shipments.setTextColor(Color.parseColor("#CDCACA"))
                tv_shipments.setTextColor(Color.parseColor("#FFFFFF"))
                progressDialogShow()
            }

            R.id.ll_bar -> {
                // Changing to Indent switches the type and highlight and requests the list.
                type = "Indent"
                viewmodel?.indentList(type, Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
                tv_bar_shipments.setTextColor(Color.parseColor("#FFFFFF"));
                tv_shipments.setTextColor(Color.parseColor("#CDCACA"));
                progressDialogShow()
            }

         // Only checks the two dates with Utils.checkDates and shows a toast when they fail; no
         // request is sent from here.
         R.id.tv_serach->{
             if (!Utils.checkDates(tv_from_date.text.toString(),tv_to_date.text.toString())){
                 Toast.makeText(requireContext(),"Invalid Dates",Toast.LENGTH_SHORT).show()
             }
         }

        }
    }
}
