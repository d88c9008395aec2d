/*
 * Shows the vendor dashboard: the logged-in user's profile is read from the login JSON stored in
 * msp, and a three-column grid menu is built from menuList. The header icons open the edit, home
 * and settings screens, sync scanned sales, or log out. Requests go through LoginViewModel, and
 * initObservables handles the replies by storing lists in msp, marking synced rows, offering an
 * app update or clearing msp on logout. init must run after ButterKnife.bind, because it writes to
 * bound views and assigns response, which the click handlers and the version check read later.
 */
package com.bradelio.iems_vendor.view

import android.util.Log
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.MenuData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.DownloadController
import com.bradelio.iems_vendor.utils.UpdateApp
import com.bradelio.iems_vendor.view.adapter.CustomAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson
import java.util.Random
import org.json.JSONObject

class DashboardActivity : BaseActivity() {

    @BindView(R.id.rv_menu)
    lateinit var rv_menu: RecyclerView

    @BindView(R.id.tv_version_name)
    lateinit var tv_version_name: TextView

    @BindView(R.id.iv_logout)
    lateinit var iv_logout: ImageView

    @BindView(R.id.iv_settings)
    lateinit var iv_settings: ImageView

    @BindView(R.id.iv_sync_dashboard)
    lateinit var iv_sync_dashboard: ImageView

    @BindView(R.id.tv_name)
    lateinit var tv_name: TextView

    @BindView(R.id.tv_vendor)
    lateinit var tv_vendor: TextView

    @BindView(R.id.tv_user_id)
    lateinit var tv_user_id: TextView

    @BindView(R.id.tv_mobile_no)
    lateinit var tv_mobile_no: TextView

    @BindView(R.id.tv_mail)
    lateinit var tv_mail: TextView

    @BindView(R.id.iv_edit)
    lateinit var iv_edit: ImageView

    lateinit var downloadController: DownloadController

    /**
     * Random instance created with the activity; nothing in this class reads it.
     */
    var objGenerator: Random = Random()
    /**
     * Image source for the profile picture, taken from the photoDocId key of the login JSON; stays
     * empty when that key is absent.
     */
    var photoDocId: String = ""
    /**
     * Created in init, so it is null only before init runs; every call site uses ?. or !!.
     */
    var viewmodel: LoginViewModel? = null
    /**
     * Parsed login JSON, assigned in init and onResume; the settings, logout and version-check
     * code read userId and locId from it, so those paths need a stored login.
     */
    lateinit var response: JSONObject

