/*
 * Runs a vendor's point-of-sale screen: barcodes reach mEtScan from a hardware scanner, from
 * typing or from a camera dialog. Each one is checked against a brand stock list cached in shared
 * preferences, stored as SaleTable rows and printed as a receipt on an Epson ePOS2 printer. The
 * text watcher calls sale(), which calls saleBottle() after 600 ms, and the saleVlaue flag stops a
 * second sale from starting while one is in progress. Single mode stores and prints each item at
 * once, while bulk mode first collects six items; in both cases createReceiptData sends scanned
 * rows to the view model when online, then connects, prints, and leaves onPtrReceive to close the
 * printer. LiveData observers cache the stock list the server returns and move scanned rows to
 * Constants.SALED when a result arrives.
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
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
import com.bradelio.iems_vendor.databinding.SaleFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.ShowMsg
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.SaleHistoryAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.epson.epos2.printer.ReceiveListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the Epson ReceiveListener, so finished print jobs arrive in onPtrReceive, and as the
 * history adapter's click listener, so tapped rows reach onClick(pos, sale).
 */
class BrandSalesFragment : BaseFragment(), ReceiveListener,
    SaleHistoryAdapter.ClickListener {

    var viewmodel: LoginViewModel? = null
    lateinit var binding: SaleFragmentBinding
    @BindView(R.id.rv_sale)
    lateinit var mRvSale: RecyclerView
    @BindView(R.id.cb_manual)
    lateinit var mCbManual: CheckBox
    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    @BindView(R.id.tv_sale)
    lateinit var mTvSale: TextView
    @BindView(R.id.tv_count)
    lateinit var mTvCount: TextView
    @BindView(R.id.ll_bulk)
    lateinit var mLLBulk: LinearLayout
    var onLine = false
    /**
     * True while a scan is being handled; the text watcher starts no new sale while it is set.
     * saleBottle, the invalid-barcode path and the camera icon clear it.
     */
    var saleVlaue = false
    /**
     * True only while the bulk panel is shown; toggleVisibility creates bulkSaleList before it
     * sets this flag, so saleBottle can use the list whenever the flag is true.
     */
    var bulkSale = false
    /**
     * Latest full text of the scan field, updated on every change by the text watcher and written
     * back into the field by sale().
     */
    var scannedValue: String? = null
    lateinit var saleData: SaleTable
    lateinit var adpter: SaleHistoryAdapter
    /**
     * Brand stock entries parsed again from the cached BRAND_STOCK JSON on each call to
     * saleBottle.
     */
    lateinit var posts: ArrayList<User>
    var target: String? = null
    var selectedPos = 0
    /**
     * Created once by ConnectPrinter and reused for every receipt; createReceiptData opens the
     * connection for each print and onPtrReceive closes it.
     */
    var mPrinter: Printer? = null
    lateinit var requestDataMain: RequestData
    lateinit var sale: List<SaleTable>
    lateinit var saleArray: ArrayList<SaleTable>
    /**
     * Items scanned in the current bulk run; it is replaced by a new list whenever the bulk panel
     * is shown and written to the database once it holds six items.
     */
    lateinit var bulkSaleList: ArrayList<SaleTable>
    lateinit var ids: ArrayList<Int>
    /**
     * Display size of the current item, e.g. "750 Ml" taken from PRODUCT_SIZE, or the raw sizeCode
     * when no capacity matches.
     */
    lateinit var sizeInMl: String
    lateinit var nameArray: List<String>
    /**
     * Logged-in user's JSON from Constants.LOGIN; it supplies locId, locationName and userId for
     * every SaleTable and the fields of the receipt header.
     */
    lateinit var response: JSONObject

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sale_fragment, container, false
        )
        // Must run before init(), which uses the @BindView fields.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        // Scoped to this fragment, so the LiveData observed in initObservables belongs to this
        // screen's own view model instance.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()


        // The checkbox only shows or hides the tv_sale button; sale() reads its state to decide
        // whether a scan is handled automatically.
        mCbManual.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mTvSale.visibility = View.VISIBLE
            } else {
                mTvSale.visibility = View.GONE
            }
        }

        ConnectPrinter()
        mEtScan.requestFocus()

        var data = RequestData()
        var jsonObj: JSONObject
        var jsonData = getMSP()?.getString(Constants.LOGIN, null)

        if (jsonData != null) {
            jsonObj = JSONObject(jsonData!!)
            response = jsonObj
        }
        var stock = getMSP()?.getString(Constants.BRAND_STOCK, null)
        // Health details are fetched only when no BRAND_STOCK entry is cached. This relies on the LOGIN
        // JSON being present, because response is lateinit and is only assigned above.
        if (stock == null) {
            data.locationId = response.get("locId").toString()
            viewmodel?.healDetails(data)
            progressDialogShow()
        }
        // Tapping the trailing drawable of the scan field opens the camera scanner
        mEtScan.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= mEtScan.right - mEtScan.getCompoundDrawables().get(2)
                            .bounds.width()
                    ) {
                        // Clearing the flag lets the barcode that the camera dialog writes into
                        // the field start a sale through the text watcher.
                        saleVlaue = false
                        cameraDialog()
                        return true
                    }
                }
                return false

            }

        })

        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scannedValue = s.toString()
                // Every change passes through here, including the fragment's own setText calls.
                // Clearing the field gives empty text and starts nothing, and setText during a
                // sale is ignored because saleVlaue is already true.
                if (scannedValue!!.isNotEmpty() && !saleVlaue) {
                    sale()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        initObservables()

        mRvSale.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)

    }

    /**
     * Only constructs the Printer and registers the listener; no connection is opened here. If
     * construction throws, mPrinter stays null.
     */
    fun ConnectPrinter() {
        if (mPrinter == null) {
            try {
                // printer series code and language model
                mPrinter = Printer(
                    10,
                    Printer.MODEL_ANK,
                    requireContext()
                )
            } catch (e: Epos2Exception) {
                ShowMsg.showException(e, "Printer", requireContext())
            }

        }
        mPrinter?.setReceiveEventListener(this)
    }


    private fun sale() {

        // Set first so that the setText below, which fires the text watcher again, cannot start a
        // second sale.
        saleVlaue = true
        // In manual mode nothing is scheduled and saleVlaue stays true, so typing starts no
        // further sale until the tv_sale button runs saleBottle, which clears the flag.
        if (!mCbManual.isChecked) {
            // During the 600 ms delay the watcher keeps updating scannedValue, so the field is set
            // to the latest text before saleBottle reads it.
            Handler().postDelayed(Runnable {
                mEtScan.setText(scannedValue)
                saleBottle()

            }, 600)
        }

    }

    private fun saleBottle() {
        // If BRAND_STOCK has never been saved, stock is null and an empty list is parsed, so the
        // barcode is treated as unknown.
        var stock = getMSP()?.getString(Constants.BRAND_STOCK, null)
        val jsonData: JSONArray = JSONArray(stock ?: "[]")
        val gson = Gson()
        val arrayTutorialType = object : TypeToken<List<User>>() {

        }.type
        // The TypeToken keeps the List<User> element type that Gson needs at runtime.
        posts = gson.fromJson(jsonData.toString(), arrayTutorialType)
        var isScan = false
        // The first pass only checks that the barcode is known, so an unknown code is rejected
        // before anything is stored.
        for (i in 0..posts.size - 1) {
            if (posts[i].brandBarCode == mEtScan.text.toString()) {
                isScan = true
                break
            }
        }
        if (!isScan) {
            mEtScan.setText("")
            displayDialog("Please scan valid barcode")
            saleVlaue = false
            return
        }

        // stock is never null when this line is reached, because a null stock gives an empty list,
        // which matches nothing and returns above.
        if (stock != null) {

            for (i in 0..posts.size - 1) {

                if (posts[i].brandBarCode == mEtScan.text.toString()) {
                    // From here stock holds the PRODUCT_SIZE JSON instead of the brand stock.
                    stock = getMSP()?.getString(Constants.PRODUCT_SIZE, null)
                    if (stock != null) {

                        val jsonData: JSONArray = JSONArray(stock!!)
                        // Looks up the item's sizeCode. For example, sizeCode "S2" against an
                        // entry with sizeCode "S2" and bottleCapacity "750" gives "750 Ml", while
                        // a list with no matching entry leaves the raw sizeCode set by the else
                        // branch.
                        for (j in 0..jsonData.length() - 1) {
                            if (jsonData.getJSONObject(j).getString("sizeCode") == posts[i].sizeCode) {
                                sizeInMl =
                                    jsonData.getJSONObject(j).getString("bottleCapacity") + " Ml"
                                break
                            } else {
                                sizeInMl = posts[i].sizeCode!!
                            }
                        }
                    } else {
                        sizeInMl = posts[i].sizeCode!!
                    }
                    // In bulk mode each scan is only added to bulkSaleList; nothing reaches the
                    // database until six items are collected.
                    if (bulkSale) {
                        if (bulkSaleList.size > 0) {
                            saleData = SaleTable(
                                0,
                                "" + mEtScan.text.toString(),
                                Constants.SALE_STATUS,
                                "",
                                response.get("locId").toString(),
                                response.get("locationName").toString(),
                                response.get("userId").toString(),
                                Utils.currentDate(),
                                Utils.currentDate(),
                                Constants.SCANNED,
                                posts[i].productName!!,
                                posts[i].mrp!!,
                                sizeInMl,
                                posts[i].productCode!!,false,""
                            )
                            bulkSaleList.add(saleData)
                        } else {
                            saleData = SaleTable(
                                0,
                                "" + mEtScan.text.toString(),
                                Constants.SALE_STATUS,
                                "",
                                response.get("locId").toString(),
                                response.get("locationName").toString(),
                                response.get("userId").toString(),
                                Utils.currentDate(),
                                Utils.currentDate(),
                                Constants.SCANNED,
                                posts[i].productName!!,
                                posts[i].mrp!!,
                                sizeInMl,
                                posts[i].productCode!!,false,""
                            )
                            bulkSaleList.add(saleData)
                        }

                        // For example, after the third scan this shows "Bulk Sale Count :3".
                        mTvCount.setText("${"Bulk Sale Count :"}${bulkSaleList.size}")
                        mEtScan.setText("")

                        // On the sixth item all six rows are inserted before createReceiptData
                        // reads them back for the bill number. Toggling then hides the panel and
                        // leaves bulkSale false.
                        if (bulkSaleList.size == 6) {
                            bulkSale = false
                            for (k in 0..bulkSaleList.size - 1) {
                                getAppDatabase()?.getSaleTableDao()?.insert(bulkSaleList[k])
                            }
                            createReceiptData(bulkSaleList, "bulk")
                            mLLBulk.toggleVisibility()
                        }



                    } else {
                        // A single sale is stored at once and printed as a one-item list.
                        val table = SaleTable(
                            0,
                            "" + mEtScan.text.toString(),
                            Constants.SALE_STATUS,
                            "",
                            response.get("locId").toString(),
                            response.get("locationName").toString(),
                            response.get("userId").toString(),
                            Utils.currentDate(),
                            Utils.currentDate(),
                            Constants.SCANNED,
                            posts[i].productName!!,
                            posts[i].mrp!!,
                            sizeInMl,
                            posts[i].productCode!!,false,""
                        )
                        getAppDatabase()?.getSaleTableDao()?.insert(table)
                        saleArray = ArrayList()
                        saleArray.add(table)

                        createReceiptData(saleArray, "single")
                    }

                    // Stops at the first stock entry with this barcode, so duplicate entries in
                    // the stock list still produce only one sale.
                    break


                }

            }
        }
        // Reached after both a stored sale and a bulk scan, so the next scan can start.
        saleVlaue = false

    }


    override fun onResume() {
        super.onResume()

        saleDataView()
    }

    private fun saleDataView() {
        // Reverses the order the DAO returns before display. An empty result leaves any adapter
        // already set in place.
        var saleList = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        if (saleList.isNotEmpty()) {
            saleList = saleList.reversed()
            adpter = SaleHistoryAdapter(saleList, activity!!, selectedPos, getMSP()!!)
            mRvSale.adapter = adpter
            adpter.setOnItemClickListener(this)
        }


    }

    private fun initObservables() {


        // Copies the view model's progress flag to the shared progress dialog.
        viewmodel?.progressDialog?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressDialogShow()
            } else {
                progressDialogDismiss()
            }
        })

        // A non-empty wineryHealDetails list is cached as BRAND_STOCK for saleBottle to parse. An
        // empty list that comes with a result shows the result, clears the field and moves every
        // scanned row to Constants.SALED.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer {
            progressDialogDismiss()
            if (it != null && it.statusCode != null) {
                if (it.statusCode!! == Constants.statusCode) {
                    if (it.data != null) {

                        if (it.data?.wineryHealDetails != null) {
                            val integer = it.data!!.wineryHealDetails!!.size ?: 0
                            if (integer > 0) {
                                val gson = Gson()
                                // Stored as JSON so that saleBottle can read it back with Gson as
                                // List<User>.
                                getMSP()!!.putString(
                                    Constants.BRAND_STOCK,
                                    gson.toJson(it.data?.wineryHealDetails!!)
                                )

                            } else {
                                if (it.data?.result != null) {

                                  displayDialog(StringBuilder(" ").append(it.data?.result!!).toString())

                                    mEtScan.setText("")



                                    // Collecting the ids of all scanned rows lets one updateStatus
                                    // call change them all; the history is then redrawn to show
                                    // the new status.
                                    val saleList = getAppDatabase()?.getSaleTableDao()?.getScanData()
                                    if (saleList!!.isNotEmpty()) {
                                        ids = ArrayList()
                                        for (i in 0..saleList.size - 1) {
                                            ids.add(saleList[i].id)
                                        }
                                        try {
                                            getAppDatabase()?.getSaleTableDao()?.updateStatus(ids, Constants.SALED)
                                            saleDataView()
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }

                                    }
                                }
                            }
                        } else {
                            // With no stock list in the response, the result is only shown;
                            // scanned rows keep their status in this branch.
                            if (it.data?.result != null) {
                                displayDialog(StringBuilder(" ").append(it.data?.result!!).toString())
                                mEtScan.setText("")
                            }
                    }
                } else {
                        // Reached when the status code matches but data is null.
                        displayDialog(StringBuilder(" ").append(it.message).toString())
                        mEtScan.setText("")
                    }
                } else {
                    // Reached on any status code other than Constants.statusCode; the scan field
                    // is left as it is.
                    displayDialog(StringBuilder(" ").append(it.message).toString())
                }
            } else {
                // A null response, or one without a status code, still shows a dialog built from
                // it?.message.
                displayDialog(StringBuilder(" ").append(it?.message).toString())
            }

        })


        // Handles responses that carry only a result; on success it moves every scanned row to
        // Constants.SALED, in the same way as the userLogin observer.
        viewmodel?.userDialog?.observe(viewLifecycleOwner, Observer {
            progressDialogDismiss()
            if (it != null && it.statusCode != null) {
                if (it.statusCode!! == Constants.statusCode) {
                    if (it.data != null) {

                        if (it.data?.result != null) {

                            displayDialog(StringBuilder(" ").append(it.data?.result!!).toString())

                            mEtScan.setText("")



                            val saleList = getAppDatabase()?.getSaleTableDao()?.getScanData()
                            if (saleList!!.isNotEmpty()) {
                                ids = ArrayList()
                                for (i in 0..saleList.size - 1) {
                                    ids.add(saleList[i].id)
                                }
                                try {
                                    getAppDatabase()?.getSaleTableDao()?.updateStatus(ids, Constants.SALED)
                                    saleDataView()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        }
                    } else {
                        displayDialog(StringBuilder(" ").append(it.message).toString())
                    }
                } else {
                    displayDialog(StringBuilder(" ").append(it.message).toString())
                }
            } else {
                displayDialog(StringBuilder(" ").append(it?.message).toString())
            }

        })
    }

    private fun cameraDialog() {
        val activity = requireActivity()
        var dialog = Dialog(activity)
        val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay

        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.camera_layout, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.camera_layout)

        // The inflated view is sized to the whole display and shown in a full-screen styled
        // dialog.
        dialogView.minimumWidth = display.width
        dialogView.minimumHeight = display.height
        dialog = Dialog(activity, R.style.Full_Screen_Dialog)
        dialog.setContentView(dialogView)

        val scannerView = dialog.findViewById(R.id.scanner_view) as CodeScannerView

        // Back camera, every supported format, single-scan mode; the preview starts at once.
        val codeScanner = CodeScanner(activity, scannerView).apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            startPreview()

        }

        // View updates go through runOnUiThread. Writing the text fires the watcher, which starts
        // a sale because the touch handler cleared saleVlaue before it opened this dialog.
        codeScanner.decodeCallback = DecodeCallback {
            activity.runOnUiThread {

                mEtScan.setText(it.text)
                dialog.dismiss()
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            activity.runOnUiThread {
                Toast.makeText(activity, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG).show()
            }
        }

        // Tapping the scanner view starts the preview again.
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }

        // Releasing resources on dismiss frees the camera whether the dialog closes after a decode
        // or is closed by the user.
        dialog.setOnDismissListener {
            codeScanner.releaseResources()
        }

        dialog.show()
    }

    /**
     * The printer SDK calls this when a sent job ends. It ends the transaction and disconnects,
     * ignoring errors from either step, then clears the buffer and removes the listener. This is
     * why createReceiptData sets the listener again before each connect.
     */
    override fun onPtrReceive(
        printer: Printer?,
        code: Int,
        status: PrinterStatusInfo?,
        printJobId: String?
    ) {
        try {
            printer!!.endTransaction()
            printer.disconnect()
        } catch (e: Epos2Exception) {

        }


        printer!!.clearCommandBuffer()
        printer.setReceiveEventListener(null)
    }

    /**
     * A status counts as printable only when it is non-null, connected and online; paper, cover
     * and error states are not checked here.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        if (status == null) {
            return false
        }

        if (status.connection == Printer.FALSE) {
            return false
        } else if (status.online == Printer.FALSE) {
            return false
        }

        return true
    }

    /**
     * Appends one string resource for each problem, in the order checked, so a printer that is
     * offline and also has its cover open yields the offline text followed by the cover-open text.
     */
    private fun makeErrorMessage(status: PrinterStatusInfo): String {
        var msg = ""

        if (status.online == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_offline)
        }
        if (status.connection == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_no_response)
        }
        if (status.coverOpen == Printer.TRUE) {
            msg += getString(R.string.handlingmsg_err_cover_open)
        }
        if (status.paper == Printer.PAPER_EMPTY) {
            msg += getString(R.string.handlingmsg_err_receipt_end)
        }
        if (status.paperFeed == Printer.TRUE || status.panelSwitch == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed)
        }
        // Mechanical and autocutter errors produce the same pair of messages.
        if (status.errorStatus == Printer.MECHANICAL_ERR || status.errorStatus == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter)
            msg += getString(R.string.handlingmsg_err_need_recover)
        }
        if (status.errorStatus == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover)
        }
        // An auto-recover error adds the overheat text plus the part affected, or else the
        // wrong-paper text.
        if (status.errorStatus == Printer.AUTORECOVER_ERR) {
            if (status.autoRecoverError == Printer.HEAD_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat)
                msg += getString(R.string.handlingmsg_err_head)
            }
            if (status.autoRecoverError == Printer.MOTOR_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat)
                msg += getString(R.string.handlingmsg_err_motor)
            }
            if (status.autoRecoverError == Printer.BATTERY_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat)
                msg += getString(R.string.handlingmsg_err_battery)
            }
            if (status.autoRecoverError == Printer.WRONG_PAPER) {
                msg += getString(R.string.handlingmsg_err_wrong_paper)
            }
        }
        if (status.batteryLevel == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end)
        }

        return msg
    }

    /**
     * Returns early on a null status; otherwise it joins the paper-near-end and low-battery texts
     * into warningsMsg.
     */
    private fun dispPrinterWarnings(status: PrinterStatusInfo?) {
        var warningsMsg: String? = ""

        if (status == null) {
            return
        }

        if (status.paper == Printer.PAPER_NEAR_END) {
            warningsMsg += getString(R.string.handlingmsg_warn_receipt_near_end)
        }

        if (status.batteryLevel == Printer.BATTERY_LEVEL_1) {
            warningsMsg += getString(R.string.handlingmsg_warn_battery_near_end)
        }
    }

    /**
     * Unless type is "reprint", sends the scanned rows to the server; then it prints a receipt for
     * saleTable. Callers insert the rows first, because the bill number is read from the stored
     * scan data.
     */
    private fun createReceiptData(saleTable: ArrayList<SaleTable>, type: String) {

        // Read before the type check because the bill number below also comes from this list.
        var scanData = getAppDatabase()?.getSaleTableDao()?.getScanData()!!
        if (type != "reprint") {
            val data = RequestData()


            val datas: ArrayList<RequestData> = arrayListOf()

            // Every row returned by getScanData is sent, not only saleTable, so rows from an
            // earlier offline sale are included as long as getScanData still returns them.
            for (i in 0..scanData.size - 1) {
                val data = RequestData()
                data.brandBarCode = scanData[i].shCode
                data.vendorLocId = scanData[i].vendorLocId
                data.updatedBy = scanData[i].updatedBy
                datas.add(data)

            }
            // This list is nested as wnLabel inside the wnLabels field of the outer request.
            data.wnLabel = datas


            val gson = Gson()
            requestDataMain = RequestData()
            requestDataMain.wnLabels = data
            Log.e("requestData", "" + gson.toJson(requestDataMain))
            // When offline nothing is sent and the rows keep their stored status; the history is
            // refreshed in both cases.
            if (isOnline()) {
                viewmodel?.winerySale(requestDataMain)
            } else {
                mEtScan.setText("")
            }
            saleDataView()
        }

        val textData = StringBuilder()
        try {


            mPrinter!!.addTextAlign(Printer.ALIGN_CENTER)

            textData.append(response.get("vendorName").toString() + "\n")
            textData.append(response.get("firstName").toString() + "\n")
            textData.append("\n")
            textData.append(response.get("address1").toString() + "\n")
            textData.append("Mobile No :" + response.get("mobileNumber").toString() + "\n")
            textData.append("------------------------------" + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)
            // The bill number is the row id given on insert to the first item: the items were just
            // stored, so they are the last rows of scanData.
            textData.append("Bill No : " + "2020/" + "${scanData[scanData.size - saleTable.size].id}" + "\n")
            textData.append("Date :" + Utils.currentDate() + "\n")

            textData.append("------------------------------" + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)

            textData.append("Brand Name              Price \n")
            textData.append("------------------------------" + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)


            for (i in 0..saleTable.size - 1) {
                // Names longer than 18 characters are split into 17-character chunks, with the
                // price after the first chunk. For example, a 20-character name prints 17
                // characters and the price, then its last 3 characters on the next line. Shorter
                // names are printed followed directly by the price.
                if (saleTable[i].brandName.length > 18) {

                    nameArray = saleTable[i].brandName.chunked(17)
                    textData.append(nameArray[0] + "     " + saleTable[i].price + "\n")
                    textData.append(nameArray[1] + "                   " + "\n")

                } else {
                    textData.append(saleTable[i].brandName + saleTable[i].price + "\n")
                }
                // Each item gets a second line with its size and barcode in brackets.
                textData.append("(" + saleTable[i].size + ")" + "  (" + saleTable[i].shCode + ")" + "  \n")
            }


            textData.append("------------------------------" + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)
            var total: Double = 0.0

            // Sums the price strings as doubles; e.g. "100", "250.5" and "50" give 400.5. A price
            // that is not a number throws and lands in the catch below.
            for (item in saleTable) {
                total += item.price.toDouble()
            }
            textData.append("Total  " + "                " + total + "\n")
            textData.append("------------------------------" + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)

            textData.append("Thanks For Your Visit        " + "\n")
            mPrinter!!.addText(textData.toString())
            textData.delete(0, textData.length)
            mPrinter!!.addCut(Printer.CUT_FEED)

        } catch (e: java.lang.Exception) {
            // Any failure while the receipt is being built discards every command added so far, so
            // no partial receipt stays in the buffer.
            mPrinter!!.clearCommandBuffer()
        }

        try {
            Toast.makeText(requireContext(), "" + getMSP()!!.getTarget(), Toast.LENGTH_SHORT).show()
            // Needed before every print because onPtrReceive removes the listener after each job.
            mPrinter!!.setReceiveEventListener(this)
            mPrinter!!.connect(getMSP()!!.getTarget(), Printer.PARAM_DEFAULT)
        } catch (e: Epos2Exception) {
            ShowMsg.showException(e, "connect", requireContext())
        }
        try {
            mPrinter!!.beginTransaction()
        } catch (e: java.lang.Exception) {
            ShowMsg.showException(e, "beginTransaction", requireContext())
        }
        val status: PrinterStatusInfo
        // Status is read after connecting, so the checks reflect the connected printer.
        status = mPrinter!!.getStatus()
        dispPrinterWarnings(status)

        // When the printer is not printable, makeErrorMessage turns the status into text for the
        // user and the connection is closed.
        if (!isPrintable(status)) {
            val errMsg = makeErrorMessage(status)
            val activity = requireActivity()
            ShowMsg.showMsg(errMsg, activity)
            try {
                mPrinter!!.disconnect()
            } catch (e: java.lang.Exception) {
                ShowMsg.showException(e, "status", requireActivity())
            }

        }

        try {

            // On success the SDK later calls onPtrReceive, which ends the transaction; on failure
            // the buffered commands are cleared.
            mPrinter!!.sendData(Printer.PARAM_DEFAULT)
        } catch (e: Epos2Exception) {
            ShowMsg.showException(e, "sendData", requireContext())
            mPrinter!!.clearCommandBuffer()
        }

    }

    /**
     * Replaces saleArray with the tapped row, and only when a printer target is set.
     */
    override fun onClick(pos: Int, sale: SaleTable?) {
        if (getMSP()!!.getTarget() != null) {
            saleArray = ArrayList()
            saleArray.add(sale!!)
        }
    }

    /**
     * Declared inside the fragment so it can reset bulkSaleList and bulkSale. Showing the view
     * starts a new, empty bulk run, and bulkSale then follows the new visibility.
     */
    fun View.toggleVisibility() {
        this.visibility = if (this.visibility == View.VISIBLE) {
            View.GONE
        } else {
            bulkSaleList = ArrayList()
            View.VISIBLE
        }
        bulkSale = this.visibility == View.VISIBLE
    }


    /**
     * Butter Knife routes both buttons to this method.
     */
    @OnClick(R.id.tv_sale, R.id.tv_bulk)
    fun onClick(view: View) {

        when (view.id) {
            R.id.tv_sale -> {
                // tv_sale runs saleBottle directly, with no 600 ms delay; the button is visible
                // only in manual mode.
                if (mEtScan.text.length > 0) {
                    saleBottle()
                }
            }
            R.id.tv_bulk -> {

                // Switches bulk mode on or off and clears the count text, so a new run shows no
                // count until its first scan.
                mLLBulk.toggleVisibility()
                mTvCount.setText("")
            }

        }

    }


}
