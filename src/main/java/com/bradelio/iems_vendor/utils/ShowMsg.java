package com.bradelio.iems_vendor.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.epson.epos2.Epos2Exception;

/**
 * Shows printer errors and messages in a dialog with an OK button.
 */
public class ShowMsg {

    /**
     * Names the printer call that failed; an Epos2Exception shows its error status.
     */
    public static void showException(Exception e, String method, Context context) {
        String msg;
        if (e instanceof Epos2Exception) {
            // Shows the numeric status from getErrorStatus instead of the exception text.
            msg = method + ": error status " + ((Epos2Exception) e).getErrorStatus();
        } else {
            msg = method + ": " + e;
        }
        showMsg(msg, context);
    }

    public static void showMsg(String msg, Context context) {
        // The context must be able to show a dialog, such as an Activity. OK only dismisses it.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .show();
    }
}
