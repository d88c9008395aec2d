/*
 * Shows a bar's stock summary for a date range, plus a list of per-item stock and sale rows. init
 * wires the bound views, copies the saved login response into the LoginViewModel and requests
 * stock details for the default dates and the IML item list. It also sets up the two date pickers,
 * the search button, the IML and beer tabs and a link to HealsListActivity. initObservables then
 * registers two LiveData observers. userLogin fills the RecyclerView through
 * StockAndSaleDetailAdapter, and stockData fills the opening, receipts, sales and closing text
 * views; each observer dismisses the progress dialog first.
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
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.StockAndSaleDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.Calendar
import java.util.Date

class BarStockActivity : BaseActivity() {
    /**
     * Obtained in init through ViewModelProviders, so it is tied to this activity's ViewModel
     * store and keeps its data across configuration changes.
     */
    var viewmodel: LoginViewModel? = null
    var day: Int = 0
    /**
     * All views below are bound by ButterKnife.bind in onCreate and must not be read before that
     * call.
     */
    @BindView(R.id.iv_backs_bar_stock)
     lateinit var iv_backs_bar_stock: ImageView
    @BindView(R.id.tv_from_date_bar_stock)
    lateinit var tv_from_date_bar_stock: TextView
    @BindView(R.id.tv_to_date_bar_stock)
    lateinit var tv_to_date_bar_stock: TextView
    @BindView(R.id.tv_serach_bar_stock)
    lateinit var tv_serach_bar_stock: TextView

    @BindView(R.id.rv_bar_stock)
    lateinit var rv_bar_stock: RecyclerView

    /**
     * Opening-stock row, filled from stockDetail.yesterdayClosingStock in the stockData observer.
     */
    @BindView(R.id.tv_opening_stock_bar_iml)
    lateinit var tv_opening_stock_bar_iml: TextView
    @BindView(R.id.tv_opening_stock_bar_imlval)
    lateinit var tv_opening_stock_bar_imlval: TextView
    @BindView(R.id.tv_opening_stock_bar_beer)
    lateinit var tv_opening_stock_bar_beer: TextView
    @BindView(R.id.tv_opening_stock_bar_beerval)
    lateinit var tv_opening_stock_bar_beerval: TextView
    @BindView(R.id.tv_total_bar_openingstock)
    lateinit var tv_total_bar_openingstock: TextView
    @BindView(R.id.tv_totalvalue_bar_openingstock)
    lateinit var tv_totalvalue_bar_openingstock: TextView
    @BindView(R.id.tv_partialclos_openingstock_bar_iml)
    lateinit var tv_partialclos_openingstock_bar_iml: TextView

    /**
     * Receipts row, filled from stockDetail.recipts.
     */
    @BindView(R.id.tv_receipts_bar_iml)
    lateinit var tv_receipts_bar_iml: TextView
    @BindView(R.id.tv_receipts_bar_imlval)
    lateinit var tv_receipts_bar_imlval: TextView
    @BindView(R.id.tv_receipts_bar_beer)
    lateinit var tv_receipts_bar_beer: TextView
    @BindView(R.id.tv_receipts_bar_beerval)
    lateinit var tv_receipts_bar_beerval: TextView
    @BindView(R.id.tv_total_receipts_bar_stock)
    lateinit var tv_total_receipts_bar_stock: TextView

    @BindView(R.id.tv_totalvalue_receipts_bar_stock)
    lateinit var tv_totalvalue_receipts_bar_stock: TextView

    /**
     * Sales row, filled from stockDetail.sales, including the partially used quantity.
     */
    @BindView(R.id.tv_sales_bar_iml)
    lateinit var tv_sales_bar_iml: TextView
    @BindView(R.id.tv_sales_bar_imlval)
    lateinit var tv_sales_bar_imlval: TextView
    @BindView(R.id.tv_sales_bar_beer)
    lateinit var tv_sales_bar_beer: TextView
    @BindView(R.id.tv_sales_bar_beerval)
    lateinit var tv_sales_bar_beerval: TextView

    @BindView(R.id.tv_total_sales_bar_stock)
    lateinit var tv_total_sales_bar_stock: TextView
    @BindView(R.id.tv_totalvalue_sales_bar_stock)
    lateinit var tv_totalvalue_sales_bar_stock: TextView
    @BindView(R.id.tv_partial_usedQty_sales_bar)
    lateinit var tv_partial_usedQty_sales_bar: TextView

    /**
     * Closing-stock row, filled from stockDetail.currentStock, including the remaining quantity.
     */
    @BindView(R.id.tv_closing_stock_bar_iml)
    lateinit var tv_closing_stock_bar_iml: TextView
    @BindView(R.id.tv_closing_stock_bar_imlval)
    lateinit var tv_closing_stock_bar_imlval: TextView
    @BindView(R.id.tv_closing_stock_bar_beer)
    lateinit var tv_closing_stock_bar_beer: TextView
    @BindView(R.id.tv_closing_stock_bar_beerval)
    lateinit var tv_closing_stock_bar_beerval: TextView
    @BindView(R.id.tv_total_bar_closingstock)
    lateinit var tv_total_bar_closingstock: TextView
    @BindView(R.id.tv_totalvalue_bar_closingstock)
    lateinit var tv_totalvalue_bar_closingstock: TextView
    @BindView(R.id.tv_remainingQty_bar_closingstock)
    lateinit var tv_remainingQty_bar_closingstock: TextView

    /**
     * Tab pair that switches the item list between IML and beer data.
     */
    @BindView(R.id.tv_iml_bar_details)
    lateinit var tv_iml_bar_details: TextView
    @BindView(R.id.tv_beer_bar_details)
    lateinit var tv_beer_bar_details: TextView

    /**
     * Set in init from the launching Intent's "type" extra.
     */
    var type: String = ""
    @BindView(R.id.tv_bar_heal)
    lateinit var tv_bar_heal: TextView

    /**
     * Order matters: the layout must be inflated before ButterKnife binds the views, and binding
     * must finish before init uses any of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_stock)
        ButterKnife.bind(this)
        init()
    }


    fun init() {
         // The !! throws a NullPointerException if the launching Intent has no "type" extra.
         type = intent.getStringExtra("type")!!
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Publishes the current connectivity state to the ViewModel's isOnLine value.
        viewmodel?.isOnLine?.value = isOnline()
        iv_backs_bar_stock.setOnClickListener { finish() }
        // Both dates start at the same value, so the first load covers a single period ending now.
        tv_from_date_bar_stock.text = Utils.currentDateTime()
        tv_to_date_bar_stock.text = Utils.currentDateTime()
        tv_from_date_bar_stock.setOnClickListener {
            // The picker always opens on today's date, not on the date currently shown in the
            // field.
            val c = Calendar.getInstance()
            var mYear = c.get(Calendar.YEAR)
            var mMonth = c.get(Calendar.MONTH)
            var mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        var day = ""
                        // Day and month are zero-padded to two digits; monthOfYear is zero-based.
                        // For example, month index 2 and day 9 produce "-03-09" after the year.
                        day = if (dayOfMonth.toString().length == 1) "0" + (dayOfMonth) else dayOfMonth.toString()
                        var month = ""
                        month = if ((monthOfYear + 1).toString().length == 1) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()+ ""
                        val object_date = StringBuilder()
                        object_date.append(year).append("-").append(month).append("-").append(day)
                        tv_from_date_bar_stock.text = object_date.toString()
                    }, mYear, mMonth, mDay)
            // Capping maxDate at the current time keeps future dates from being picked.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }

        // Same picker as the from-date field, but it writes into the to-date field.
        tv_to_date_bar_stock.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        var day = ""
                        day = if (dayOfMonth.toString().length == 1) "0" + (dayOfMonth) else dayOfMonth.toString()
                        var month = ""
                        month = if ((monthOfYear + 1).toString().length == 1) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
                        val object_date = StringBuilder()
                        object_date.append(year).append("-").append(month).append("-").append(day)
                        tv_to_date_bar_stock.text = object_date.toString()
                    }, mYear, mMonth, mDay)
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }

        // If a Constants.LOGIN string was stored, it is copied into the ViewModel's response
        // before any of the requests below are issued. Without prefs or the key, response is left
        // as it was.
        val msp = getMSP()
        var loginresponse: String? = null
        if (msp != null) {
            loginresponse = msp.getString(Constants.LOGIN, null)
        }
        if (loginresponse != null) {
            if (viewmodel != null) {
                viewmodel?.response?.set(loginresponse)
            }
        }

        if (viewmodel != null) {
            // The first load uses the default dates without running Utils.checkDates; the progress
            // dialog is then shown until an observer dismisses it.
            viewmodel?.barStockDetails(tv_from_date_bar_stock.text.toString(),tv_to_date_bar_stock.text.toString())
        }
        progressDialogShow()
        // Search only requests data when Utils.checkDates accepts the from/to pair. Otherwise a
        // toast is shown and the current screen is kept.
        tv_serach_bar_stock.setOnClickListener(View.OnClickListener {
            if (Utils.checkDates(tv_from_date_bar_stock.text.toString(), tv_to_date_bar_stock.text.toString())) {
                if (viewmodel != null) {
                    viewmodel?.barStockDetails(tv_from_date_bar_stock.text.toString(),tv_to_date_bar_stock.text.toString())
                }
                progressDialogShow()
            } else {
                Toast.makeText(this, "Invalid Dates", Toast.LENGTH_SHORT).show()
            }

        })

        // Vertical list with nested scrolling turned off, so it does not scroll on its own inside
        // a scrolling parent.
        rv_bar_stock.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        rv_bar_stock.setNestedScrollingEnabled(false)

        // The item list is loaded with IML data on start, before either tab is tapped.
        if (viewmodel != null) {
            viewmodel?.imlDetails()
        }

        // The tapped tab gets the filled rectangle and white text, and the other tab gets the
        // outline and black text. The list for that category is then requested.
        tv_iml_bar_details.setOnClickListener(View.OnClickListener {
            tv_iml_bar_details.setBackgroundResource(R.drawable.rectangle)
            tv_iml_bar_details.setTextColor(resources.getColor(R.color.colorWhite))
            tv_beer_bar_details.setBackgroundResource(R.drawable.outline_rectangle)
            tv_beer_bar_details.setTextColor(resources.getColor(R.color.colorBlack))
            if (viewmodel != null) {
                viewmodel?.imlDetails()
            }
        })

        // Mirror of the IML tab: styles beer as selected, then requests beer details.
        tv_beer_bar_details.setOnClickListener(View.OnClickListener {
            tv_beer_bar_details.setBackgroundResource(R.drawable.rectangle)
            tv_beer_bar_details.setTextColor(resources.getColor(R.color.colorWhite))
            tv_iml_bar_details.setBackgroundResource(R.drawable.outline_rectangle)
            tv_iml_bar_details.setTextColor(resources.getColor(R.color.colorBlack))
            if (viewmodel != null) {
                viewmodel?.beerDetails()
            }
        })

        // Opens HealsListActivity without passing any extras.
        tv_bar_heal.setOnClickListener { 
             startActivity( Intent(this,HealsListActivity::class.java))
        }

        // Observers are registered after the requests are issued. LiveData hands the latest value
        // to an observer when it becomes active, so a result set before this point is still
        // delivered.
        initObservables()
    }




    /**
     * Registers both observers with this activity as lifecycle owner, so updates stop when the
     * activity is destroyed.
     */
    private fun initObservables() {
        if (viewmodel != null) {
            if (viewmodel?.userLogin != null) {
                viewmodel?.userLogin?.observe(this, Observer<User> { user ->
                    progressDialogDismiss()
                    // Failure covers a null user, a missing status code, or a status different
                    // from Constants.statusCode. The list is hidden and the message is shown; for
                    // a null user the dialog text is " null".
                    if (user == null || user!!.statusCode == null || user!!.statusCode != Constants.statusCode) {
                        rv_bar_stock.setVisibility(View.GONE)
                        displayDialog(" " + if (user == null) null else user!!.message)
                        return@Observer
                    }
                    if (user!!.data != null) {
                        var list: List<User>

                        // Beer rows take priority: when both lists are present, only
                        // beerStockNSaleDetail is shown. Each emission builds a new adapter,
                        // replacing the previous list.
                        if (user.data!!.beerStockNSaleDetail != null) {
                            rv_bar_stock.setVisibility(View.VISIBLE)
                            list = user.data!!.beerStockNSaleDetail!!
                            val adapter = StockAndSaleDetailAdapter(list, this, getMSP()!!)
                            rv_bar_stock.setAdapter(adapter)
                        } else if (user.data!!.imlStockNSaleDetail != null) {
                            rv_bar_stock.setVisibility(View.VISIBLE)
                            list = user.data!!.imlStockNSaleDetail!!
                            val adapter = StockAndSaleDetailAdapter(list, this, getMSP()!!)
                            rv_bar_stock.setAdapter(adapter)
                        }
                    } else {
                        // A successful status with no data hides the list and shows the server
                        // message.
                        rv_bar_stock.setVisibility(View.GONE)
                        displayDialog(" " + user!!.message)
                    }
                })
            }
        }

        if (viewmodel != null) {
            viewmodel?.stockData?.observe(this, androidx.lifecycle.Observer<User> { user ->
                progressDialogDismiss()
                // Only a non-null user whose statusCode equals Constants.statusCode updates the
                // summary views.
                if (user != null && user.statusCode != null && user.statusCode == Constants.statusCode) {
                    if (user.data != null) {
                        // Each section is checked separately. A missing section leaves its row
                        // showing whatever text it had before, so values from an earlier date
                        // range can remain.
                        if (user.data!!.stockDetail != null) {

                            if (user.data!!.stockDetail!!.recipts!=null){
                                tv_receipts_bar_iml.setText(user.data!!.stockDetail!!.recipts!!.imlStockrecipts)
                                tv_receipts_bar_imlval.setText(user.data!!.stockDetail!!.recipts!!.imlStockreciptsValue)
                                tv_receipts_bar_beer.setText(user.data!!.stockDetail!!.recipts!!.beerStockrecipts)
                                tv_receipts_bar_beerval.setText(user.data!!.stockDetail!!.recipts!!.beerStockreciptsValue)
                                tv_total_receipts_bar_stock.setText(user.data!!.stockDetail!!.recipts!!.totalStockrecipts)
                                tv_totalvalue_receipts_bar_stock.setText(user.data!!.stockDetail!!.recipts!!.totalStockreciptsValue.toString())
                            }

                            if (user.data!!.stockDetail!!.yesterdayClosingStock!=null){
                                tv_opening_stock_bar_iml.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.imlStock)
                                tv_opening_stock_bar_imlval.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.imlStockValue)
                                tv_opening_stock_bar_beer.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.beerStock)
                                tv_opening_stock_bar_beerval.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.beerStockValue)
                                // Totals and partial quantities are converted with toString before
                                // display, while the IML and beer fields are passed to setText
                                // directly.
                                tv_total_bar_openingstock.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.totalStock.toString())
                                tv_totalvalue_bar_openingstock.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.totalStockValue.toString())
                                tv_partialclos_openingstock_bar_iml.setText(user.data!!.stockDetail!!.yesterdayClosingStock!!.partiallyClosingStock.toString())
                            }

                            if (user.data!!.stockDetail!!.sales!=null){
                                tv_sales_bar_iml.setText(user.data!!.stockDetail!!.sales!!.imlSale)
                                tv_sales_bar_imlval.setText(user.data!!.stockDetail!!.sales!!.imlSaleValue)
                                tv_sales_bar_beer.setText(user.data!!.stockDetail!!.sales!!.beerSale)
                                tv_sales_bar_beerval.setText(user.data!!.stockDetail!!.sales!!.beerSaleValue)
                                tv_total_sales_bar_stock.setText(user.data!!.stockDetail!!.sales!!.totalSale)
                                tv_totalvalue_sales_bar_stock.setText(user.data!!.stockDetail!!.sales!!.totalSaleValue.toString())
                                tv_partial_usedQty_sales_bar.setText(user.data!!.stockDetail!!.sales!!.partiallyUsedQnty.toString())

                            }

                            if (user.data!!.stockDetail!!.currentStock!=null){
                                tv_closing_stock_bar_iml.setText(user.data!!.stockDetail!!.currentStock!!.imlStock)
                                tv_closing_stock_bar_imlval.setText(user.data!!.stockDetail!!.currentStock!!.imlStockValue)
                                tv_closing_stock_bar_beer.setText(user.data!!.stockDetail!!.currentStock!!.beerStock)
                                tv_closing_stock_bar_beerval.setText(user.data!!.stockDetail!!.currentStock!!.beerStockValue)
                                tv_total_bar_closingstock.setText(user.data!!.stockDetail!!.currentStock!!.totalStock.toString())
                                tv_totalvalue_bar_closingstock.setText(user.data!!.stockDetail!!.currentStock!!.totalStockValue.toString())
                                tv_remainingQty_bar_closingstock.setText(user.data!!.stockDetail!!.currentStock!!.remainingQnty.toString())
                            }

                        } else {
                            // stockDetail absent: only the message is shown; the summary rows and
                            // list are untouched.
                            displayDialog(" " + user.message)
                        }
                    } else {
                        // data absent on a successful status: the message is shown and the views
                        // are left as they were.
                        displayDialog(" " + user.message)
                    }

                } else {
                    // On failure this observer also hides the item list, even though it fills only
                    // the summary rows. A null user shows " null".
                    rv_bar_stock.setVisibility(View.GONE)
                    displayDialog(" " + if (user == null) null else user.message)
                }
            })
        }


    }


}
