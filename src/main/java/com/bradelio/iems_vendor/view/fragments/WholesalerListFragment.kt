/*
 * Shows the wholesaler details for the vendor saved at login in a list. onCreateView inflates the
 * data-bound layout, binds views with ButterKnife and calls init. init creates a LoginViewModel,
 * reads the saved login JSON from shared preferences, requests wholesaler details for that
 * location and vendor type, and shows a progress dialog. initObservables then waits on the view
 * model's userLogin result, dismisses the dialog, and either fills the RecyclerView or shows the
 * response message.
 */
package com.bradelio.iems_vendor.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.WholesaleFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class WholesalerListFragment : BaseFragment() {
    lateinit var binding:WholesaleFragmentBinding
    var user: User? =null
    var viewmodel : LoginViewModel? = null

    @BindView(R.id.rv_items_lice)
    lateinit var mRvItemLice:RecyclerView

    override fun onCreateView(
             inflater: LayoutInflater,
             container: ViewGroup?,
             savedInstanceState: Bundle?
         ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.wholesale_fragment, container, false)
        // Binding must come before init, because init sets a layout manager on the lateinit
        // mRvItemLice and would throw if it were still unbound.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init(){
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        binding.viewmodel = viewmodel

        viewmodel?.isOnLine?.value = isOnline()

        // With no saved login the run block is skipped, so no request is sent and no progress
        // dialog is shown, but the observer is still registered.
        val login = mSP?.getString(Constants.LOGIN, null)
        mRvItemLice.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        login?.run {
            // JSONObject throws JSONException on malformed text, and getString throws if "locId"
            // or "vendorTypeCode" is absent.
            val jsonObject = JSONObject(this)
            viewmodel?.response?.set(this)

            val data = RequestData()
            data.locationId = jsonObject.getString("locId")
            Log.e("vendorType",jsonObject.getString("vendorTypeCode"))
            data.vendorType = jsonObject.getString("vendorTypeCode")
            viewmodel?.wholesalerDetails(data)
            progressDialogShow()
        }
        // This runs after the request is sent; LiveData hands its latest value to a newly active
        // observer, so a reply already set is still delivered.
        initObservables()
    }

    private  fun initObservables() {
        // Observed with the fragment's view lifecycle owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer { response ->
            progressDialogDismiss()
            // Success needs a non-null response with a matching status code; a null response falls
            // to the else branch, and its template prints "null".
            if (response != null && response.statusCode == Constants.statusCode) {
                 when {
                     response.data != null -> {
                         if (response.data?.wholeSaleDetails != null) {
                             // Each successful emission replaces the adapter.
                             mRvItemLice.adapter = IndentDetailAdapter(
                                 response.data!!.wholeSaleDetails!!,
                                 6,
                                 mSP!!
                             )
                         } else {
                             // The status matched but no wholesaler list came back, so only the
                             // message is shown and the list keeps its previous contents.
                             displayDialog(" " + response.message)
                         }
                     }
                     else -> {
                         displayDialog(" " + response.message)
                     }
                 }

            } else {

                displayDialog(" ${response?.message}")
            }

        })
    }
}
