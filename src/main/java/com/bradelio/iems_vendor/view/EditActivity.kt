/*
 * Lets a vendor edit their name, email and phone, and sends the changes to the server. Each time
 * the screen appears, onResume fills the fields from the login JSON stored in mSP. init wires the
 * back and update buttons and then registers the observer. Update checks that no field is empty,
 * builds a RequestData with the stored userId, shows a progress dialog and calls userDetails on
 * the view model. The getUserLogin observer dismisses the dialog. On a success status with updated
 * details, it overwrites the stored login and the vendor type code, so the next read shows the new
 * values.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson

import org.json.JSONObject

class EditActivity: BaseActivity() {


    @BindView(R.id.iv_back_edit)
    lateinit var iv_back_edit:ImageView

    @BindView(R.id.et_first_name)
    lateinit var et_first_name:EditText

    @BindView(R.id.et_middle_name)
    lateinit var et_middle_name:EditText

    @BindView(R.id.et_last_name)
    lateinit var et_last_name: EditText

    @BindView(R.id.et_email_id)
    lateinit var et_email_id: EditText

    @BindView(R.id.et_phone)
    lateinit var et_phone: EditText

    @BindView(R.id.tv_update)
    lateinit var tv_update: TextView

    var viewmodel: LoginViewModel? = null
    /**
     * Holds the parsed login JSON. It is re-read from storage in onResume and again on each update
     * click.
     */
    lateinit var response: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must come before ButterKnife.bind, and bind before init, because init
        // sets listeners on the bound views.
        setContentView(R.layout.edit_activity)
        ButterKnife.bind(this)
        init()
    }

    override fun onResume() {
        super.onResume()
        // This local shadows the field, so this.response below refers to the parsed field.
        var response: String? = null
        if (mSP != null) {
            response = mSP!!.getString(Constants.LOGIN, null)
        }
        Log.e("response", response!!);
        this.response = JSONObject(response)

        if (this.response.has("firstName")) {
            et_first_name.setText(this.response.getString("firstName"))
        }
        if (this.response.has("licenseName")) {
            // The middle-name field may also be overwritten further down. When both licenseName
            // and middleName exist, middleName wins because it is set later.
            et_middle_name.setText(this.response.getString("licenseName"))
        }

        if (this.response.has("emailId")) {
            et_email_id.setText(this.response.getString("emailId"))
        }
        // mobileNumber is used first. mobileNo is read only when mobileNumber is absent.
        if (this.response.has("mobileNumber")) {
            et_phone.setText(this.response.getString("mobileNumber"))
        }
        else if(this.response.has("mobileNo")) {
            et_phone.setText(this.response.getString("mobileNo"))
        }

        if (this.response.has("middleName")) {
            et_middle_name.setText(this.response.getString("middleName"))
        }
        if (this.response.has("lastName")) {
            et_last_name.setText(this.response.getString("lastName"))
        }
    }
    fun init() {

        viewmodel = ViewModelProviders.of(this)[LoginViewModel::class.java]
        viewmodel?.isOnLine?.value = isOnline()

        iv_back_edit.setOnClickListener {
            finish()
        }
        tv_update.setOnClickListener {

            // Only length is checked, without trimming, so a field holding a single space counts
            // as filled.
            if (!(et_first_name.text.toString().length!=0 && et_middle_name.text.toString().length!=0 && et_last_name.text.toString().length!=0 && et_email_id.text.toString().length!=0 && et_phone.text.toString().length!=0)) {

                Toast.makeText(this, "Error: Please fill the required fields", Toast.LENGTH_SHORT).show()
            } else {
                var response: String? = null
                if (mSP != null) {
                    response = mSP!!.getString(Constants.LOGIN, null)
                }
                // If nothing is stored, the click does nothing: no request is sent and no dialog
                // is shown.
                if (response!= null){
                    this.response= JSONObject(response)
                    var requestView = RequestData()
                    requestView.id = this.response.getString("userId")
                    requestView.firstName = et_first_name.text.toString()
                    requestView.middleName = et_middle_name.text.toString()
                    requestView.lastName = et_last_name.text.toString()
                    requestView.emailId = et_email_id.text.toString()
                    requestView.mobileNo = et_phone.text.toString()
                    // The dialog stays up until the observer receives the next getUserLogin value.
                    progressDialogShow()
                    viewmodel?.userDetails(requestView)
                }
            }
        }
        initObservables()
    }

    /**
     * Registered once from init, with the activity as lifecycle owner. Each value emitted
     * dismisses the dialog whatever the result.
     */
    fun initObservables() {
        viewmodel?.getUserLogin()?.observe(this, Observer { user: User? ->
            progressDialogDismiss()
            if (user != null && (user.statusCode == Constants.statusCode)) {

                if (user.data != null && user.data!!.userUpdatedDetails!= null) {
                    val gson = Gson()
                    // The vendor type code is saved on its own. Then Gson serializes the updated
                    // details over Constants.LOGIN, which is the key onResume and the indent
                    // screen read.
                    mSP!!.setvendorTypeCode(user.data!!.userUpdatedDetails!!.vendorTypeCode)
                    mSP!!.putString(Constants.LOGIN, gson.toJson(user.data?.userUpdatedDetails))
                    naigateDialog("Profile Updated Successfully")
                } else {
                    displayDialog(" " + user.message);
                }

            } else displayDialog(" " + user?.message);
        })

    }



}
