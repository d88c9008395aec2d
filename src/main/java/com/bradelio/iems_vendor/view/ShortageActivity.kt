/*
 * Records shortages for a scanned case. Text in the scan field can come from a keyboard-style
 * scanner, from typing or from the camera dialog. sale() debounces it and verifyBottle() checks
 * it: while healList is empty the text is sent as a case barcode, and once the userLogin observer
 * fills healList from the reply, each later code that matches an entry's shCode is struck off. The
 * remaining entries are either sent as the shortage list from the submit button, or, when a reply
 * carries a result, written into the local sale or bar-sale table and cleared. saleVlaue keeps
 * only one check pending at a time; it is set in sale() and reset when a check ends with a
 * removal, rejection, error or new list, and before a camera scan.
 */
package com.bradelio.iems_vendor.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.BarSaleTable
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils.Companion.currentDate
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONObject

class ShortageActivity : BaseActivity() {

    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    @BindView(R.id.iv_home)
    lateinit var iv_home: ImageView
    @BindView(R.id.rv_heals)
    lateinit var mRvHeals: RecyclerView
    @BindView(R.id.tv_submit)
    lateinit var mTvSubmit: TextView

    /**
     * Entries returned for the current case. When it is empty, the next scan is treated as a case
     * barcode; when it is not, the next scan is matched against its shCode values.
     */
    lateinit var healList: ArrayList<User>
    /**
     * Latest full text of the scan field, refreshed on every text change, including the changes
     * made by setText in this class.
     */
    var scannedValue: String? = null
    /**
     * Guard flag: true from the moment sale() schedules a check until a scan outcome resets it.
     * While it is true, further text changes update scannedValue but schedule nothing.
     */
    var saleVlaue = false

