/*
 * Blocks the screen with dialog_progress until code dismisses it; setCancelable(false) stops the
 * back key and outside taps from closing it.
 */
package com.bradelio.iems_vendor.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.bradelio.iems_vendor.databinding.DialogProgressBinding

/**
 * Non-cancelable dialog showing the dialog_progress layout while a request runs.
 */
class CustomProgressDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated in onCreate, which runs when the dialog is first shown.
        setContentView(DialogProgressBinding.inflate(layoutInflater).root)
        setCancelable(false)
    }
}
