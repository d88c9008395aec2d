/*
 * Base fragment that, once created, builds an SP from the host activity, fetches the AppDatabase
 * instance and hides the soft keyboard. Subclasses use its helpers: a non-cancelable message
 * dialog, a single tracked progress dialog, a network check and the device's Settings.Secure
 * ANDROID_ID. Most helpers dereference activity with !!, so they must only be called while the
 * fragment is attached. onPause dismisses and clears any snackbar and connection monitor that a
 * subclass has set.
 */
package com.bradelio.iems_vendor.view.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradelio.iems_vendor.database.AppDatabase
import com.bradelio.iems_vendor.utils.ConnectionStateMonitor
import com.bradelio.iems_vendor.utils.CustomProgressDialog
import com.bradelio.iems_vendor.utils.CustomSnackbar
import com.bradelio.iems_vendor.utils.SP

open class BaseFragment : Fragment() {
    var snackbar: CustomSnackbar? = null
    private var connectionStateMonitor: ConnectionStateMonitor? = null
    var mSP: SP? = null
    val msp: SP? get() = mSP
    /**
     * Returns the same mSP as msp; the JvmName keeps this function's JVM signature apart from the
     * generated getter of the mSP property.
     */
    @JvmName("mspOf") fun getMSP(): SP? = mSP
    var online: Boolean = false
    var customProgressDialog: CustomProgressDialog? = null
    private var viewGroup: ViewGroup? = null
    var appDatabase: AppDatabase? = null
    @JvmName("appDatabaseOf") fun getAppDatabase(): AppDatabase? = appDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after attachment, so activity is non-null here; the SP and database are
        // ready before a subclass's onCreateView.
        mSP = SP(activity!!)
        appDatabase =
            AppDatabase.getInstance(activity!!)
        init()
    }

    private fun init() {
        // Inside this class the call resolves to Fragment.hideKeyboard with this fragment as
        // receiver.
        hideKeyboard()
    }

    @SuppressLint("ServiceCast")
    fun AppCompatActivity.hideKeyboard() {
        // The keyboard is only closed when some view has focus, because hiding needs that view's
        // window token.
        currentFocus?.let {
            val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Also sets the window mode so the keyboard stays hidden when the window later gains
        // focus, not just for this call.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    fun Fragment.hideKeyboard() {
        (activity as? AppCompatActivity)?.hideKeyboard()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Each reference is released and set to null before super.onPause, so a later onPause does
        // not touch it again.
        snackbar?.dismiss()
        snackbar = null
        connectionStateMonitor?.disable()
        connectionStateMonitor = null
        super.onPause()
    }

    fun displayDialog(message: String) {
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage(message)
            .setCancelable(false)

            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
        //Creating dialog box
        val alert = builder.create()
        alert.show()
    }

    fun progressDialogShow() {
        // Each call closes any earlier dialog, then makes a new one and keeps its reference.
        customProgressDialog?.dismiss()
        customProgressDialog = CustomProgressDialog(activity!!)
        customProgressDialog?.show()
    }

    fun progressDialogDismiss() {
        // Leaves the reference in place; progressDialogShow replaces it on the next call.
        customProgressDialog?.dismiss()
    }

    fun isOnline(): Boolean {
        val connManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connManager is ConnectivityManager) {
            val networkInfo = connManager.activeNetworkInfo

            if (networkInfo != null) {
                return networkInfo.isConnected
            }
        }
        // Reached when the service is not a ConnectivityManager or there is no active network.
        return false
    }

    fun androidId(): String {

        return Settings.Secure.getString(
            activity!!.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
