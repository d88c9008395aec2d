/*
 * Shows the signed-in user's profile by reading the stored login JSON and copying six of its
 * fields into text views. onCreateView inflates and binds the layout, then init attaches a
 * LoginViewModel and fills the views once. Nothing here refreshes them afterwards.
 */
package com.bradelio.iems_vendor.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ProfileFragmentBinding
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class ProfileFragment : BaseFragment() {
    var viewmodel: LoginViewModel? = null
    lateinit var binding: ProfileFragmentBinding

    @BindView(R.id.tv_name)
    lateinit var mTvName: TextView

    @BindView(R.id.tv_vendor)
    lateinit var mTvVendor: TextView

    @BindView(R.id.tv_user_id)
    lateinit var mTvUserId: TextView

    @BindView(R.id.tv_mobile)
    lateinit var mTvMobile: TextView

    @BindView(R.id.tv_address)
    lateinit var mTvAddress: TextView

    @BindView(R.id.tv_mail)
    lateinit var mTvMail: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        ButterKnife.bind(this, binding.root)
        // init must run after ButterKnife.bind because it writes to the bound TextViews.
        init()


        return binding.root
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine()?.value = isOnline()


        // If mSP is null or no login is saved, loginResponse is null and every view keeps its
        // layout text.
        val loginResponse = mSP?.getString(Constants.LOGIN, null)
        if (loginResponse != null) {
            Log.e("loginResponse", loginResponse)
        }
        if (loginResponse != null) {
            // A string that is not valid JSON makes this constructor throw JSONException. Nothing
            // here catches it, so view creation fails.
            val jsonObject = JSONObject(loginResponse)
            // Each key is checked with has() first because getString throws for a missing key. An
            // absent key leaves that view unchanged, and the address is taken only from address1.
            if (jsonObject.has("firstName")) {
                val name = jsonObject.getString("firstName")
                mTvName.text = name
            }
            if (jsonObject.has("vendorName")) {
                val vendor = jsonObject.getString("vendorName")
                mTvVendor.text = vendor
            }
            if (jsonObject.has("userId")) {
                val userId = jsonObject.getString("userId")
                mTvUserId.text = userId
            }
            if (jsonObject.has("mobileNumber")) {
                val mobile = jsonObject.getString("mobileNumber")
                mTvMobile.text = mobile
            }
            if (jsonObject.has("emailId")) {
                val mail = jsonObject.getString("emailId")
                mTvMail.text = mail
            }
            if (jsonObject.has("address1")) {
                val address = jsonObject.getString("address1")
                mTvAddress.text = address
            }

        }
    }
}
