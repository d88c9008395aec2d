/*
 * Shows the invoice lines of one indent. It reads the indent number and date from the starting
 * intent, puts them in the header, asks the shared LoginViewModel for the lines, and fills the
 * list when userLogin delivers a reply. The observer is registered before the request is sent, and
 * it closes the progress dialog that the request opened.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityIndentDetailsBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

/**
 * Invoice lines of one indent (extras indentNumber and createdOn from the indent rows).
 */
class IndentDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityIndentDetailsBinding
    var viewmodel: LoginViewModel? = null

    lateinit var indentNumber: String
    lateinit var createdOn: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent_details)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()

        // getStringExtra returns null for a missing extra, and toString then gives the text
        // "null". The field is therefore always set, and that text is what gets sent to
        // indentInvoiceDetail.
        indentNumber = intent.getStringExtra("indentNumber").toString()
        createdOn = intent.getStringExtra("createdOn").toString()

        binding.tvIndentNum.text = ":" + indentNumber
        binding.tvDate.text = ":" + createdOn

        binding.rvIndentDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.ivBackIndent.setOnClickListener {
            finish()
        }

        initObservables()

        viewmodel?.indentInvoiceDetail(indentNumber)
        progressDialogShow()
    }

    private fun initObservables() {
        viewmodel?.userLogin?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            // Only a reply whose statusCode equals Constants.statusCode counts as success. A null
            // reply or any other code shows the reply's message, and a null reply shows the text
            // "null".
            if (user != null && user.statusCode == Constants.statusCode) {
                val list = user.data?.indentInvoiceDetail
                if (list != null && list.size > 0) {
                    // The adapter is built with 1 as its second argument. mSP!! throws if the
                    // shared preferences are null.
                    binding.rvIndentDetails.adapter = IndentDetailAdapter(list, 1, mSP!!)
                } else {
                    naigateDialog("No Data")
                }
            } else {
                displayDialog(" ${user?.message}")
            }
        })
    }
}
