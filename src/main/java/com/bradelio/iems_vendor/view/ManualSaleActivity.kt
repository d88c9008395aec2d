/*
 * Shows one location's stock over a date range, in one of two stock kinds, and records manual
 * sales against it. init reads the stored login JSON for locId, fills both date fields from
 * Utils.currentDateTime(), starts an IML stock fetch and wires the listeners. Replies arrive on
 * the view model's priceData LiveData and reach the RecyclerView through updateList. Tapping a row
 * opens a quantity dialog that posts a sale, and the insertPriceData observer then refetches the
 * list. The field type picks which fetch and sale calls run, and each request shows a progress
 * dialog that the matching observer dismisses.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityManualSaleBindingImpl
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.PriceListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class ManualSaleActivity : BaseActivity(), PriceListAdapter.ClickListener {
    /**
     * 0 selects the IML calls and any other value the beer calls. The two tabs set it, and search,
     * sale and the refresh after a sale read it.
     */
    var type: Int = 0

    /**
     * Parsed from the LOGIN string in mSP. Most actions parse it again before building a request,
     * so locId follows the stored login.
     */
    lateinit var response: JSONObject
    var viewmodel: LoginViewModel? = null
    var binding: ActivityManualSaleBindingImpl? = null
    /**
     * Holds the list most recently handed to updateList.
     */
    var brandsList: List<PriceData>? = ArrayList()

    @BindView(R.id.tv_serach_stock)
    lateinit var tv_serach_stock: TextView

    @BindView(R.id.tv_iml_click)
    lateinit var tv_iml_click: TextView

    @BindView(R.id.tv_beer_click)
    lateinit var tv_beer_click: TextView

    @BindView(R.id.tv_from_date_stock)
    lateinit var tv_from_date_stock: TextView

    @BindView(R.id.tv_to_date_stock)
    lateinit var tv_to_date_stock: TextView

    @BindView(R.id.rv_ml_sale)
    lateinit var mRvSale: androidx.recyclerview.widget.RecyclerView

    @BindView(R.id.iv_back_ml)
    lateinit var iv_back_ml: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before ButterKnife.bind so the @BindView fields can find
        // their views, and init uses those fields at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_sale)
        ButterKnife.bind(this)
        init()

    }

    override fun onResume() {
        super.onResume()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        binding?.setViewmodel(viewmodel)
        viewmodel?.isOnLine?.value = isOnline()

        // Only locId is read from this object, here and in every later request.
        response = JSONObject((mSP?.getString(Constants.LOGIN, null)))

        tv_from_date_stock.text = Utils.currentDateTime()
        tv_to_date_stock.text = Utils.currentDateTime()


        // The picker opens on today's date. The callback writes the choice as year-month-day with
        // two-digit month and day.
        tv_from_date_stock.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this@ManualSaleActivity,
                { _, year, monthOfYear, dayOfMonth ->

                    val day: String
                    val month: String
                    day = if (dayOfMonth.toString().length == 1)
                        "0$dayOfMonth"
                    else
                        dayOfMonth.toString()
                    // monthOfYear is zero-based, so it gets 1 added before padding: a value of 2
                    // becomes "03", and a dayOfMonth of 5 becomes "05".
                    month = if ((monthOfYear + 1).toString().length == 1)
                        "0" + (monthOfYear + 1).toString()
                    else
                        (monthOfYear + 1).toString()

                    tv_from_date_stock.text = "$year-$month-$day"
                },
                year,
                month,
                day
            )
            // Stops the user from picking a date later than now.
            datePickerDialog.datePicker.maxDate = Date().time

            datePickerDialog.show()
        }

        // Works the same way as the from-date picker, but writes to the to-date field.
        tv_to_date_stock.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this@ManualSaleActivity,
                { _, year, monthOfYear, dayOfMonth ->

                    val day: String
                    val month: String
                    day = if (dayOfMonth.toString().length == 1)
                        "0$dayOfMonth"
                    else
                        dayOfMonth.toString()
                    month = if ((monthOfYear + 1).toString().length == 1)
                        "0" + (monthOfYear + 1).toString()
                    else
                        (monthOfYear + 1).toString()

                    tv_to_date_stock.text = "$year-$month-$day"
                },
                year,
                month,
                day
            )
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()

        }
        // The search listener captures this object and changes it in place on each search, so it
        // outlives init.
        val request = RequestData()
        request.fromDate = tv_from_date_stock.text.toString()
        request.toDate = tv_to_date_stock.text.toString()
        request.locId = response.getString("locId")
         viewmodel?.getIMLStockList(request)
        // The priceData observer dismisses this dialog on every reply, success or not.
        progressDialogShow()


        tv_serach_stock.setOnClickListener {
            // A search only runs when Utils.checkDates accepts the pair; otherwise a toast appears
            // and no request is sent.
            if (Utils.checkDates(tv_from_date_stock.text.toString(), tv_to_date_stock.text.toString())) {
                if (type == 0) {
                    request.fromDate = tv_from_date_stock.text.toString()
                    request.toDate = tv_to_date_stock.text.toString()
                    request.locId = response.getString("locId")
                    viewmodel?.getIMLStockList(request)
                } else {
                    request.fromDate = tv_from_date_stock.text.toString()
                    request.toDate = tv_to_date_stock.text.toString()
                    request.locId = response.getString("locId")
                    viewmodel?.getBeerStockList(request)
                }
                progressDialogShow()

            } else {
                Toast.makeText(this, "Invalid Dates", Toast.LENGTH_SHORT).show()
            }

        }

        // Without these observers the fetches and sales above would never update the list or close
        // the progress dialog.
        initObservables()

        iv_back_ml.setOnClickListener {
            this@ManualSaleActivity.finish()
        }

        // Switching tabs sets type, swaps the highlight colours and fetches at once with the
        // current dates. Unlike search, it does not run checkDates first.
        tv_iml_click.setOnClickListener {
            type = 0
            tv_iml_click.setTextColor(resources.getColor(R.color.colorOrange))
            tv_beer_click.setTextColor(resources.getColor(R.color.colorBlack))
            response = JSONObject((mSP?.getString(Constants.LOGIN, null)))
            val request = RequestData()
            request.locId = response.getString("locId")
            request.fromDate = tv_from_date_stock.text.toString()
            request.toDate = tv_to_date_stock.text.toString()
            viewmodel?.getIMLStockList(request)
            progressDialogShow()
        }

        tv_beer_click.setOnClickListener {
            type = 1
            tv_iml_click.setTextColor(resources.getColor(R.color.colorBlack))
            tv_beer_click.setTextColor(resources.getColor(R.color.colorOrange))
            response = JSONObject((mSP?.getString(Constants.LOGIN, null)))
            val request = RequestData()
            request.locId = response.getString("locId")
            request.fromDate = tv_from_date_stock.text.toString()
            request.toDate = tv_to_date_stock.text.toString()
            viewmodel?.getBeerStockList(request)
            progressDialogShow()

        }
    }


    private fun initObservables() {
        // A reply counts as success only when statusCode equals Constants.statusCode. Every other
        // reply hides the list and shows the message in a dialog.
        viewmodel!!.priceData!!.observe(this, androidx.lifecycle.Observer<PriceData> { p ->

            progressDialogDismiss()
            if (p != null && p.statusCode != null && p.statusCode == Constants.statusCode) {
                if (p.data != null) {
                    // A successful reply with empty stock lists hides the previous list.
                    mRvSale.visibility = View.GONE
                    // If both lists come back non-empty, beerStock is applied second, so it is the
                    // one shown.
                    if (p.data?.imlstock != null && p.data?.imlstock!!.isNotEmpty()) {
                        mRvSale.visibility = View.VISIBLE
                        brandsList = p.data?.imlstock!!
                        updateList(brandsList!!)
                    }
                    if (p.data?.beerStock != null && p.data?.beerStock!!.isNotEmpty()) {
                        mRvSale.visibility = View.VISIBLE
                        brandsList = p.data?.beerStock!!
                        updateList(brandsList!!)
                    }
                } else {
                    mRvSale.visibility = View.GONE
                    displayDialog(" " + p?.message)
                }
            } else {
                mRvSale.visibility = View.GONE
                displayDialog(" " + p?.message)
            }
        })

        // Fires after a sale request. On success it shows the message and refetches the list for
        // the current type, so the shown stock reflects the sale.
        viewmodel!!.insertPriceData!!.observe(this, androidx.lifecycle.Observer<PriceData> { p ->

            progressDialogDismiss()
            if (p != null && p.statusCode != null && p.statusCode == Constants.statusCode) {

                Toast.makeText(this, p?.message, Toast.LENGTH_SHORT).show()
                // The dates come from the fields as they are now, which may differ from the last
                // search.
                response = JSONObject((mSP?.getString(Constants.LOGIN, null)))
                val request = RequestData()
                request.locId = response.getString("locId")
                request.fromDate = tv_from_date_stock.text.toString()
                request.toDate = tv_to_date_stock.text.toString()
                if (type == 0){
                    viewmodel?.getIMLStockList(request)
                    progressDialogShow()
                }else{
                    viewmodel?.getBeerStockList(request)
                    progressDialogShow()
                }

            } else {
                displayDialog(" " + p?.message)
            }
        })

    }

    /**
     * Every call makes a new layout manager and a new adapter, so the whole list is rebuilt rather
     * than updated in place.
     */
    fun updateList(brandsList: List<PriceData>) {
        mRvSale.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this@ManualSaleActivity,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
        )
        var mBrandsAdapter: PriceListAdapter? = null
        // The adapter gets this activity and the value 1. Its row clicks come back to onClick
        // through setOnItemClickListener.
        mBrandsAdapter = PriceListAdapter(brandsList, this@ManualSaleActivity, 1)
        mRvSale.adapter = mBrandsAdapter
        mBrandsAdapter.setOnItemClickListener(this)
    }

    /**
     * Opens a sale dialog for one row. It cannot be cancelled by back or outside taps, so only the
     * close icon or an accepted quantity dismisses it.
     */
    override fun onClick(sale: PriceData) {
        val dialog = Dialog(this@ManualSaleActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.sale_layout)
        val iv_close = dialog.findViewById(R.id.iv_close_mn) as ImageView
        val et_qty = dialog.findViewById(R.id.et_qty) as EditText
        val tv_sale = dialog.findViewById(R.id.tv_sale_mn) as TextView

        // Limits the keyboard to digits, so the toInt calls below get numeric text.
        et_qty.inputType = InputType.TYPE_CLASS_NUMBER
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        tv_sale.setOnClickListener {
            response = JSONObject((mSP?.getString(Constants.LOGIN, null)))
            // An empty quantity does nothing, and the dialog stays open.
            if (et_qty.text.isNotEmpty()) {
                // The quantity may not exceed closingStock. With a closingStock of "10", a
                // quantity of 10 is sent, while 12 shows "Invalid entry".
                if (sale.closingStock!!.toInt() >= et_qty.text.toString().toInt()) {
                    dialog.dismiss()
                    val request = RequestData()
                    request.locId = response.getString("locId")
                    request.productCode = sale.productCode
                    request.brandNumber = sale.brandNumber
                    request.sizeCode = sale.sizeCode
                    request.sale = et_qty.text.toString().toInt()
                    // type picks the sale call. Its result comes back through the insertPriceData
                    // observer, which refreshes the list.
                    if (type == 0) {
                        viewmodel?.getIMLSale(request)
                        progressDialogShow()
                    } else {
                        viewmodel?.getBeerSale(request)
                        progressDialogShow()
                    }
                } else {
                    Toast.makeText(this, "Invalid entry", Toast.LENGTH_SHORT).show()
                }
            }

        }

        dialog.show()

    }

}
