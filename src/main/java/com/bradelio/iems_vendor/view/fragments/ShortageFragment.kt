/*
 * Runs a shortage check for one case. An entered or scanned case barcode is sent through
 * LoginViewModel, and the heal rows it returns are listed; each later entry that matches a row
 * removes that row. All input reaches sale() through the text watcher on mEtScan, whether it was
 * typed or written by the camera scanner dialog. After a 600 ms delay, sale() does a case lookup
 * when healList is empty and matches rows otherwise. Submitting sends the rows still listed with
 * the shortage status; a response carrying a result saves them to SaleTable and clears healList,
 * returning the screen to case lookup.
 */
package com.bradelio.iems_vendor.view.fragments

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
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.databinding.ShortageFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson

import org.json.JSONObject

class ShortageFragment : BaseFragment() {
    var viewmodel: LoginViewModel? = null
    lateinit var binding: ShortageFragmentBinding


    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    @BindView(R.id.rv_heals)
    lateinit var mRvHeals: RecyclerView
    @BindView(R.id.tv_submit)
    lateinit var mTvSubmit: TextView

    /**
     * Latest text seen by the watcher; it is updated on every change, even while a delayed check
     * is pending.
     */
    var scannedValue: String? = null
    /**
     * Rows of the current case. Empty means the next entry is looked up as a case barcode,
     * non-empty means the entry is matched against these rows.
     */
    lateinit var healList: ArrayList<User>
    lateinit var userData: User
    lateinit var requestDataMain: RequestData
    /**
     * Parsed login record; locId, locationName and userId are read from it without a check, so it
     * must be set before a lookup or a save.
     */
    lateinit var response: JSONObject
    lateinit var sale: List<SaleTable>
    lateinit var type: String
    /**
     * Guard flag: while true, text changes only update scannedValue and do not schedule another
     * check.
     */
    var saleVlaue = false;
    var onLine = false;


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.shortage_fragment, container, false
        )
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }


    fun init() {
        healList = ArrayList()
        sale = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        // Seeds the online flag before the bound layout first reads it.
        viewmodel?.isOnLine?.value =isOnline()
        mRvHeals.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        // List and submit stay hidden until a case's heal details arrive.
        mTvSubmit.visibility = View.GONE
        mRvHeals.visibility = View.GONE
        var loginData = msp?.getString(Constants.LOGIN, null)
        if (loginData != null)
            response = JSONObject(loginData)
        // A missing "type" argument becomes the text "null" here, because Kotlin's toString() on
        // null returns "null".
        type = arguments!!.getString("type").toString()
        mTvSubmit.text = type
        // A tap on the right-hand drawable opens the barcode scanner
        mEtScan.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Compares the tap's x to the field's right edge minus the drawable width; with
                // right 1000 and a 60 px icon, taps at 940 or more open the scanner.
                if (event.rawX >= (mEtScan.right - mEtScan.compoundDrawables[2].getBounds().width())) {
                    saleVlaue = false
                    cameraDialog()


                    // Consuming the event keeps the field from handling this tap itself.
                    return@OnTouchListener true
                }
            }
            false
        })
        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewmodel?.isOnLine?.value = isOnline()

                scannedValue = s.toString()
                // Clearing the field gives empty text, so the setText("") calls elsewhere never
                // start a new check.
                if (scannedValue!!.isNotEmpty()) {
                    if (!saleVlaue)
                        sale()
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        initObservables()
    }


    private fun sale() {


        saleVlaue = true
        // Waits 600 ms so a burst of changes is checked once: a scanner typing A, AB, AB1, AB12
        // starts sale() on A, the later changes only update scannedValue, and the check runs on
        // AB12.
        Handler().postDelayed({
            // Written while saleVlaue is still true, so the change this fires does not schedule a
            // second check.
            mEtScan.setText(scannedValue)
            saleVlaue = false
            if (healList != null && healList.isNotEmpty()) {
                var c = 0
                for (h in healList) {

                    // The same exact, case-sensitive match as the removal below, so a code that
                    // passes here is always removed and any other code is reported as invalid.
                    if (h.shCode == mEtScan.getText().toString()) {
                        // Finds the index of the matched row; returning right after removeAt stops
                        // iteration over the list it just changed.
                        for ((i, value) in healList.withIndex()) {
                            if (value.shCode == mEtScan.getText().toString()) {
                                mEtScan.setText("")
                                healList.removeAt(i)
                                // A new adapter over the shortened list is what refreshes the
                                // shown rows.
                                mRvHeals.adapter= ShipmentListAdapter(
                                    healList, requireContext(),
                                    msp!!,3
                                )

                                return@postDelayed
                            }

                        }
                        break
                    }

                    c++;


                }
                // c equals the list size only when no row matched the entered text, because
                // every row was passed without a break.
                if (c == healList.size) {
                    mEtScan.setText("")
                    displayDialog(" Invalid" + " hologram");
                }
            } else {
                // Re-reads the stored login so locId comes from the current record.
                var loginData = msp?.getString(Constants.LOGIN, null)
                if (loginData != null)
                    response = JSONObject(loginData)
                // A new local request; the field of the same name is left untouched.
                val requestDataMain = RequestData()

                requestDataMain.caseBarCode = mEtScan.getText().toString()
                requestDataMain.locationId = response.getString("locId")
                viewmodel?.caseBarCodeHeals(requestDataMain)
                // The progress dialog opened here is closed by the first line of either observer.
                progressDialogShow()
            }
        }, 600)

    }


    private fun initObservables() {
        // Handles a response that carries either the heal rows of a case or a final result; a
        // failed status, or a missing data part, shows the response message.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer { user ->
            progressDialogDismiss()
            if (user != null && user.statusCode != null && user.statusCode == Constants.statusCode) {
                if (user.data != null) {
                    if (user.data!!.caseBarcodeHealDetails != null) {
                        if (user.data!!.caseBarcodeHealDetails!!.isNotEmpty()) {
                            mEtScan.setText("")
                            healList = ArrayList();
                            mRvHeals.visibility = View.VISIBLE
                            mTvSubmit.visibility = View.VISIBLE
                            // The cast keeps the response's own list, so later scans and clear()
                            // change that same list.
                            healList = user.data?.caseBarcodeHealDetails as ArrayList<User>
                            mRvHeals.adapter =
                                ShipmentListAdapter(healList, this.requireContext(), msp!!, 3)
                        }

                    } else if (user.data!!.result != null) {
                        mRvHeals.visibility = View.GONE
                        mTvSubmit.visibility = View.GONE


                        mEtScan.setText("")
                        displayDialog(user.data!!.result!!)


                        // Records each row still listed as a local Shortage sale, using the
                        // current date for both date columns; a row with a null shCode,
                        // productName, mrp, sizeCode or productCode throws here.
                        for (i in healList.indices) {
                            getAppDatabase()?.getSaleTableDao()
                                ?.insert(
                                    SaleTable(
                                        0,
                                        healList[i].shCode!!,
                                        Constants.SHORTAGE_STATUS,
                                        "Shortage",
                                        response.getString("locId"),
                                        response.getString("locationName"),
                                        response.getString("userId"),

                                        Utils.currentDate(), Utils.currentDate(), Constants.SHORTAGE,
                                        healList[i].productName!!,

                                        healList[i].mrp!!, healList[i].sizeCode!!,
                                        healList[i].productCode!!, false, ""
                                    )
                                )
                        }
                        // An empty list switches the next entry back to case barcode lookup.
                        healList.clear()
                    }
                } else {
                    displayDialog(" " + user.message)
                }


            } else {
                displayDialog(" " + user?.message)
            }
        })

        // Same result handling as the userLogin result branch: it hides the list, shows the
        // result, saves the remaining rows locally and clears them.
        viewmodel?.userDialog?.observe(viewLifecycleOwner, Observer { user ->
            progressDialogDismiss()
            if (user != null && user.statusCode != null && user.statusCode == Constants.statusCode) {
                if (user.data != null) {
                    if (user.data!!.result != null) {
                        mRvHeals.visibility = View.GONE
                        mTvSubmit.visibility = View.GONE


                        mEtScan.setText("")
                        displayDialog(user.data!!.result!!)


                        for (i in healList.indices) {
                            getAppDatabase()?.getSaleTableDao()
                                ?.insert(
                                    SaleTable(
                                        0,
                                        healList[i].shCode!!,
                                        Constants.SHORTAGE_STATUS,
                                        "Shortage",
                                        response.getString("locId"),
                                        response.getString("locationName"),
                                        response.getString("userId"),

                                        Utils.currentDate(), Utils.currentDate(), Constants.SHORTAGE,
                                        healList[i].productName!!,

                                        healList[i].mrp!!, healList[i].sizeCode!!,
                                        healList[i].productCode!!, false, ""
                                    )
                                )
                        }
                        healList.clear()
                    }
                } else {
                    displayDialog(" " + user.message)
                }


            } else {
                displayDialog(" " + user?.message)
            }
        })
    }

    /**
     * Opens a full-screen camera dialog; a decoded code is written into mEtScan, and that text
     * change runs the same sale() path as typing.
     */
    private fun cameraDialog() {
        var d = Dialog(activity!!)
        var value: String = "";

        val display = (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialog = LayoutInflater.from(activity!!).inflate(R.layout.camera_layout, null)
        d.setContentView(R.layout.camera_layout)

        dialog.minimumWidth = (display.width)
        dialog.minimumHeight = (display.height)
        // The dialog is rebuilt with the full-screen style and given the view sized to the
        // display.
        d = Dialog(activity!!, R.style.Full_Screen_Dialog)
        d.setContentView(dialog)
        val scannerView: CodeScannerView = d.findViewById(R.id.scanner_view)

        val codeScanner = CodeScanner(activity!!, scannerView)

        codeScanner.apply {

            camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
            formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat,
            // ex. listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
            // Single mode stops after one decode; tapping the scanner view restarts the preview.
            scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
            isAutoFocusEnabled = true // Whether to enable auto focus or not
            isFlashEnabled = false // Whether to enable flash or not
        }
        codeScanner.startPreview()
        codeScanner.decodeCallback = DecodeCallback {
            // The decode and error callbacks are moved to the UI thread before they touch views.
            activity!!.runOnUiThread {
                // Cleared before setText so the scanned text always starts a check.
                saleVlaue = false
                value = it.text
                mEtScan.setText(value)
                d.dismiss()
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            activity!!.runOnUiThread {
                Toast.makeText(
                    activity!!,
                    "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
        // Releases the camera on any dismissal, including one without a scan.
        d.setOnDismissListener {
            codeScanner.releaseResources()
        }

        d.show()


    }

    /**
     * Sends one entry per row still listed, each with the shortage status and the current date,
     * inside shortageSHLabel; if every row was scanned away, the list sent is empty.
     */
    @OnClick(R.id.tv_submit)
    fun onClick(view: View) {
        when (view.getId()) {
            R.id.tv_submit -> {
                // Closes any progress dialog still open before a new one is shown after the call.
                progressDialogDismiss()
                val requestDataMain = RequestData()
                var requestDatas = ArrayList<RequestData>()

                for (i in healList.indices) {
                    val requestData = RequestData()
                    requestData.shCode = healList[i].shCode
                    requestData.status = Constants.SHORTAGE_STATUS
                    requestData.vendorLocId = healList[i].vendorLocId
                    requestData.productCode = healList[i].productCode
                    requestData.createdOn = Utils.currentDate()
                    requestDatas.add(requestData)
                }
                requestDataMain.shortageSHLabel = requestDatas
                // Logs the whole request as JSON at error level.
                Log.e("data", Gson().toJson(requestDataMain))
                viewmodel?.shortage(requestDataMain)
                progressDialogShow()


            }
        }
    }


}
