/*
 * Hosts the reset-password form, bound through data binding to a LoginViewModel that holds the
 * form state and makes the request. init creates the view model, passes in the online status,
 * registers the observers and then copies the userId extra into the view model's username field.
 * The view model drives the progress dialog through progressDialog and reports the outcome through
 * userLogin. A success status leads back to the login screen, and anything else shows the returned
 * message.
 */
package com.bradelio.iems_vendor.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityResetPasswordBinding
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class ResetPasswordActivity : BaseActivity() {

    var binding: ActivityResetPasswordBinding?=null
    var viewmodel: LoginViewModel?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_reset_password)
        ButterKnife.bind(this)
        init()
    }
    fun init(){
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        viewmodel=ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding?.viewmodel=viewmodel
        // Online state is read once here and is not refreshed if connectivity changes later.
        viewmodel?.isOnLine?.setValue(isOnline())
        val userId = intent.getStringExtra("userId")
        Log.e("userId",intent.getStringExtra("userId").toString())
        initObservables()
        // The userId passed in by the caller becomes the username bound to the form.
        viewmodel!!.username!!.set(intent.getStringExtra("userId").toString())
        binding?.ivBackRe?.setOnClickListener {
            finish()
        }
    }

    private fun initObservables() {

        viewmodel?.progressDialog?.observe(this, Observer { status ->
            if(status){
                progressDialogShow()
            }else{
                progressDialogDismiss()
            }
        })
        viewmodel?.userLogin?.observe(this, Observer {

            if(it!=null){
                // Only a status equal to Constants.statusCode counts as success; the dialog cannot
                // be cancelled, so the user must press Ok, which opens LoginActivity and closes
                // this screen.
                if(it.statusCode != null && it.statusCode == Constants.statusCode){
                    val d=AlertDialog.Builder(this)
                    d.setMessage(it.message)
                        .setCancelable(false)
                        .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            startActivity(Intent(this,LoginActivity::class.java))
                            finish()

                        })
                    val dialog:AlertDialog=d.create()
                    dialog.show()
                    return@Observer
                }
            }
            // A null result or any other status code falls through to displayDialog, with a space
            // placed before the message.
            displayDialog(" "+it?.message)
        })
    }



}