    @BindView(R.id.iv_profile)
    lateinit var iv_profile: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        ButterKnife.bind(this)
        init()
    }

    /**
     * Refills the profile text fields each time the screen returns, e.g. after EditActivity, from
     * the currently stored login JSON; unlike init it does not reload the profile image.
     */
    override fun onResume() {
        super.onResume()

        if (msp?.getString(Constants.LOGIN, null) != null) {
            response = JSONObject(msp?.getString(Constants.LOGIN, null))
            // Name falls back by available keys: first, middle and last give "A B C", first and
            // middle give "A B", otherwise firstName alone, which getString requires to exist or
            // it throws JSONException.
            if (response.has("firstName") && response.has("middleName") && response.has("lastName")) {
                tv_name.setText(
                    response.getString("firstName") + " " + response.getString("middleName") + " " + response.getString(
                        "lastName"
                    )
                )
            } else if (response.has("firstName") && response.has("middleName")) {
                tv_name.setText(response.getString("firstName") + " " + response.getString("middleName"))
            } else {
                tv_name.setText(response.getString("firstName"))
            }


            // Vendor line is shown only when both keys exist, formatted as name followed by the
            // type code in parentheses, e.g. "Shop(XY)".
            if (response.has("vendorName") && response.has("vendorTypeCode")) {
                tv_vendor.setText(
                    response.getString("vendorName") + "(" + response.getString(
                        "vendorTypeCode"
                    ) + ")"
                )
            }

            if (response.has("userId")) {
                tv_user_id.setText(response.getString("userId"))
            }

            // mobileNo wins when both keys are present; mobileNumber is read only as a fallback.
            if (response.has("mobileNo")) {
                tv_mobile_no.setText(response.getString("mobileNo"))
            } else if (response.has("mobileNumber")) {
                tv_mobile_no.setText(response.getString("mobileNumber"))
            }

            if (response.has("emailId")) {
                tv_mail.setText(response.getString("emailId"))
            }

            if (response.has("photoDocId")) {
                photoDocId = response.getString("photoDocId")
            }

        }

    }

    /**
     * Wires views, listeners and requests in a fixed order: the view model first, then the
     * listeners that use it, then the profile from stored login, then the requests that need
     * response, and last the observers that receive the replies.
     */
    fun init() {

        // This literal matches the "1.0" the version-check observer compares the server appVersion
        // against, so both must change together.
        tv_version_name.setText("V." + "1.0")

        viewmodel = ViewModelProviders.of(this).get<LoginViewModel>(LoginViewModel::class.java)!!
        // Online state is sampled once here; later calls such as the sync button check isOnline
        // again themselves.
        viewmodel?.isOnLine?.value = isOnline()
        rv_menu.layoutManager = GridLayoutManager(applicationContext, 3)
        // Adapter receives the list in menuList order, so grid positions follow that order.
        val adapter = CustomAdapter(this, menuList())

        rv_menu.adapter = adapter
        iv_edit.setOnClickListener { view ->
            startActivity(Intent(this, EditActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_notification).setOnClickListener { startActivity(Intent(this, HomeActivity::class.java)) }

        // Sync reads every scanned row from the local SaleTable, copies each into a RequestData
        // and sends them as one batch through viewmodel.sale.
        iv_sync_dashboard.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to Sync your data.?")
                .setCancelable(false)
                .setPositiveButton(
                    "Yes"
                ) { dialog, id ->
                    dialog.dismiss()
                    val saleTableDao = getAppDatabase()?.getSaleTableDao()
                    // The !! throws if the database or DAO is unavailable instead of syncing an
                    // empty list.
                    val saleTable: List<SaleTable> = saleTableDao?.getScanData()!!
                    val requestData = RequestData()
                    val list = ArrayList<RequestData>()
                    for (i in saleTable.indices) {
                        val shCode = RequestData()
                        shCode.shCode = saleTable[i].shCode
                        shCode.status = saleTable[i].status
                        // statusText joins a fixed prefix with the row id, so row id 7 gives the
                        // prefix followed by "7".
                        shCode.statusText = "2020/" + saleTable[i].id.toString()
                        shCode.vendorLocId = saleTable[i].vendorLocId
                        shCode.vendorLocName = saleTable[i].vendorLocName
                        shCode.updatedBy = saleTable[i].updatedBy
                        shCode.updatedOn = saleTable[i].updatedOn
                        shCode.soldOn = saleTable[i].soldOn
                        shCode.productCode = saleTable[i].productCode
                        list.add(shCode)
                    }
                    // With no scanned rows nothing is sent and no message appears; offline, the
                    // payload is still logged but not sent.
                    if (list.size > 0) {
                        requestData.shLabel = list
                        val json = Gson()
                        val shLabels = RequestData()
                        // Payload nests twice: rows go in requestData.shLabel, and requestData in
                        // shLabels.shLabels, which is what gets serialized and sent.
                        shLabels.shLabels = requestData
                        Log.e("requestData", "" + json.toJson(shLabels))
                        if (isOnline())
                            viewmodel?.sale(shLabels)
                    }
                }
                .setNegativeButton(
                    "No"
                ) { dialog, id -> //  Action for 'NO' Button
                    dialog.dismiss()
                }
            val alert = builder.create()
            alert.show()

        }

        // Besides opening SettingsActivity, this repeats the startup requests: version check
        // always, status and product-size lists only when msp has none cached yet.
        iv_settings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
            var shCode = RequestData()
            shCode.locationId = response.getString("locId")
            viewmodel?.versionCheck(response.getString("userId"))
            if (msp?.getString(Constants.STATUS_LIST, null) == null) {
                viewmodel?.statusDetails()
            }
            if (msp?.getString(Constants.PRODUCT_SIZE, null) == null) {
                viewmodel?.productSize()
            }
            // The progress dialog is left showing until one of the observers below calls
            // progressDialogDismiss on a reply.
            progressDialogDismiss()
            progressDialogShow()


        }


        // Logout is confirmed first; msp is cleared only in the userLogout observer after the
        // server answers with the success status code.
        iv_logout.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to logout.?")
                .setCancelable(false)
                .setPositiveButton(
                    "Yes"
                ) { dialog, id ->
                    dialog.dismiss()

                    // Throws if response lacks userId, since getString requires the key.
                    viewmodel!!.logout(response.getString("userId")!!)
                    progressDialogDismiss()
                    progressDialogShow()
                }
                .setNegativeButton(
                    "No"
                ) { dialog, id -> //  Action for 'NO' Button
                    dialog.dismiss()
                }
            val alert = builder.create()
            alert.show()

        }


        if (msp?.getString(Constants.LOGIN, null) != null) {
            response = JSONObject(msp?.getString(Constants.LOGIN, null))
            if (response.has("firstName") && response.has("middleName") && response.has("lastName")) {
                tv_name.setText(
                    response.getString("firstName") + " " + response.getString("middleName") + " " + response.getString(
                        "lastName"
                    )
                )
            } else if (response.has("firstName") && response.has("middleName")) {
                tv_name.setText(response.getString("firstName") + " " + response.getString("middleName"))
            } else {
                tv_name.setText(response.getString("firstName"))
            }


            if (response.has("vendorName") && response.has("vendorTypeCode")) {
                tv_vendor.setText(
                    response.getString("vendorName") + "(" + response.getString(
                        "vendorTypeCode"
                    ) + ")"
                )
            }

            if (response.has("userId")) {
                tv_user_id.setText(response.getString("userId"))
            }

            if (response.has("mobileNo")) {
                tv_mobile_no.setText(response.getString("mobileNo"))
            } else if (response.has("mobileNumber")) {
                tv_mobile_no.setText(response.getString("mobileNumber"))
            }

            if (response.has("emailId")) {
                tv_mail.setText(response.getString("emailId"))
            }

            if (response.has("photoDocId")) {
                photoDocId = response.getString("photoDocId")
            }

            // Glide is given photoDocId even when it is the empty default, and the error drawable
            // ic_account_circle is shown when loading fails.
            if (photoDocId != null) {
                Glide.with(this).load(photoDocId).error(R.drawable.ic_account_circle)
                    .into(iv_profile)
            }


        }

        // Runs after the login block, so it needs a stored login; otherwise response was never
        // assigned.
        viewmodel?.versionCheck(response.getString("userId"))
        // Product sizes and status lists are fetched only once per stored msp; later starts reuse
        // the cached JSON strings.
        if (msp?.getString(Constants.PRODUCT_SIZE, null) == null) {
            viewmodel?.productSize()
        }
        if (msp?.getString(Constants.STATUS_LIST, null) == null) {
            viewmodel?.statusDetails()
        }
        progressDialogDismiss()
        progressDialogShow()
        // Observers are registered after the requests are made, so each handler dismisses the
        // progress dialog shown just above.
        initObservables()

    }


    /**
     * Registers one observer per view model result; each dismisses the progress dialog, checks
     * statusCode against Constants.statusCode and otherwise shows the server message through
     * displayDialog.
     */
    private fun initObservables() {

        viewmodel?.versionCheck?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user.data != null) {
                if (user?.statusCode != null && user.statusCode == Constants.statusCode) {
                    // Versions are compared as numbers, so "1.00" from the server counts as equal
                    // to "1.0", while "1.1" opens the non-cancelable update prompt.
                    if ("1.0".toDouble() == user?.data?.appVersion!!.toDouble()) {

                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("New Update Available")
                            .setCancelable(false)
                            .setPositiveButton(
                                "Update"
                            ) { dialog, id ->
                                dialog.dismiss()
                                // UpdateApp receives this activity as context and the server
                                // apkPath as its argument; a null apkPath is passed as the string
                                // "null" by toString.
                                val downloadController = UpdateApp()
                                downloadController.setContext(this)
                                var apkUrl = user?.data?.apkPath
                                downloadController.execute(apkUrl.toString())
                            }

                        val alert = builder.create()
                        alert.show()

                    }
                } else {
                    displayDialog(" " + user?.message)
                }
            } else {
                displayDialog(" " + user?.message)
            }

        })



        viewmodel?.userLogin?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user.data != null) {
                if (user?.statusCode != null && user.statusCode == Constants.statusCode) {
                    // The else-if chain stores only the first non-empty list in this order: status
                    // details, then product sizes, then the list stored under STOCK. If
                    // statusDetail has items, product sizes in the same reply are not saved.
                    if (user?.data?.statusDetail!!.isNotEmpty()) {
                        val json = Gson()
                        msp!!.putString(
                            Constants.STATUS_LIST,
                            json.toJson(user?.data?.statusDetail)
                        )
                    } else if (user?.data?.productSizeDetail!!.isNotEmpty()) {
                        val json = Gson()
                        msp!!.putString(
                            Constants.PRODUCT_SIZE,
                            json.toJson(user?.data?.productSizeDetail)
                        )
                    } else if (user?.data?.healDetails!!.size.toString().toInt() > 0) {
                        val json = Gson()
                        msp!!.putString(
                            Constants.STOCK,
                            json.toJson(user?.data?.healDetails)
                        )
                    }


                } else {
                    displayDialog(" " + user?.message)
                }
            } else {
                displayDialog(" " + user?.message)
            }

        })

        viewmodel?.userLogout?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            // Here a null user is checked, unlike the other observers, which dereference user.data
            // first.
            if (user != null) {
                if (user.statusCode != null && user.statusCode == Constants.statusCode) {
                    // Clearing msp removes LOGIN, so after SplashActivity starts, this screen's
                    // stored-login branches no longer run.
                    msp!!.clear()
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                } else {
                    displayDialog(" " + user?.message)
                }
            } else {
                displayDialog(" " + user?.message)
            }

        })

        viewmodel?.productSizes?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user.data != null) {
                if (user?.statusCode != null && user.statusCode == Constants.statusCode) {
                    // An empty productSizeDetail is treated as a failure and shows the server
                    // message instead of caching an empty list.
                    if (user?.data?.productSizeDetail!!.isNotEmpty()) {
                        val json = Gson()
                        msp!!.putString(
                            Constants.PRODUCT_SIZE,
                            json.toJson(user?.data?.productSizeDetail)
                        )
                    } else {
                        displayDialog(" " + user?.message)
                    }
                } else {
                    displayDialog(" " + user?.message)
                }
            } else {
                displayDialog(" " + user?.message)
            }

        })

        // Handles the reply to the sync request: when the server returns a non-null result, every
        // row currently returned by getScanData is marked with Constants.SALED.
        viewmodel?.userDialog?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user != null) {
                if (user?.statusCode != null && user.statusCode == Constants.statusCode) {
                    if (user.data != null) {

                        if (user?.data?.result != null) {
                            // Rows are read again here rather than reusing the list sent, so the
                            // ids marked are those present when the reply arrives.
                            val scanData = getAppDatabase()?.getSaleTableDao()?.getScanData()!!

                            if (scanData.isNotEmpty()) {
                                var array = ArrayList<Int>()
                                for (i in scanData.indices) {
                                    // The !! throws if any scanned row has a null id.
                                    array.add(scanData[i].id!!)
                                }

                                // Mark the synced rows as sold
                                try {
                                    // A database failure here is only printed, so the rows keep
                                    // their status and appear again on the next sync.
                                    getAppDatabase()?.getSaleTableDao()
                                        ?.updateStatus(array, Constants.SALED)

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                        }

                    } else {
                        displayDialog(" " + user?.message)
                    }
                } else {
                    displayDialog(" " + user?.message)
                }
            } else {
                displayDialog(" " + user?.message)
            }

        })


    }

    /**
     * Builds 13 menu entries, or 14 when the vendor type code from msp equals the code checked
     * below, which inserts bar setup as the fifth entry. Every entry after it then moves one
     * position later, and in the three-column grid the list fills five rows either way.
     */
    fun menuList(): ArrayList<MenuData> {
        val items = java.util.ArrayList<MenuData>()
        var data = MenuData()
        data.icon = R.drawable.ic_format_indent_increase
        data.name = getString(R.string.indent)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_format_indent_increase
        data.name = getString(R.string.create_indent)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_database_outline
        data.name = getString(R.string.price_data)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_database_outline
        data.name = getString(R.string.master_data)
        items.add(data)

        // equals on the stored code makes this branch depend on an exact, case-sensitive match.
        if (msp!!.getvendorTypeCode().equals("2B")) {
            data = MenuData()
            data.icon = R.drawable.ic_chart_bar
            data.name = getString(R.string.bar_setup)
            items.add(data)
        }

        data = MenuData()
        data.icon = R.drawable.ic_truck_1
        data.name = getString(R.string.shipment)
        items.add(data)


        data = MenuData()
        data.icon = R.drawable.ic_stock_1
        data.name = getString(R.string.stock)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_barcode_scan
        data.name = getString(R.string.sales)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_bottle
        data.name = getString(R.string.breakage)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_text_short
        data.name = getString(R.string.shortage)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_chart_bar
        data.name = getString(R.string.reports)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_check_decagram
        data.name = getString(R.string.verify)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_manul_sale
        data.name = getString(R.string.manual_sales)
        items.add(data)

        data = MenuData()
        data.icon = R.drawable.ic_support
        data.name = getString(R.string.support)
        items.add(data)

        return items
    }


}
