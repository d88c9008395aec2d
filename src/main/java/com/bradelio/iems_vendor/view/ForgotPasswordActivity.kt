/*
 * Runs the forgot-password screen by binding a LoginViewModel to the data-bound layout, storing
 * the current connectivity in it, and then reacting to two of its LiveData streams. The progress
 * stream shows or hides the dialog. The user stream either opens ResetPasswordActivity or shows
 * the returned message.
 */
package com.bradelio.iems_vendor.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityForgotPasswordBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class ForgotPasswordActivity : BaseActivity() {

    var binding: ActivityForgotPasswordBinding? = null
    var viewmodel: LoginViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java);
        binding?.viewmodel = viewmodel
        // Stores connectivity in the view model's LiveData before the observers are attached; if
        // isOnLine() returns null, nothing is stored.
        viewmodel?.isOnLine()?.value = isOnline()
        initObservables()
        binding?.ivBackFo?.setOnClickListener {
            finish()
        }
    }

    private fun initObservables() {
        viewmodel?.getProgressDialog()?.observe(this, Observer { isShow: Boolean ->
            if (isShow)
                progressDialogShow()
            else
                progressDialogDismiss()
        })
        // Success means statusCode equals Constants.statusCode. The response's message field is
        // then sent as the "userId" extra, and this screen finishes so Back skips it.
        viewmodel?.getUserLogin()?.observe(this, Observer { user: User? ->
            if (user != null&&user.statusCode!=null&&user.statusCode.equals(Constants.statusCode)){
                val intent = Intent(this, ResetPasswordActivity::class.java);
                intent.putExtra("userId",user.message);
                startActivity(intent)
                finish()}else{
                // Any other outcome, including a null user, shows the message with a leading
                // space.
                displayDialog(" "+user?.message)
            }
        })
    }
}
