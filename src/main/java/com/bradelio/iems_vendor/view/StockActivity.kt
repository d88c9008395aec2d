/*
 * Shows a stock summary for a chosen date range, plus an item list that can be switched between
 * IML and beer. onCreate binds the views and then calls init. init sets up the date pickers, the
 * search button and the tab buttons, sends the first stock request and then calls initObservables,
 * which subscribes to two view model streams. The stockData stream fills the receipts, opening,
 * sales and closing figures, and on its first delivery it also requests the IML list. The
 * userLogin stream puts the IML or beer list into a StockAndSaleDetailAdapter. Requests show a
 * progress dialog, and the observer that receives the response dismisses it.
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

class StockActivity : BaseActivity() {

    /**
     * Set from the "type" intent extra in init; the search button reruns the stock request only
     * when this equals "Stock".
     */
    var type: String = ""
    @BindView(R.id.iv_backs_stock)
    lateinit var iv_backs_stock: ImageView
    @BindView(R.id.tv_from_date_stock)
    lateinit var tv_from_date_stock: TextView
    @BindView(R.id.tv_to_date_stock)
    lateinit var tv_to_date_stock: TextView
    @BindView(R.id.tv_serach_stock)
    lateinit var tv_serach_stock: TextView
    @BindView(R.id.tv_beer_details)
    lateinit var tv_beer_details: TextView
    @BindView(R.id.tv_iml_details)
    lateinit var tv_iml_details: TextView
    @BindView(R.id.rv_stock)
    lateinit var rv_stock: RecyclerView
    @BindView(R.id.tv_heal)
    lateinit var tv_heal: TextView
    @BindView(R.id.tv_receipts_iml)
    lateinit var tv_receipts_iml: TextView
    @BindView(R.id.tv_receipts_imlval)
    lateinit var tv_receipts_imlval: TextView
    @BindView(R.id.tv_receipts_beer)
    lateinit var tv_receipts_beer: TextView
    @BindView(R.id.tv_receipts_beerval)
    lateinit var tv_receipts_beerval: TextView
    @BindView(R.id.tv_total_receipts_stock)
    lateinit var tv_total_receipts_stock: TextView
    @BindView(R.id.tv_totalvalue_receipts_stock)
    lateinit var tv_totalvalue_receipts_stock: TextView
    @BindView(R.id.tv_opening_stock_iml)
    lateinit var tv_opening_stock_iml: TextView
    @BindView(R.id.tv_opening_stock_imlval)
    lateinit var tv_opening_stock_imlval: TextView
    @BindView(R.id.tv_opening_stock_beer)
    lateinit var tv_opening_stock_beer: TextView
    @BindView(R.id.tv_opening_stock_beerval)
    lateinit var tv_opening_stock_beerval: TextView
    @BindView(R.id.tv_total_openingstock)
    lateinit var tv_total_openingstock: TextView
    @BindView(R.id.tv_totalvalue_openingstock)
    lateinit var tv_totalvalue_openingstock: TextView
    @BindView(R.id.tv_sales_iml)
    lateinit var tv_sales_iml: TextView
    @BindView(R.id.tv_sales_imlval)
    lateinit var tv_sales_imlval: TextView
    @BindView(R.id.tv_sales_beer)
    lateinit var tv_sales_beer: TextView
    @BindView(R.id.tv_sales_beerval)
    lateinit var tv_sales_beerval: TextView
    @BindView(R.id.tv_total_sales_stock)
    lateinit var tv_total_sales_stock: TextView
    @BindView(R.id.tv_totalvalue_sales_stock)
    lateinit var tv_totalvalue_sales_stock: TextView
    @BindView(R.id.tv_closing_stock_iml)
    lateinit var tv_closing_stock_iml: TextView
    @BindView(R.id.tv_closing_stock_imlval)
    lateinit var tv_closing_stock_imlval: TextView
    @BindView(R.id.tv_closing_stock_beer)
    lateinit var tv_closing_stock_beer: TextView
    @BindView(R.id.tv_closing_stock_beerval)
    lateinit var tv_closing_stock_beerval: TextView
    @BindView(R.id.tv_total_closingstock)
    lateinit var tv_total_closingstock: TextView
    @BindView(R.id.tv_totalvalue_closingstock)
    lateinit var tv_totalvalue_closingstock: TextView
    /**
     * Activity-scoped view model; the date-range and tab requests go through it, and their results
     * come back through the LiveData observed in initObservables.
     */
    var viewmodel: LoginViewModel? = null
    var myYear: Int = 0
    var myMonth: Int = 0
    var myday: Int = 0
    var myHour: Int = 0
    var myMinute: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    /**
     * Starts false and is set true on the first stockData delivery, so the automatic IML list
     * request happens once per activity instance, not on every stock refresh.
     */
    var isAPiCall: Boolean = false

    /**
     * Binding has to run after setContentView and before init, because init uses the lateinit view
     * fields, which throw if read before they are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        val intent = intent
        // The !! makes the activity crash on start if it is launched without a "type" extra.
        type = intent.getStringExtra("type")!!

        // ViewModelProviders.of(this) ties the view model to this activity, so the same instance
        // is returned across configuration changes.
        viewmodel = ViewModelProviders.of(this).get<LoginViewModel>(LoginViewModel::class.java)

        viewmodel?.isOnLine?.value = isOnline()


        iv_backs_stock!!.setOnClickListener { finish() }
        // Both ends of the range start with the value from Utils.currentDateTime(); the first
        // request and later searches read these texts.
        tv_from_date_stock!!.text = Utils.currentDateTime()
        tv_to_date_stock!!.text = Utils.currentDateTime()

        tv_from_date_stock!!.setOnClickListener {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // The callback pads the day and the one-based month to two digits and writes
            // year-MM-dd into the from field; for example, month index 1 and day 5 become "02" and
            // "05".
            val datePickerDialog = DatePickerDialog(this@StockActivity, { view, year, month, dayOfMonth ->
                val days: String
                val months: String
                if (dayOfMonth.toString().length == 1) {
                    days = "0$dayOfMonth"
                } else {
                    days = dayOfMonth.toString()
                }
                if ((month + 1).toString().length == 1) {
                    months = "0" + (month + 1)
                } else {
                    months = (month + 1).toString()
                }
                val date = "$year-$months-$days"
                tv_from_date_stock!!.text = date
            }, year, month, day)
            // Caps the selectable dates at the current moment, so no future day can be picked.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
        tv_to_date_stock!!.setOnClickListener {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Same formatting as the from-date picker, but the result goes into the to-date field.
            val datePickerDialog = DatePickerDialog(this@StockActivity, { view, year, month, dayOfMonth ->
                val days: String
                val months: String
                if (dayOfMonth.toString().length == 1) {
                    days = "0$dayOfMonth"
                } else {
                    days = dayOfMonth.toString()
                }
                if ((month + 1).toString().length == 1) {
                    months = "0" + (month + 1)
                } else {
                    months = (month + 1).toString()
                }
                val date = "$year-$months-$days"
                tv_to_date_stock!!.text = date
            }, year, month, day)
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
        // If saved login data exists, it is put into the view model before the first stockDetails
        // call; if it is absent, response is left untouched.
        val loginData: String? = mSP?.getString(Constants.LOGIN, null)
        if (loginData != null) {
            viewmodel?.response?.set(loginData)
        }
        // This start-up request runs for any type, unlike the search button below, which checks
        // type first.
        viewmodel?.stockDetails(tv_from_date_stock!!.text.toString(), tv_to_date_stock!!.text.toString())
        progressDialogShow()

        tv_serach_stock!!.setOnClickListener {
            // Utils.checkDates decides whether the range is acceptable; if it returns false, no
            // request is made and only a toast appears.
            val validDate = Utils.checkDates(tv_from_date_stock!!.text.toString(), tv_to_date_stock!!.text.toString())
            if (validDate) {
                if (type.equals("Stock")) {
                    viewmodel?.stockDetails(tv_from_date_stock!!.text.toString(), tv_to_date_stock!!.text.toString())
                }
                progressDialogShow()
            } else {
                Toast.makeText(this@StockActivity, "Invalid Dates", Toast.LENGTH_SHORT).show()
            }
        }
        rv_stock!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Turns off nested scrolling, so the list does not take part in nested scrolling with a
        // scrolling parent.
        rv_stock.isNestedScrollingEnabled = false
        // Highlights the IML tab, outlines the beer tab, then requests the IML list; the answer
        // arrives through the userLogin observer.
        tv_iml_details!!.setOnClickListener {
            tv_iml_details!!.setBackgroundResource(R.drawable.rectangle)
            tv_iml_details!!.setTextColor(resources.getColor(R.color.colorWhite))
            tv_beer_details!!.setBackgroundResource(R.drawable.outline_rectangle)
            tv_beer_details!!.setTextColor(resources.getColor(R.color.colorBlack))

            viewmodel?.imlDetails()

        }
        // Mirrors the IML tab, but also shows the progress dialog, which the userLogin observer
        // dismisses.
        tv_beer_details!!.setOnClickListener {
            tv_beer_details!!.setBackgroundResource(R.drawable.rectangle)
            tv_beer_details!!.setTextColor(resources.getColor(R.color.colorWhite))
            tv_iml_details!!.setBackgroundResource(R.drawable.outline_rectangle)
            tv_iml_details!!.setTextColor(resources.getColor(R.color.colorBlack))

            viewmodel?.beerDetails()
            progressDialogShow()
        }
        // Opens HealsListActivity without passing any extras.
        tv_heal!!.setOnClickListener {
            startActivity(Intent(this@StockActivity, HealsListActivity::class.java))
        }
        // The observers are attached only after the first stockDetails request has been sent.
        initObservables()
    }

    private fun initObservables() {
        // Handles the item list. When the status code matches and data is present, the beer list
        // is used if both the beer and IML lists exist. If neither list exists, the previous
        // adapter and visibility are kept.
        if (viewmodel != null) viewmodel!!.userLogin?.observe(this, object : Observer<User> {
            override fun onChanged(user: User) {
                progressDialogDismiss()
                if (user != null) {
                    if (user.statusCode == (Constants.statusCode)) {
                        if (user.data != null) {
                            if (user.data!!.beerStockNSaleDetail != null) {
                                rv_stock!!.visibility = View.VISIBLE
                                // A new adapter is built for every delivery and replaces the old
                                // one; mSP!! throws if the preferences are null.
                                val adapter = StockAndSaleDetailAdapter(user.data!!.beerStockNSaleDetail!!, this@StockActivity, mSP!!)
                                rv_stock!!.adapter = adapter
                            } else if (user.data!!.imlStockNSaleDetail != null) {
                                rv_stock!!.visibility = View.VISIBLE
                                val adapter = StockAndSaleDetailAdapter(user.data!!.imlStockNSaleDetail!!, this@StockActivity, mSP!!)
                                rv_stock!!.adapter = adapter
                            }

                        } else {
                            // Missing data or a status code that does not match hides the list and
                            // shows the server message in a dialog.
                            rv_stock!!.visibility = View.GONE
                            displayDialog(" " + user.message)
                        }

                    } else {
                        rv_stock!!.visibility = View.GONE
                        displayDialog(" " + user.message)
                    }
                } else {
                    rv_stock!!.visibility = View.GONE
                    displayDialog(" " + user?.message)
                }
            }
        })
        // Handles the summary panel. Each of the four sections is written only when it is present
        // in the response, so a missing section keeps the text from the previous response.
        if (viewmodel != null) viewmodel!!.stockData?.observe(this, object : Observer<User> {
            override fun onChanged(user: User) {
                progressDialogDismiss()
                // The first stock response also loads the IML details once
                if (!isAPiCall) {
                    viewmodel?.imlDetails()
                    progressDialogShow()
                }
                // Set after the check, so later refreshes, including searches, skip the extra IML
                // request.
                isAPiCall = true
                if (user != null) {
                    if (user.statusCode == Constants.statusCode) {
                        if (user.data != null) {
                            if (user.data!!.stockDetail != null) {
                                if (user.data!!.stockDetail!!.recipts != null) {
                                    // Receipts row: IML, beer and total counts and values; the
                                    // total value is not a String, so it is converted with
                                    // toString.
                                    val recipts = user.data!!.stockDetail!!.recipts
                                    tv_receipts_iml!!.text = recipts!!.imlStockrecipts
                                    tv_receipts_imlval!!.text = recipts.imlStockreciptsValue
                                    tv_receipts_beer!!.text = recipts.beerStockrecipts
                                    tv_receipts_beerval!!.text = recipts.beerStockreciptsValue
                                    tv_total_receipts_stock!!.text = recipts.totalStockrecipts
                                    tv_totalvalue_receipts_stock!!.text = recipts.totalStockreciptsValue.toString()
                                }
                                if (user.data!!.stockDetail!!.yesterdayClosingStock != null) {
                                    // Opening stock is taken from yesterdayClosingStock, the
                                    // closing figures carried over as this range's opening values.
                                    val yesterdayClosingStock = user.data!!.stockDetail!!.yesterdayClosingStock
                                    tv_opening_stock_iml!!.text = yesterdayClosingStock!!.imlStock
                                    tv_opening_stock_imlval!!.text = yesterdayClosingStock.imlStockValue
                                    tv_opening_stock_beer!!.text = yesterdayClosingStock.beerStock
                                    tv_opening_stock_beerval!!.text = yesterdayClosingStock.beerStockValue
                                    // The totals here are converted with toString because they are
                                    // not Strings, unlike the per-type fields.
                                    tv_total_openingstock!!.text = yesterdayClosingStock.totalStock.toString()
                                    tv_totalvalue_openingstock!!.text = yesterdayClosingStock.totalStockValue.toString()
                                }
                                if (user.data!!.stockDetail!!.sales != null) {
                                    // Sales row, filled the same way: per-type counts and values,
                                    // plus a total value that needs toString.
                                    val sales = user.data!!.stockDetail!!.sales
                                    tv_sales_iml!!.text = sales!!.imlSale
                                    tv_sales_imlval!!.text = sales.imlSaleValue
                                    tv_sales_beer!!.text = sales.beerSale
                                    tv_sales_beerval!!.text = sales.beerSaleValue
                                    tv_total_sales_stock!!.text = sales.totalSale
                                    tv_totalvalue_sales_stock!!.text = sales.totalSaleValue.toString()
                                }
                                if (user.data!!.stockDetail!!.currentStock != null) {
                                    // Closing stock comes from currentStock, using the same field
                                    // layout as the opening row.
                                    val currentStock = user.data!!.stockDetail!!.currentStock
                                    tv_closing_stock_iml!!.text = currentStock!!.imlStock
                                    tv_closing_stock_imlval!!.text = currentStock.imlStockValue
                                    tv_closing_stock_beer!!.text = currentStock.beerStock
                                    tv_closing_stock_beerval!!.text = currentStock.beerStockValue
                                    tv_total_closingstock!!.text = currentStock.totalStock.toString()
                                    tv_totalvalue_closingstock!!.text = currentStock.totalStockValue.toString()
                                }

                            } else {
                                // Unlike the list observer, failures here use naigateDialog, and a
                                // missing stockDetail or data leaves the list's visibility
                                // unchanged.
                                naigateDialog(" " + user.message)
                            }
                        } else {
                            naigateDialog(" " + user.message)
                        }
                    } else {
                        // Only a status code that does not match, or a null response, hides the
                        // list in this observer.
                        rv_stock!!.visibility = View.GONE
                        naigateDialog(" " + user.message)
                    }
                } else {
                    rv_stock!!.visibility = View.GONE
                    naigateDialog(" " + user?.message)
                }
            }
        })
    }
}
