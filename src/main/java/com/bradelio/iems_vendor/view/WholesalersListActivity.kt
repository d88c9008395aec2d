/*
 * Shows a horizontal strip of wholesaler types above a vertical list of wholesalers for one type,
 * with a search box that filters the loaded list by name. Each resume asks the view model for
 * types. When types arrive, the type adapter is built and the first type's wholesalers are
 * requested. Tapping a type requests that type's wholesalers instead. Both LiveData observers
 * write into the shared brandsList, which the search filter reads, and each dismisses the progress
 * dialog that the wholesaler requests show.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.view.adapter.WholesalerAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

class WholesalersListActivity : BaseActivity(), WholesalerAdapter.ClickListener {

    @BindView(R.id.iv_home_web)
    lateinit var iv_home_web: ImageView

    @BindView((R.id.ti_wholesaler_search))
    lateinit var mTiWholesalerSearch: TextInputLayout

    @BindView((R.id.et_wholesaler_search))
    lateinit var et_wholesaler_search: EditText

    @BindView((R.id.tv_wholesale_msg))
    lateinit var tv_wholesale_msg: TextView

    @BindView(R.id.rv_wholesales)
    lateinit var mRvShipment: RecyclerView

    @BindView(R.id.rv_wholesales_types)
    lateinit var mRvWholeSalerType: RecyclerView

    /**
     * Holds whichever list the latest observer emission delivered, either types or wholesalers.
     * The casts to ArrayList elsewhere depend on the delivered list really being an ArrayList at
     * runtime.
     */
    var brandsList: List<WholeSalers>? = ArrayList()
    var viewmodel: LoginViewModel? = null
    lateinit var response: JSONObject

    var reportPosition: Int = -1
    lateinit var postData: String
    lateinit var type: String

    override fun onResume() {

        msp?.getString(Constants.LOGIN, null)
        // viewmodel is assigned in init, called from onCreate, which runs before onResume, so the
        // non-null assertion holds. Because the request repeats on every resume, returning to the
        // screen reloads the types and then the first type's wholesalers.
        viewmodel!!.getWholesalerTypes()
        super.onResume()

    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wholesaler_list)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Pushes the connectivity state once, at creation; if isOnLine() returns null, the safe
        // call skips the assignment.
        viewmodel?.isOnLine()?.value = isOnline()

        iv_home_web.setOnClickListener {
            finish()
        }

        mRvShipment = findViewById(R.id.rv_wholesales)
        // The launching intent must carry a "type" extra, or the non-null assertion throws during
        // onCreate.
        type = intent.getStringExtra("type")!!
        mRvShipment.layoutManager = LinearLayoutManager(
            this@WholesalersListActivity,
            LinearLayoutManager.VERTICAL,
            false
        )

        mRvWholeSalerType.layoutManager = LinearLayoutManager(
            this@WholesalersListActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )


        et_wholesaler_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Filters case-insensitively by substring, so typing "ab" keeps a wholesaler named
            // "Abc Traders". Clearing the text restores the whole brandsList. A null list yields
            // an empty result, which updateList handles by hiding the recycler.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) {
                    val list = brandsList
                    val newList = ArrayList<WholeSalers>()
                    if (list != null) {
                        for (samples in list) {
                            if (samples.wholesalerName!!.lowercase(Locale.getDefault())
                                    .contains(
                                        s.toString().lowercase(Locale.getDefault())
                                    ) || samples.wholesalerName!!.lowercase(Locale.getDefault())
                                    .contains(
                                        s.toString().lowercase(Locale.getDefault())
                                    )
                                || samples.wholesalerName!!.lowercase(Locale.getDefault())
                                    .contains(
                                        s.toString().lowercase(Locale.getDefault())
                                    )
                            ) newList.add(samples)
                        }
                    }
                    updateList(newList)
                } else {
                    updateList(brandsList!! as ArrayList<WholeSalers>)
                }
            }

        })
        initObservables()
    }

    private fun initObservables() {
        // A null payload or an empty wholesaler list hides the search field and the list and shows
        // the message view. A non-empty list shows the full, unfiltered list even if search text
        // is still present.
        viewmodel?.wholeSalersData?.observe(this, Observer {
            progressDialogDismiss()
            if (it!!.data != null) {

                brandsList = it.data!!.wholeSalers_List!!
                if (brandsList!!.isNotEmpty()) {
                    mTiWholesalerSearch.visibility = View.VISIBLE
                    mRvShipment.visibility = View.VISIBLE
                    tv_wholesale_msg.visibility = View.GONE
                    updateList(brandsList as ArrayList<WholeSalers>)
                } else {
                    mTiWholesalerSearch.visibility = View.GONE
                    mRvShipment.visibility = View.GONE
                    tv_wholesale_msg.visibility = View.VISIBLE
                }
            } else {
                mTiWholesalerSearch.visibility = View.GONE
                mRvShipment.visibility = View.GONE
                tv_wholesale_msg.visibility = View.VISIBLE

            }

        })

        // Replaces brandsList with the types, so a search typed before the wholesalers arrive
        // filters the types. Null data leaves the views unchanged apart from dismissing the
        // dialog.
        viewmodel?.wholeSalersTypeData?.observe(this, Observer {
            progressDialogDismiss()
            if (it!!.data != null) {

                brandsList = it.data!!.wholeSalerTypes!!
                updateTypeList(brandsList as ArrayList<WholeSalers>)

            }

        })

    }


    /**
     * Builds a fresh adapter in mode 1 on every call. An empty list only hides the recycler and
     * keeps the previous adapter, and the search field stays visible so the user can edit the
     * query.
     */
    fun updateList(brandsList: ArrayList<WholeSalers>) {
        if (brandsList.isEmpty()) {
            mRvShipment.visibility = View.GONE
        } else {
            mRvShipment.visibility = View.VISIBLE
            val adapter =
                WholesalerAdapter(brandsList, this@WholesalersListActivity, msp!!, 1)
            mRvShipment.adapter = adapter
        }
    }


    /**
     * Uses mode 2, and only this type adapter registers the activity as its click listener, so
     * only taps on types reach onClick.
     */
    fun updateTypeList(brandsList: ArrayList<WholeSalers>) {
        val adapter =
            WholesalerAdapter(brandsList, this@WholesalersListActivity, msp!!, 2)
        mRvWholeSalerType.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Load the wholesalers of the first type right away
        if (brandsList.size > 0){
            val mSubRequestData = SubRequestData()
            mSubRequestData.licenceCode = brandsList.get(0).licenseCode
            viewmodel!!.getWholeSalers(mSubRequestData)
            // The dialog shown here is dismissed by whichever observer emits next.
            progressDialogShow()
        }

    }

    /**
     * pos is not used. The tapped type's licenseCode becomes the request filter, and the result is
     * shown through the wholeSalersData observer, which displays the new list unfiltered
     * regardless of any current search text.
     */
    override fun onClick(pos: Int, user: WholeSalers) {
        val mSubRequestData = SubRequestData()
        mSubRequestData.licenceCode = user.licenseCode
        viewmodel!!.getWholeSalers(mSubRequestData)
        progressDialogShow()
    }

}
