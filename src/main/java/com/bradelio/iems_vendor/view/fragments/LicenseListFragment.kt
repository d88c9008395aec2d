/*
 * Lists the licences for the logged-in user's location. init reads the saved login JSON, passes
 * its "locId" to the view model's licenseDetails request and shows a progress dialog.
 * initObservables then waits for userLogin to emit, fills the RecyclerView with an
 * IndentDetailAdapter, or shows the message from the response in a dialog.
 */
package com.bradelio.iems_vendor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.LicenseFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class LicenseListFragment: BaseFragment() {

    lateinit var binding:LicenseFragmentBinding;
    var viewmodel: LoginViewModel?=null;
    @BindView(R.id.rv_items_lice)
    lateinit var mRvItemLice: RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.license_fragment, container, false)
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }
    fun init(){
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel=viewmodel
        viewmodel?.isOnLine?.value= isOnline()
        var login:String?=""
        login=mSP?.getString(Constants.LOGIN,null)
        // Set up front so the list can render as soon as the observer attaches an adapter.
        mRvItemLice.layoutManager= LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
if (login!=null){
    val json=JSONObject(login)
    // Stores the raw login text in the view model alongside the request.
    viewmodel?.response?.set(login)
var data=RequestData()
    data.locationId=json.getString("locId")
    viewmodel?.licenseDetails(data)
    progressDialogShow()
}
        // Registered even when no request was sent; tying it to viewLifecycleOwner removes it when
        // this fragment's view is destroyed.
        initObservables()
    }

    private fun initObservables() {
        viewmodel?.userLogin?.observe(viewLifecycleOwner, { userLogin: User? ->
            progressDialogDismiss()
            if (userLogin != null) {
                // Success requires statusCode to equal Constants.statusCode and both data and
                // licenseDetails to be non-null; every other case shows the message instead.
                if (userLogin.statusCode!=null&&userLogin.statusCode==Constants.statusCode){
                    if (userLogin.data!=null){
                        if (userLogin.data!!.licenseDetails!=null){

                            // The adapter receives the list, the value 3 and the preferences;
                            // mSP!! throws if the preferences are missing.
                            mRvItemLice.adapter=IndentDetailAdapter(userLogin.data!!.licenseDetails!!,3,mSP!!)
                        }else{

                            displayDialog(" "+userLogin.message)
                        }
                    }else{
                        displayDialog(" "+userLogin.message)
                    }
                }else{


                displayDialog(" "+userLogin.message)

                }}else{

                // A null userLogin makes the template produce " null" as the dialog text.
                displayDialog(" "+userLogin?.message)




            }})
    }

}
