/*
 * Supplies a base activity that wires shared services into its lifecycle: onCreate builds the SP
 * helper and then fetches both database instances and enables a connectivity monitor. The
 * monitor's onPositive and onNegative callbacks set the online flag and hide or show an indefinite
 * snackbar, which onResume builds lazily over the content view. onPause dismisses the snackbar and
 * disables the monitor, and drops both so onResume builds fresh ones. Helpers cover alert dialogs,
 * a progress dialog, a network check, the device ID and SHA-256 hex hashing.
 */
package com.bradelio.iems_vendor.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bradelio.iems_vendor.database.AppDatabase
import com.bradelio.iems_vendor.database.BarAppDatabase
import com.bradelio.iems_vendor.utils.ConnectionStateMonitor
import com.bradelio.iems_vendor.utils.CustomProgressDialog
import com.bradelio.iems_vendor.utils.CustomSnackbar
import com.bradelio.iems_vendor.utils.SP
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class BaseActivity : AppCompatActivity(), ConnectionStateMonitor.OnNetworkAvailableCallbacks {

    var mSP: SP? = null
    val msp: SP? get() = mSP
    /**
     * JvmName keeps this function's JVM signature apart from the getMSP getter that Kotlin
     * generates for mSP; both return the same value.
     */
    @JvmName("mspOf") fun getMSP(): SP? = mSP

    private var connectionStateMonitor: ConnectionStateMonitor? = null
    var customProgressDialog: CustomProgressDialog? = null

    private var appDatabase: AppDatabase? = null
    private var barAppDatabase: BarAppDatabase? = null

    var online = false

    private var viewGroup: ViewGroup? = null

    var snackbar: CustomSnackbar? = null

    fun getAppDatabase(): AppDatabase? {
        return appDatabase
    }

    fun setAppDatabase(appDatabase: AppDatabase?) {
        this.appDatabase = appDatabase
    }

    fun getBarAppDatabase(): BarAppDatabase? {
        return barAppDatabase
    }

    fun setBarAppDatabase(barAppDatabase: BarAppDatabase?) {
        this.barAppDatabase = barAppDatabase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before init and before any subclass code after super.onCreate; displayDialog's mSP!!
        // depends on onCreate having run.
        mSP = SP(this)

        init()

    }

    private fun init() {
        appDatabase = AppDatabase.getInstance(this)
        barAppDatabase = BarAppDatabase.getInstance(this)

        // onPause nulls the monitor, so a fresh one is built here on create and again in onResume
        // after a pause.
        if (connectionStateMonitor == null)
            connectionStateMonitor = ConnectionStateMonitor(this, this)
        connectionStateMonitor?.enable()
    }

    override fun onResume() {
        super.onResume()
        if (viewGroup == null)
            viewGroup = findViewById<View>(android.R.id.content) as ViewGroup

        if (snackbar == null) {
            // Created hidden and indefinite, so it stays up until onPositive dismisses it; only
            // onNegative shows it.
            snackbar = viewGroup?.let { CustomSnackbar.make(it, BaseTransientBottomBar.LENGTH_INDEFINITE).setText("No internet connection.") }!!
        }

        // On the first resume after onCreate the monitor from init still exists, so this branch
        // runs only after a pause.
        if (connectionStateMonitor == null) {
            connectionStateMonitor = ConnectionStateMonitor(this, this)
            connectionStateMonitor?.enable()
        }
    }

    override fun onPause() {
        snackbar?.dismiss()
        // Cleared so the next onResume builds a new snackbar; callbacks arriving meanwhile find
        // null and change only the online flag.
        snackbar = null

        connectionStateMonitor?.disable()
        connectionStateMonitor = null
        super.onPause()
    }

    fun displayDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Ok") { di, id ->
                di.dismiss()
                // Besides closing the dialog, an expired-session message clears stored preferences
                // and replaces this activity with LoginActivity.
                if (message.contains("Session Expired")) {
                    mSP!!.clear()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        val alert = builder.create()
        alert.show()
    }

    fun naigateDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Ok") { di, id ->
                di.dismiss()
                // Unlike displayDialog, Ok always finishes the activity.
                finish()
            }
        val alert = builder.create()
        alert.show()
    }

    fun progressDialogShow() {
        // Each call replaces the reference, so progressDialogDismiss reaches only the most recent
        // dialog.
        customProgressDialog = CustomProgressDialog(this)
        customProgressDialog?.show()
    }

    fun progressDialogDismiss() {
        customProgressDialog?.dismiss()
    }

    override fun onPositive() {
        // runOnUiThread posts the snackbar work to the main thread when called from another
        // thread, while online is set on the calling thread.
        runOnUiThread {
            snackbar?.dismiss()
        }
        online = true
    }

    override fun onNegative() {
        runOnUiThread {
            snackbar?.setText("No internet connection.")?.show()
        }
        online = false
    }

    fun isOnline(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
        return if (cm is ConnectivityManager) {
            // Queries the system directly rather than reading online; no active network gives
            // false.
            cm.activeNetworkInfo?.isConnected == true
        } else false
    }

    fun androidId(): String {
        return Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    @Throws(NoSuchAlgorithmException::class)
    fun String.SHA256(): String {
        // toByteArray encodes the string as UTF-8; each of the 32 digest bytes becomes two
        // lowercase hex digits, so byte -1 gives "ff" and the result has 64 characters.
        val b = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
        return b.fold("") { result, it ->
            result + "%02x".format(it)
        }
    }

}
