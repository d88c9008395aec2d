/*
 * Shows the challans for the logged-in user's location in a RecyclerView. The layout is inflated
 * with data binding and ButterKnife is bound before init, because init already uses the bound
 * RecyclerView. init reads the stored login JSON, takes its locId, asks the LoginViewModel for
 * challan details and shows the progress dialog. The observer on userLogin closes that dialog and
 * either fills the list or shows the server message.
 */
package com.bradelio.iems_vendor.view.fragments

import android.os.Bundle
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
import com.bradelio.iems_vendor.databinding.ChallanFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import org.json.JSONObject

class ChallanFragment : BaseFragment() {
    lateinit var binding: ChallanFragmentBinding
    var viewmodel: LoginViewModel? = null

    @BindView(R.id.rv_items_challan)
    lateinit var mRvItemLice: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.challan_fragment, container, false)
        // Binds mRvItemLice from the inflated root; without this step init would hit an
        // uninitialized lateinit property.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        // Stores the current connectivity result on the view model.
        viewmodel?.isOnLine?.value = isOnline()
        // This is null when no login has been saved, and then no request is made and no progress
        // dialog appears.
        val response = mSP?.getString(
            Constants.LOGIN,
            null
        )
        mRvItemLice.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        response?.let {
            // org.json throws if the stored text is not valid JSON or if locId is missing.
            val jsonObject = JSONObject(response)
            viewmodel?.response?.set(response)
            val data = RequestData()
            data.locationId = jsonObject.getString("locId")
            viewmodel?.challanDetails(data)
            // The dialog opened here is closed by the first observer callback, whatever the
            // outcome.
            progressDialogShow()
        }
        initObservables()
    }

    private fun initObservables() {
        // Observed with the view's lifecycle as owner, so the observer is removed with this
        // fragment's view.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer { t ->
            progressDialogDismiss()
            // Only a response whose statusCode equals Constants.statusCode counts as success.
            if (t != null && t?.statusCode != null && t?.statusCode == Constants.statusCode) {
                if ((t?.data) != null && (t?.data?.challanDetails) != null) {
                    mRvItemLice.adapter = IndentDetailAdapter(t?.data?.challanDetails!!, 4, mSP!!)
                } else {
                    // Even a successful response without challanDetails shows its message, for
                    // example " No data" when the message is "No data".
                    displayDialog(" " + t?.message)
                }
            } else {
                // A null response also reaches this branch and shows " null".
                displayDialog(" " + t?.message)
            }
        })
    }
}
