/*
 * Runs the login screen: it binds the layout to a LoginViewModel, settles which device identifier
 * the view model will send, and reacts to the view model's live data. The identifier comes from
 * the hardware serial when the privileged phone-state permission is held (API 26 and up) or from
 * Build.SERIAL on older devices; otherwise a dialog asks the user to type it. The settings link
 * reopens the same dialog at any time. Observers show or hide progress and, on a successful login,
 * store the session values and open the dashboard.
 */
package com.bradelio.iems_vendor.view

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityLoginBinding
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson

class LoginActivity : BaseActivity() {

    /**
     * Both stay null until onCreate runs, so every access goes through safe calls.
     */
    var binding: ActivityLoginBinding? = null
    var viewmodel: LoginViewModel? = null
    var imei: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_login
        )
        ButterKnife.bind(this)
        init()
    }

    /**
     * Must run after the binding exists, because it writes the view model into the binding and
     * attaches click listeners to bound views.
     */
    fun init() {
        // Scoped to this activity, so the same instance comes back after a configuration change.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding?.viewmodel = viewmodel
        // Connectivity is sampled once here and is not refreshed anywhere else in this class.
        viewmodel?.isOnLine?.value = isOnline()
        binding?.tvVer?.text = "Build Retailer V.1.0"

        // API 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this.applicationContext,
                    "android.permission.READ_PRIVILEGED_PHONE_STATE"
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // getSerial needs the privileged permission, which is why it is only called inside
                // this check.
                viewmodel?.androidId?.set(Build.getSerial()!!)
            } else {
                // Without the privileged permission the device id has to be entered by hand
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // With cancel disabled, back or an outside tap does not close the dialog, so only
                // the close icon or a valid entry dismisses it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.setting_layout)
                val iv_close = dialog.findViewById(R.id.iv_close_se) as ImageView
                val et_imei = dialog.findViewById(R.id.et_imei) as EditText
                val et_mac = dialog.findViewById(R.id.et_mac) as EditText
                val tv_sale_st = dialog.findViewById(R.id.tv_sale_st) as TextView

                // Closing without saving leaves androidId at whatever value it already had.
                iv_close.setOnClickListener {
                    dialog.dismiss()
                }
                tv_sale_st.setOnClickListener {
                    // Only emptiness is rejected: a single space has length 1 and is accepted as
                    // the id.
                    if (et_imei.text.length > 0) {
                        viewmodel?.androidId?.set(et_imei.text.toString())
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this, "Please Enter details", Toast.LENGTH_SHORT).show()
                    }

                }
                dialog.show()
                Log.e("imei", "No Permssion")
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(
                    this.applicationContext,
                    "android.permission.READ_PRIVILEGED_PHONE_STATE"
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                viewmodel?.androidId?.set(Build.getSerial()!!)
            } else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.setting_layout)
                val iv_close = dialog.findViewById(R.id.iv_close_se) as ImageView
                val et_imei = dialog.findViewById(R.id.et_imei) as EditText
                val et_mac = dialog.findViewById(R.id.et_mac) as EditText
                val tv_sale_st = dialog.findViewById(R.id.tv_sale_st) as TextView

                iv_close.setOnClickListener {
                    dialog.dismiss()
                }
                tv_sale_st.setOnClickListener {
                    if (et_imei.text.length > 0) {
                        viewmodel?.androidId?.set(et_imei.text.toString())
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this, "Please Enter details", Toast.LENGTH_SHORT).show()
                    }

                }
                dialog.show()
                Log.e("imei", "No Permssion")
            }
        } else {
            // Below API 26 the serial is read directly, with no permission check in this code.
            viewmodel?.androidId?.set(Build.SERIAL)
        }

        // The fallback dialog does not block, so observers are attached while androidId may still
        // be unset.
        initObservables()
        binding?.tvForgot?.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
        }
        // Lets the user replace the device id later, using the same layout and the same non-empty
        // rule.
        binding?.tvSetting?.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.setting_layout)
            val iv_close = dialog.findViewById(R.id.iv_close_se) as ImageView
            val et_imei = dialog.findViewById(R.id.et_imei) as EditText
            val et_mac = dialog.findViewById(R.id.et_mac) as EditText
            val tv_sale_st = dialog.findViewById(R.id.tv_sale_st) as TextView

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            tv_sale_st.setOnClickListener {
                if (et_imei.text.length > 0) {
                    viewmodel?.androidId?.set(et_imei.text.toString())
                    dialog.dismiss()
                } else {
                    Toast.makeText(this, "Please Enter details", Toast.LENGTH_SHORT).show()
                }

            }
            dialog.show()

        }
    }


    private fun initObservables() {
        // Each emitted flag maps straight to the BaseActivity progress helpers: true shows, false
        // dismisses.
        viewmodel?.progressDialog?.observe(this, Observer { progressDialog ->
            if (progressDialog) progressDialogShow()
            else progressDialogDismiss()
        })
        // Success needs both a non-null data field and a status code equal to
        // Constants.statusCode; anything else shows the server message.
        viewmodel?.userLogin?.observe(this, Observer { user ->
            if (user.data != null && user?.statusCode == Constants.statusCode) {
                if (user.data?.userDetails != null) {
                    val gson = Gson()
                    viewmodel?.savePassword?.get()!!
                    // The JWT token, not a numeric id, is what gets stored through setUserId.
                    mSP!!.setUserId(user.data?.userDetails!!.jwtToken)
                    // If savePassword holds null, the !! throws before anything else is stored.
                    mSP!!.setPassword(viewmodel?.savePassword?.get()!!)
                    mSP!!.setvendorTypeCode(user.data?.userDetails!!.vendorTypeCode)
                    // The full user details are saved as JSON under Constants.LOGIN, so later
                    // screens can rebuild the object.
                    mSP!!.putString(
                        Constants.LOGIN,
                        gson.toJson(user.data?.userDetails)
                    )

                    startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                    // Finishing removes the login screen from the back stack, so pressing back on
                    // the dashboard does not return here.
                    finish()

                } else {
                    // Kotlin string concatenation turns a null message into the text " null"
                    // instead of failing.
                    displayDialog( " "+user?.message );
                }
            } else {
                displayDialog( " "+user?.message);
            }
        })
    }


}
