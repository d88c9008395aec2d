/*
 * Shows a vendor's stock and sale figures for a chosen date range, fetched through LoginViewModel.
 * onCreateView inflates the data-bound layout, binds the ButterKnife views and calls init. init
 * fills both date fields, wires the date pickers, copies the stored login into the view model and
 * fires the first saleDetails request. The userLogin observer then fills either the detail list or
 * the six summary fields, depending on which section of the response is present. The search label
 * repeats the request with whatever dates the fields hold at that moment.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.StockFragmentBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.HealsListActivity
import com.bradelio.iems_vendor.view.adapter.StockAndSaleDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.Calendar
import java.util.Date

class StockFragment : BaseFragment() {
    lateinit var binding: StockFragmentBinding
    var viewmodel: LoginViewModel? = null


    @BindView(R.id.tv_sale_beer)
    lateinit var mTvSaleBeer: TextView

    @BindView(R.id.tv_sale_iml)
    lateinit var mTvSaleIML: TextView

    @BindView(R.id.tv_stock_iml)
    lateinit var mTvStockIML: TextView

    @BindView(R.id.tv_stock_beer)
    lateinit var mTvStockBeer: TextView

    @BindView(R.id.tv_total_beer)
    lateinit var mTvTotalBeer: TextView

    @BindView(R.id.tv_total_iml)
    lateinit var mTvTotalIML: TextView

   @BindView(R.id.rv_stock)
   lateinit var mRvStock: RecyclerView

   @BindView(R.id.tv_title)
    lateinit var mTvTitle: TextView

   @BindView(R.id.tv_heal)
    lateinit var mTvHeal: TextView

   @BindView(R.id.tv_from_date)
   lateinit var tv_from_date: TextView

    @BindView(R.id.tv_to_date)
    lateinit var tv_to_date: TextView

    @BindView(R.id.tv_serach)
    lateinit var tv_serach: TextView



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.stock_fragment, container, false)
        // Binding must happen before init, because init touches the lateinit views and reading one
        // unbound throws UninitializedPropertyAccessException.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init(){
        // The view model is scoped to this fragment, not its activity, so its LiveData is not
        // shared with other fragments.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding?.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()
        // Both fields start with the same string, so the first request asks for a range that
        // starts and ends on one day.
        tv_from_date.text = Utils.currentDateSub()
        tv_to_date.text = Utils.currentDateSub()
        tv_from_date.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            val mYear = mcurrentDate[Calendar.YEAR]
            val mMonth = mcurrentDate[Calendar.MONTH]
            val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]


            // Picker months are zero-based
            val mDatePicker = DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { datepicker, selectedyear, selectedmonth, selectedday ->
                    tv_from_date.text = selectedday.toString() + "-" + (selectedmonth + 1) + "- " + selectedyear
                }, mYear, mMonth, mDay
            )
            // Capping at the current time keeps future days out of the picker. A pick of day 5
            // with month index 2 yields "5-3- " plus the year, and that text is what
            // Utils.dateCovertSub later receives.
            mDatePicker.datePicker.maxDate = Date().time
            mDatePicker.show()
        }
        tv_to_date.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            val mYear = mcurrentDate[Calendar.YEAR]
            val mMonth = mcurrentDate[Calendar.MONTH]
            val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]


            val mDatePicker = DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { datepicker, selectedyear, selectedmonth, selectedday ->
                    tv_to_date.text = selectedday.toString() + "-" + (selectedmonth + 1) + "- " + selectedyear
                }, mYear, mMonth, mDay
            )
            // Same cap as the from-date picker; the chosen day is written only to the to-date
            // field.
            mDatePicker.datePicker.maxDate = Date().time
            mDatePicker.show()

        }
        // The stored login is copied into the view model only when present; a null leaves response
        // unchanged.
        val mLogin = msp?.getString(Constants.LOGIN,null)
        if (mLogin!=null){viewmodel?.response?.set(mLogin)}
        // The request is sent at once with the default dates, and the spinner shown after it is
        // closed by the observers below.
        viewmodel?.saleDetails(Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
        progressDialogShow()
        // Each tap re-reads the current text of both fields, so it picks up any date chosen since
        // the last request.
        tv_serach.setOnClickListener {
            viewmodel?.saleDetails(Utils.dateCovertSub(tv_from_date.text.toString()),Utils.dateCovertSub(tv_to_date.text.toString()))
            progressDialogShow()
        }
        mRvStock.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        // The list and its title stay hidden until a response carries a detail list.
        mRvStock.visibility = View.GONE
        mTvTitle.visibility = View.GONE
        mTvHeal.setOnClickListener {
            startActivity(Intent(context,HealsListActivity::class.java))
        }

        initObservables()
    }

    private fun initObservables() {
        viewmodel?.progressDialog?.observe(viewLifecycleOwner, Observer {
            if(it)progressDialogShow() else progressDialogDismiss()
        })

        // Observing with the view lifecycle as owner removes the observer when this fragment's
        // view is destroyed, so a re-created view holds only its own observer.
        viewmodel?.userLogin?.observe(viewLifecycleOwner,Observer<User>{
            // The spinner is closed on every response, whether it succeeded or failed.
            progressDialogDismiss()
            // Success needs both non-null data and a status equal to Constants.statusCode;
            // anything else only shows the message.
            if (it.data != null && it.statusCode == Constants.statusCode){
                // Sections are checked in order: beer list, then summary, then IML list. Only the
                // first non-null one is shown, so a response with both a beer list and a summary
                // updates only the list.
                if (it.data?.beerStockNSaleDetail != null){
                    mRvStock.visibility = View.VISIBLE
                    mTvTitle.visibility = View.VISIBLE
                    mTvTitle.text = "Beer Stock and Sale Details"
                    // A new adapter is built for each response, replacing the previous rows.
                    val adapter = StockAndSaleDetailAdapter(it.data?.beerStockNSaleDetail!!,activity!!,msp!!)
                    mRvStock.adapter = adapter
                }else if (it.data?.saleDetail != null){
                    // The summary writes six text views directly and leaves the list's visibility
                    // as it was.
                    mTvSaleBeer.text = it.data?.saleDetail?.beerSale
                    mTvSaleIML.text = it.data?.saleDetail?.imlSale
                    mTvStockBeer.text = it.data?.saleDetail?.beerStock
                    mTvStockIML.text = it.data?.saleDetail?.imlStock
                    mTvTotalBeer.text = it.data?.saleDetail?.beerSaleValue
                    mTvTotalIML.text = it.data?.saleDetail?.imlSaleValue

                }else if (it.data?.imlStockNSaleDetail != null){
                    mRvStock.visibility = View.VISIBLE
                    mTvTitle.visibility = View.VISIBLE
                    mTvTitle.text = "IML Stock and Sale Details"
                    val adapter = StockAndSaleDetailAdapter(it.data?.imlStockNSaleDetail!!,activity!!,msp!!)
                    mRvStock.adapter = adapter
                }else{
                    // Data that holds none of the three sections hides the list and shows the
                    // message instead.
                    mRvStock.visibility = View.GONE
                    displayDialog(" ${it.message}")
                }

            }else{
                displayDialog(" ${it.message}")
            }
        })
    }

}
