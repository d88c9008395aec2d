/*
 * Lists indents for a from/to date range chosen by the user. onCreate binds the views and calls
 * init, which sets up the view model, the list, today's date in both date fields, the date pickers
 * and the result observer. onResume then sends the first request, and sends it again each time the
 * screen returns, using whatever dates are shown. Every reply comes back through the userLogin
 * observer, which either fills the list from data.indentDetail or hides it and shows a dialog.
 * Search re-sends the request after checking the dates, and the floating button opens
 * WholesalersListActivity.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

class IndentListActivity : BaseActivity(), ShipmentListAdapter.ClickListener {

    /**
     * Sent as the first argument of every indentList request made here.
     */
    var type :String="Indent"
    var viewmodel: LoginViewModel?=null
    lateinit var shipmentList: ArrayList<User>
    lateinit var adapter: ShipmentListAdapter
    lateinit var response: JSONObject
    /**
     * Flips on each reply that has an OK status but no data, so only every other such reply
     * triggers a retry.
     */
    private var emptyRetried = false

    @BindView(R.id.rv_shipments)
    lateinit var mRvShipment : RecyclerView

    @BindView(R.id.iv_home_web)
    lateinit var mIvBack :ImageView

    @BindView(R.id.tv_from_date)
    lateinit var tv_from_date:TextView

    @BindView(R.id.tv_to_date)
    lateinit var tv_to_date: TextView

    /**
     * Runs after onCreate and on every return to the screen, so the list is reloaded each time
     * with the current field dates, but only while a saved login exists.
     */
    override fun onResume() {
        val loginDetail = msp?.getString(Constants.LOGIN,null)
        if (loginDetail!=null){
            response = JSONObject(loginDetail)
            viewmodel?.indentList(type, Utils.dateCovertSub(tv_from_date.text.toString()),
                Utils.dateCovertSub(tv_to_date.text.toString()))
            progressDialogShow()
        }
        super.onResume()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indent_list)
        ButterKnife.bind(this)
        init()
    }

    fun init(){
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Copies the current connectivity into the view model's isOnLine value, if that value is
        // present.
        viewmodel?.isOnLine()?.value = isOnline()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRvShipment.layoutManager = layoutManager

        val loginDetail = msp?.getString(Constants.LOGIN,null)
        if (loginDetail!=null){
            // Gives the view model the saved login JSON before any request is made.
            viewmodel?.response?.set(loginDetail)
        }


        mIvBack.setOnClickListener {
            finish()
        }
        // Both fields start at today's date, so the first request covers a single day.
        tv_from_date.text=Utils.currentDateSub()
        tv_to_date.text=Utils.currentDateSub()

        tv_from_date.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // DatePicker months are zero-based
            val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                tv_from_date.text = "$dayOfMonth-${monthOfYear + 1}- $year"
            }

            // The picker always opens at today's date, whatever the field currently shows.
            val pickerDialog = DatePickerDialog(this, listener, year, month, day)
            // Dates after now cannot be picked.
            pickerDialog.datePicker.maxDate = Date().time
            pickerDialog.show()
        }

        tv_to_date.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // DatePicker months are zero-based
            val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                tv_to_date.text = "$dayOfMonth-${monthOfYear + 1}- $year"
            }

            val pickerDialog = DatePickerDialog(this, listener, year, month, day)
            pickerDialog.datePicker.maxDate = Date().time
            pickerDialog.show()
        }
initObservables()
    }

    private fun initObservables() {
        // One observer handles replies from onResume, from search and from the retry, and it
        // dismisses the spinner for each of them.
        viewmodel?.userLogin?.observe(this, Observer<User> {
            progressDialogDismiss()
            // A reply counts as a success only when its statusCode equals Constants.statusCode.
            // Anything else hides the list and shows the reply's message.
            if (it != null && it.statusCode == Constants.statusCode) {
                if (it.data != null) {
                    val list = it.data?.indentDetail
                    if (list != null) {
                        // An empty list is treated the same as a missing list.
                        if (list.size > 0) {
                            mRvShipment.visibility = View.VISIBLE
                            // A new adapter replaces the old one on every successful reply.
                            val adapter = ShipmentListAdapter(list as ArrayList<User>, this, msp!!,2)
                            mRvShipment.adapter = adapter
                        } else {
                            mRvShipment.visibility = View.GONE
                            displayDialog("No Data")
                        }
                    }else{
                        mRvShipment.visibility = View.GONE
                        displayDialog("No Data")
                    }
                }else{
                    displayDialog(" ${it.message}")
                    mRvShipment.visibility = View.GONE
                    // When the status is OK but the data is absent, the same request is issued
                    // once more with the current dates, and no spinner is shown for it.
                    emptyRetried = !emptyRetried
                    // Tracing the flag: the first empty reply sets it to true and retries, the
                    // second sets it to false and does not, and the third retries again.
                    if (emptyRetried) {
                        viewmodel?.indentList(type,Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
                    }
                    progressDialogDismiss()
                }
            }else{
                mRvShipment.visibility = View.GONE
                displayDialog(" ${it?.message}")
            }
        })
    }
    /**
     * ButterKnife sends taps on both the floating button and the search text to this method.
     */
    @OnClick(R.id.fb_indent,R.id.tv_serach)
    fun onClick(view : View){
        when(view.id){

            R.id.fb_indent->{
                val i=Intent(this@IndentListActivity,WholesalersListActivity::class.java)
                i.putExtra("type","Indent")
                startActivity(i)
            }

            R.id.tv_serach->{
                // If Utils.checkDates rejects the pair, a toast is shown and no request is sent.
                if (Utils.checkDates(tv_from_date.text.toString(),tv_to_date.text.toString())){
                    viewmodel?.indentList(type,Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
                    progressDialogShow()
                }else{
                    Toast.makeText(this,"Invalid Dates",Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    override fun onClick(pos: Int, user: User) {
    }
}