    var onLine = false
    /**
     * Parsed stored login; its locId, locationName and userId are read for requests and local
     * rows, so a login must have been stored before any of those paths run.
     */
    lateinit var response: JSONObject
    /**
     * Required intent extra; the !! makes a missing "type" extra throw here, and its value becomes
     * the submit button's label.
     */
    lateinit var type: String
    var viewmodel: LoginViewModel? = null
    lateinit var sale: List<SaleTable>
    lateinit var barsale: List<BarSaleTable>
    lateinit var requestDataMain: RequestData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shortage)
        ButterKnife.bind(this)

        mEtScan = findViewById(R.id.et_scan)
        mRvHeals = findViewById(R.id.rv_heals)
        mTvSubmit = findViewById(R.id.tv_submit)

        init()
    }

    fun init() {
        healList = ArrayList()

        // Both local tables are read once at start-up; the !! throws if either database or DAO is
        // unavailable.
        sale = getAppDatabase()?.saleTableDao?.getSaleData()!!
        barsale =getBarAppDatabase()?.saleTableDao?.getSaleData()!!

        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewmodel?.isOnLine()?.value = isOnline()

        iv_home.setOnClickListener {
            finish()
        }

        mRvHeals.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The list and submit button stay hidden until a case reply brings a non-empty heal list.
        mTvSubmit.visibility = View.GONE
        mRvHeals.visibility = View.GONE

        val login = getMSP()?.getString(Constants.LOGIN, null)
        if (login != null) {
            response = JSONObject(login)
        }
        type = intent.getStringExtra("type")!!
        mTvSubmit.text = type

        /**
         * open the camera scanner when the drawable at the end of the field is tapped
         */
        mEtScan.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the drawable at the right edge, so only a release inside
                // that icon's width from the field's right edge opens the camera; returning true
                // consumes the event, and any other touch falls through to normal editing.
                if (event.rawX >= mEtScan.right - mEtScan.compoundDrawables[2]
                        .bounds.width()
                ) {
                    // Cleared before opening the camera so that the decoded text set into the
                    // field can start a new check.
                    saleVlaue = false
                    cameraDialog()
                    return@setOnTouchListener true
                }
            }
            false
        }


        /**
         * get the qr code / barcode value entered by a keyboard-type scanner or typed by hand
         */
        mEtScan.addTextChangedListener(object : TextWatcher { // qr code scan
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}


            /**
             * set the change scanned / runtime (manual enter text)
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Also runs for the field's own setText calls, such as clearing it to "", but the
                // empty check below keeps a cleared field from starting a check.
                viewmodel?.isOnLine()?.value = isOnline()
                scannedValue = s.toString()
                // A keyboard-style scanner types one character at a time; only the first character
                // schedules sale(), and later ones just extend scannedValue. Example: "AB12"
                // arriving quickly schedules one check that sees "AB12".
                if (scannedValue!!.isNotEmpty() && !saleVlaue) {
                    sale()
                }
            }
        })

        initObservables()
    }


    /*
    * validate the sale bottle
    * */
    private fun sale() {
        // Set before the delay so the characters still arriving, and the setText below, do not
        // schedule more checks.
        saleVlaue = true
        Handler().postDelayed({
            // Writes back the accumulated value after 1200 ms, so verifyBottle reads the complete
            // code from the field rather than a partial one.
            mEtScan.setText(scannedValue)

            verifyBottle()

        }, 1200)

    }


    /*
    * verify the qr code
    * */
    fun verifyBottle() {
        if (healList.isNotEmpty()) {
            // The any() check uses the same exact, case-sensitive match as the removal below, so
            // a code that passes here is always removed and any other code is reported as
            // invalid.
            if (healList.any { it.shCode == mEtScan.text.toString() }) {
                // Removes only the first entry with a matching code. The break right after
                // removeAt stops the loop before the shifted indices are used; a duplicate code
                // would need a second scan.
                for (i in 0 until healList.size) {
                    if (healList[i].shCode == mEtScan.text.toString()) {
                        saleVlaue = false
                        healList.removeAt(i)
                        // A fresh adapter is built on the shrunk list instead of notifying the old
                        // one; mode 3 is the same one used when the list is first shown.
                        mRvHeals.adapter = ShipmentListAdapter(
                            healList,
                            this,
                            getMSP()!!,
                            3
                        )
                        mEtScan.setText("")
                        break
                    }
                }
            } else {
                saleVlaue = false
                mEtScan.setText("")
                Toast.makeText(this, " Invalid hologram", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Case-barcode mode: the login is re-read so the request carries the current locId,
            // and the reply arrives in the userLogin observer, which dismisses the progress dialog
            // shown here.
            val login = getMSP()?.getString(Constants.LOGIN, null)
            if (login != null) {
                response = JSONObject(login)
            }

            val data = RequestData()
            data.caseBarCode = mEtScan.text.toString()
            data.locationId = response.getString("locId")
            viewmodel?.caseBarCodeHeals(data)
            progressDialogShow()
        }
    }


    /*
    * observers - api response handle
    * */
    private fun initObservables() {
        /*
        * check the case  barcode scanned
        * */
        viewmodel?.userLogin?.observe(this, androidx.lifecycle.Observer { user ->
            progressDialogDismiss()
            // The field is cleared on every reply, success or not, so the next scan starts from an
            // empty field.
            mEtScan.setText("")
            // Success means statusCode equals Constants.statusCode; otherwise the reply's message
            // is shown, and user may be null there, hence the safe call below.
            if (user != null && user.statusCode != null &&
                user.statusCode == Constants.statusCode
            ) {
                if (user.data != null) {
                    if (user.data?.caseBarcodeHealDetails != null) {
                        saleVlaue = false
                        // An empty detail list leaves healList and the hidden views as they were,
                        // so the next scan is again sent as a case barcode.
                        if (user.data?.caseBarcodeHealDetails!!.isNotEmpty()) {
                            mEtScan.setText("")
                            healList = ArrayList()
                            mRvHeals.visibility = View.VISIBLE
                            mTvSubmit.visibility = View.VISIBLE
                            // The reply's list replaces healList by reference, so later removals
                            // by scanning change that same list.
                            healList = user.data?.caseBarcodeHealDetails!! as ArrayList<User>
                            mRvHeals.adapter = ShipmentListAdapter(
                                healList,
                                this,
                                getMSP()!!,
                                3
                            )
                        }
                    } else if (user.data!!.result != null) {
                        mTvSubmit.visibility = View.GONE
                        mRvHeals.visibility = View.GONE
                        mEtScan.setText("")
                        // Result branch: the result text is shown first, then every entry still in
                        // healList is stored locally as a shortage row, and the list is cleared.
                        displayDialog(user.data!!.result!!)
                        for (i in 0 until healList.size) {
                            // The vendor type code is read for each entry; "2B" chooses the
                            // bar-sale table and its row layout, and any other value chooses the
                            // sale table.
                            if (getMSP()!!.getvendorTypeCode().equals("2B")) {
                                val sameProductSize: String? =
                                    getMSP()?.getString(Constants.PRODUCT_SIZE, null)
                                var bottleCapacity = 0
                                // bottleCapacity is taken from the stored size list by matching
                                // sizeCode. Example: stored
                                // [{"sizeCode":"S1","bottleCapacity":"750"}] and an entry with
                                // sizeCode "S1" gives 750; no stored list or no match leaves 0,
                                // and a non-numeric capacity makes toInt throw.
                                if (sameProductSize != null) {
                                    val array = JSONArray(sameProductSize)
                                    for (index in 0 until array.length()) {
                                        if (array.getJSONObject(index)
                                                .getString("sizeCode") == healList[i].sizeCode
                                        ) {
                                            bottleCapacity =
                                                (array.getJSONObject(index).getString("bottleCapacity")
                                                    .toInt())
                                            break
                                        }
                                    }
                                }
                                // Uses the capacity in two constructor positions and
                                // mrp.toString(), so a null mrp is stored as the text "null";
                                // shCode and productName must be non-null.
                                val saleTable = BarSaleTable(
                                    0,
                                    healList[i].shCode!!, Constants.SHORTAGE_STATUS, "Shortage",
                                    response.getString("locId"), response.getString("locationName"),
                                    response.getString("userId"), currentDate(), currentDate(),
                                    Constants.SHORTAGE, healList[i].productName!!,
                                    bottleCapacity, 0, "", Constants.SHORTAGE, "", healList[i].mrp.toString(),
                                    bottleCapacity
                                )

                                getBarAppDatabase()?.saleTableDao?.insert(saleTable)
                            } else {
                                // Requires mrp, sizeCode and productCode to be non-null in
                                // addition to shCode and productName, or the !! throws.
                                val saleTable = SaleTable(
                                    0,
                                    healList[i].shCode!!, Constants.SHORTAGE_STATUS, "Shortage",
                                    response.getString("locId"), response.getString("locationName"),
                                    response.getString("userId"), currentDate(), currentDate(),
                                    Constants.SHORTAGE, healList[i].productName!!,
                                    healList[i].mrp!!, healList[i].sizeCode!!, healList[i].productCode!!, false, ""
                                )

                                getAppDatabase()?.saleTableDao?.insert(saleTable)
                            }
                        }
                        // Clearing puts the screen back into case-barcode mode for the next scan.
                        healList.clear()
                    }
                }else{
                    saleVlaue = false
                    displayDialog(" ${user.message}")
                }
            } else {
                saleVlaue = false
                displayDialog(" ${user?.message}")
            }
        })


        /*
        * on a result, store the listed heals locally as shortage
        * */
        viewmodel?.userDialog?.observe(this, androidx.lifecycle.Observer { user ->
            progressDialogDismiss()
            // Repeats the result branch of the first observer, including the same per-entry table
            // choice and capacity lookup, but has no case-detail branch and never resets
            // saleVlaue.
            if (user != null &&
                user.statusCode != null &&
                user.statusCode == Constants.statusCode
            ) {
                if (user.data != null) {
                    if (user.data!!.result != null) {
                        mTvSubmit.visibility = View.GONE
                        mRvHeals.visibility = View.GONE
                        mEtScan.setText("")
                        displayDialog(user.data!!.result!!)
                        for (i in 0 until healList.size) {
                            if (getMSP()!!.getvendorTypeCode().equals("2B")) {
                                val sameProductSize: String? =
                                    getMSP()?.getString(Constants.PRODUCT_SIZE, null)
                                var bottleCapacity = 0
                                if (sameProductSize != null) {
                                    val array = JSONArray(sameProductSize)
                                    for (index in 0 until array.length()) {
                                        if (array.getJSONObject(index)
                                                .getString("sizeCode") == healList[i].sizeCode
                                        ) {
                                            bottleCapacity =
                                                (array.getJSONObject(index).getString("bottleCapacity")
                                                    .toInt())
                                            break
                                        }
                                    }
                                }
                                val saleTable = BarSaleTable(
                                    0,
                                    healList[i].shCode!!, Constants.SHORTAGE_STATUS, "Shortage",
                                    response.getString("locId"), response.getString("locationName"),
                                    response.getString("userId"), currentDate(), currentDate(),
                                    Constants.SHORTAGE, healList[i].productName!!,
                                    bottleCapacity, 0, "", Constants.SHORTAGE, "", healList[i].mrp.toString(),
                                    bottleCapacity
                                )

                                getBarAppDatabase()?.saleTableDao?.insert(saleTable)
                            }else {

                                val saleTable = SaleTable(
                                    0,
                                    healList[i].shCode!!, Constants.SHORTAGE_STATUS, "Shortage",
                                    response.getString("locId"), response.getString("locationName"),
                                    response.getString("userId"), currentDate(), currentDate(),
                                    Constants.SHORTAGE, healList[i].productName!!,
                                    healList[i].mrp!!, healList[i].sizeCode!!, healList[i].productCode!!, false, ""
                                )

                                getAppDatabase()?.saleTableDao?.insert(saleTable)
                            }
                        }
                        // After the rows are written, the list is emptied so the next scan is
                        // handled as a new case barcode.
                        healList.clear()
                    }
                }else{
                    displayDialog(" ${user.message}")

                }
            } else {
                displayDialog(" ${user?.message}")

            }

        })
    }


    private fun cameraDialog() {
        // This first dialog only gets a title-less window and content; it is replaced below, and
        // the shown dialog is the full-screen one holding the inflated view sized to the display.
        var dialog = Dialog(this)

        //initializing the window manager
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val light = LayoutInflater.from(this)
        val v = light.inflate(R.layout.camera_layout, null)

        dialog.setContentView(R.layout.camera_layout)
        v.minimumWidth = display.width
        v.minimumHeight = display.height
        dialog = Dialog(this, R.style.Full_Screen_Dialog)
        dialog.setContentView(v)
        // The scanner view is looked up in the replacing dialog, whose content is the inflated v.
        val scannerView = dialog.findViewById<CodeScannerView>(R.id.scanner_view)
        val mCodeScanner = CodeScanner(this, scannerView)
        // Parameters
        mCodeScanner.setCamera(CodeScanner.CAMERA_BACK) // Camera id, CAMERA_BACK or CAMERA_FRONT
        mCodeScanner.setFormats(CodeScanner.ALL_FORMATS) // list of type BarcodeFormat,
        // ALL_FORMATS, QR_CODE, CODE_128 etc
        mCodeScanner.setAutoFocusMode(AutoFocusMode.SAFE) // or CONTINUOUS
        // SINGLE mode stops decoding after one result; tapping the scanner view restarts the
        // preview for another try.
        mCodeScanner.setScanMode(ScanMode.SINGLE)
        mCodeScanner.setAutoFocusEnabled(true) // Whether to enable auto focus or not
        mCodeScanner.setFlashEnabled(false) // Whether to enable flash or not
        mCodeScanner.startPreview()

        // Callback from code scanner view
        mCodeScanner.setDecodeCallback { result ->
            runOnUiThread {
                // Reset before setText so the text watcher treats the decoded text as new input
                // and starts the delayed check.
                saleVlaue = false
                mEtScan.setText(result.text)

                dialog.dismiss()
            }
        }


        // Camera start-up or decode errors only show a toast; the dialog stays open.
        mCodeScanner.setErrorCallback {
            runOnUiThread {
                Toast.makeText(
                    this, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        scannerView.setOnClickListener {
            mCodeScanner.startPreview()
        }
        // The camera is released on every dismissal, whether after a decode or when the user
        // closes the dialog.
        dialog.setOnDismissListener {
            mCodeScanner.releaseResources()
        }


        dialog.show()
    }

    fun openSoftKeyboard(context: Context, view: View) {
        // Only moves focus to the given view.
        view.requestFocus()
    }

    @OnClick(R.id.tv_submit)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                // Closes any open progress dialog before showing the one for this request.
                progressDialogDismiss()
                val data = RequestData()
                val shortageSHLable = ArrayList<RequestData>()
                // Each entry still listed becomes one shortage label with the same status and the
                // current date. If every entry has already been scanned off, the list sent is
                // empty.
                for (i in healList.indices) {
                    val request = RequestData()
                    request.shCode = healList[i].shCode
                    request.status = Constants.SHORTAGE_STATUS
                    request.vendorLocId = healList[i].vendorLocId
                    request.productCode = healList[i].productCode
                    request.createdOn = currentDate()
                    shortageSHLable.add(request)
                }

                data.shortageSHLabel = shortageSHLable

                Log.e("data", Gson().toJson(data))
                // The label list is sent through the view model; the progress dialog shown next is
                // dismissed by whichever observer receives the reply.
                viewmodel?.shortage(data)
                progressDialogShow()
            }
        }
    }
}
