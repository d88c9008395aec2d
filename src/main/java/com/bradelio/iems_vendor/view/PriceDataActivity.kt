/*
 * Lists price entries fetched through LoginViewModel and filters them in memory as the user types
 * in the search box. init registers the LiveData observer before onResume requests the list, so
 * every response reaches the observer. The observer dismisses the progress dialog, keeps the full
 * list in brandsList and shows it. The search watcher matches the typed text against brandsList
 * and passes either the matches or the whole list to updateList, which builds a fresh adapter each
 * time.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.view.adapter.PriceListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import java.util.ArrayList
import java.util.Locale

class PriceDataActivity : BaseActivity(), PriceListAdapter.ClickListener {

    @BindView(R.id.et_search)
    lateinit var et_search: EditText

    @BindView(R.id.iv_back_price)
    lateinit var iv_back_price:ImageView

    @BindView(R.id.rv_price)
    lateinit var mRvPrice:RecyclerView

    var viewmodel: LoginViewModel? = null

    /**
     * Holds the full, unfiltered list from the last successful response; searches always read from
     * it, so typing before data arrives gives an empty result.
     */
    var brandsList: List<PriceData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_data)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewmodel?.isOnLine()?.value = isOnline()
        initObservables()
        iv_back_price.setOnClickListener {
            finish()
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box restores the full list instead of filtering.
                if (s.isNotEmpty()) {
                    var filterList: MutableList<PriceData> = java.util.ArrayList()

                    for (model in brandsList.orEmpty()) { // main List

                        // Both sides are lowercased with the default locale. For example, the text
                        // "Ab" becomes "ab" and keeps an entry whose productCode is "XAB1". Each
                        // field the || chain actually reaches must be non-null, since !! throws
                        // otherwise.
                        if (model.brandName!!.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault())) ||
                            model.brandNumber!!.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault())) ||
                            model.productCode!!.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        ) {
                            filterList.add(model)
                        }

                    }
                    updateList(filterList)
                }
                else {
                    updateList(brandsList!!)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the list is fetched again and
        // any search results are replaced by the full list when the response arrives.
        viewmodel?.getPriceList()
        progressDialogShow()
    }

    private fun initObservables() {
        viewmodel?.priceData?.observe(this, Observer<PriceData> { data ->
            progressDialogDismiss()

            if (data != null) {
                if (data.statusCode !=null && data.statusCode == Constants.statusCode) {
                    if (data.data!=null) {
                        // A successful status with a null or empty brandDetails changes nothing:
                        // no dialog appears, and the previous list and visibility stay.
                        if (data.data?.brandDetails != null && !data.data?.brandDetails!!.isEmpty()) {
                            mRvPrice.visibility = View.VISIBLE
                            brandsList = data.data?.brandDetails!!
                            updateList(brandsList!!)
                        }
                    } else {
                        // A missing body or a status that differs from Constants.statusCode hides
                        // the list and shows the response message in a dialog.
                        mRvPrice.visibility = View.GONE
                        naigateDialog(" ${data?.message}")
                    }
                } else {
                    mRvPrice.visibility = View.GONE
                    naigateDialog(" ${data?.message}")
                }
            } else {
                mRvPrice.visibility = View.GONE
                naigateDialog(" ${data?.message}")
            }
        })
    }

    /**
     * Recreates both the layout manager and the adapter on every call rather than updating the
     * existing adapter, and registers this activity as the adapter's row click listener.
     */
    fun updateList(brandsList: List<PriceData>){
        mRvPrice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = PriceListAdapter(brandsList, this, 0)
        mRvPrice.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    /**
     * Row taps from PriceListAdapter arrive here and trigger no action.
     */
    override fun onClick(sale: PriceData) {

    }
}
