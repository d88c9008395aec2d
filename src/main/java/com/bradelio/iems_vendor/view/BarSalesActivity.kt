/*
 * Runs a bar counter's sale screen: a label code typed or scanned from the camera is looked up in
 * a stock list cached as JSON, and a 30 ml or 60 ml peg button records a peg sale against that
 * bottle. Each sale is inserted into a local sale table, written back into the cached stock, sent
 * through the view model when online, and printed on an Epson receipt printer when the printer
 * flag is set. The saleVlaue flag ties the text watcher, the delayed lookup and the sale buttons
 * together so that one code is handled at a time. View-model responses update the statuses of
 * stored rows and refresh the history list, and tapping a history row reprints it.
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
import android.view.View.OnTouchListener
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.BarSaleTable
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.ShowMsg
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.BarSaleHistoryAdapter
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
 * Acts as the printer's receive listener, so onPtrReceive runs after each print job, and as the
 * history adapter's click listener for reprints.
 */
class BarSalesActivity : BaseActivity(), ReceiveListener, BarSaleHistoryAdapter.ClickListener {
    /**
     * Created in init(); its userLogin and userDialog LiveData are observed in initObservables.
     */
    var viewmodel: LoginViewModel? = null
    /**
     * Login JSON read from shared preferences in init(). It supplies locId, locationName and
     * userId for each sale row and the vendor and address lines of the receipt. It stays
     * uninitialised when no login is stored.
     */
    lateinit var response: JSONObject
    lateinit var requestDataMain: RequestData
    lateinit var saleArray: ArrayList<BarSaleTable>
    /**
     * Passed to the history adapter and never reassigned here, so it stays 0.
     */
    var selectedPos: Int = 0
    /**
     * Stock entry matched to the current code by sale(), or null when no entry matches.
     */
    var bottle: User? = null
    /**
     * Stock list parsed from the cached JSON in sale(). createReceiptData writes the updated
     * bottle back into it and saves it, so it must be filled before a sale is recorded.
     */
    lateinit var posts: ArrayList<User>
    /**
     * Running used and remaining millilitres of the current bottle, loaded from the stock entry in
     * sale() and changed by each peg press.
     */
    var usedQty: Int? = 0
    var remainingQty: Int? = 0
    var productResponse: String = ""
    /**
     * Last text seen by the watcher on et_bar_scan. The peg buttons check it with !!, so it is
     * non-null only after the field has changed at least once.
     */
    var scannedValue: String? = null
    var pegType: String? = null
    /**
     * Busy flag: true from the start of a lookup until the sale is saved or rejected. While it is
     * true, text changes in the scan field start no new lookup.
     */
    var saleVlaue: Boolean = false
    /**
     * Created once by ConnectPrinter and reused for every print and reprint.
     */
    var mPrinter: Printer? = null
    var target: String? = null
    var receipt: String? = null
    lateinit var sale: List<BarSaleTable>
    var onLine: Boolean = false
    lateinit var saleData: BarSaleTable
    lateinit var ids: ArrayList<Int>
    lateinit var nameArray: List<String>
    lateinit var adpter: BarSaleHistoryAdapter
    @BindView(R.id.et_bar_scan)
    lateinit var et_bar_scan: EditText

    @BindView(R.id.et_bar_peg)
    lateinit var et_bar_peg: EditText

    @BindView(R.id.tv_bar_30ml)
    lateinit var tv_bar_30ml: TextView

    @BindView(R.id.tv_bar_60ml)
    lateinit var tv_bar_60ml: TextView

    @BindView(R.id.ll_bar_sales)
    lateinit var ll_bar_sales: LinearLayout

    @BindView(R.id.rv_bar_sale)
    lateinit var rv_bar_sale: RecyclerView

    @BindView(R.id.iv_backs_bar_sales)
    lateinit var iv_backs_bar_sales: ImageView

    @BindView(R.id.tv_bar_brandNo)
    lateinit var tv_bar_brandNo: TextView

    @BindView(R.id.tv_bar_name)
    lateinit var tv_bar_name: TextView

    @BindView(R.id.tv_bar_qty)
    lateinit var tv_bar_qty: TextView

    /**
     * ButterKnife.bind must run before init(), which uses the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_sales)
        ButterKnife.bind(this)
        init()
    }

    /**
     * Wires the screen together. It connects the printer, requests the stock for the login's
     * location, and installs the camera, text and peg handlers. initObservables runs before the
     * first view-model response can be handled on the main thread.
     */
    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Pushes the current connectivity state into the view model.
        viewmodel?.isOnLine()?.value = isOnline()
        iv_backs_bar_sales.setOnClickListener {
            finish()
        }
        ConnectPrinter()
        et_bar_scan.requestFocus()
        val sp = getMSP()

        // Without a stored login, no stock request is made and response stays uninitialised.
        val login = sp?.getString(Constants.LOGIN, null)
        if (login != null) {
            response = JSONObject(login)
            val requestData = RequestData()
            requestData.locationId = response.getString("locId")
            // Asks for this location's stock. The matching observer stores it under
            // Constants.STOCK, which sale() reads.
            viewmodel?.barHealDetails(requestData)
            progressDialogShow()
        }
        openSoftKeyboard(this, et_bar_scan)
        et_bar_scan.setOnTouchListener(
                OnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Treats a touch-up within the width of the end drawable (index 2),
                        // measured back from the field's right edge, as a tap on the camera icon
                        // and consumes the event.
                        if (event.rawX >= et_bar_scan.right - et_bar_scan.compoundDrawables[2].bounds.width()
                        ) {
                            // Tapping the right-hand drawable opens the camera scanner
                            saleVlaue = false
                            cameraDialog()
                            return@OnTouchListener true
                        }
                    }
                    false
                })
        // Each non-empty text change starts a lookup through sale(), but only when no lookup or
        // sale is in progress. setText calls made elsewhere also pass through this watcher.
        et_bar_scan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scannedValue = s.toString()
                if (scannedValue!!.isNotEmpty()) {
                    if (!saleVlaue) {
                        sale()
                    }
                }

            }

        })
        initObservables()
        rv_bar_sale.layoutManager= LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // 30 ml peg: adds count × 30 to usedQty and takes it from remainingQty. Example: peg field
        // 2 with remainingQty 750 gives usedQty +60 and remainingQty 690. When remainingQty is 0
        // or less, counting starts again from the bottle size, so a bottle of 750 gives 690.
        // Without a bottle it becomes 0.
        tv_bar_30ml.setOnClickListener {
            if (scannedValue!!.isNotEmpty()){
                if (et_bar_peg.text.isNotEmpty()){
                    pegType = "30"
                    // Throws when the peg field holds text that is not an integer.
                    usedQty = usedQty!! + (et_bar_peg.text.toString().toInt() * pegType!!.toInt())
                    Log.e("usedQty", usedQty.toString())
                    if (remainingQty!! > 0) {
                        remainingQty =
                                remainingQty!! - (et_bar_peg.text.toString()
                                    .toInt() * pegType!!.toInt())
                    } else {
                        if (bottle != null) {
                            remainingQty = bottle!!.bottleSize!! - (et_bar_peg.text.toString()
                                .toInt() * pegType!!.toInt())
                        } else {
                            remainingQty = 0
                        }

                    }
                    Log.e("remainingQty", remainingQty.toString())
                    // Records the sale. saleBottle clears saleVlaue on each of its paths.
                    saleBottle()
                }else{
                    Toast.makeText(this,"Enter Qty",Toast.LENGTH_SHORT).show()
                }

            }

        }
        // Same as the 30 ml button with 60 ml pegs: a count of 1 on 750 remaining leaves 690. This
        // button does not log the quantities.
        tv_bar_60ml.setOnClickListener {
            if (scannedValue!!.isNotEmpty()){
                if (et_bar_peg.text.isNotEmpty()){
                    pegType = "60"
                    usedQty = usedQty!! + (et_bar_peg.text.toString().toInt() * pegType!!.toInt())
                    if (remainingQty!! > 0) {
                        remainingQty =
                                remainingQty!! - (et_bar_peg.text.toString()
                                    .toInt() * pegType!!.toInt())
                    } else {
                        if (bottle != null) {
                            remainingQty = bottle!!.bottleSize!! - (et_bar_peg.text.toString()
                                .toInt() * pegType!!.toInt())
                        } else {
                            remainingQty = 0
                        }

                    }
                    saleBottle()
                }else{
                    Toast.makeText(this,"Enter Qty",Toast.LENGTH_SHORT).show()
                }

            }

        }
    }

    /**
     * Creates the printer only when none exists. Each call then re-registers this activity as
     * receive listener, because onPtrReceive removes it after every job.
     */
    fun ConnectPrinter() {
        if (mPrinter == null) {
            try {
                mPrinter = Printer(
                    10,
                    Printer.MODEL_ANK, this
                )
            } catch (e: Epos2Exception) {
                ShowMsg.showException(e, "Printer", this)
            }

        }
        // Throws when the Printer constructor failed, because mPrinter is then still null.
        mPrinter!!.setReceiveEventListener(this)
    }

    /**
     * Starts a lookup. The flag goes up at once, and the stock match runs 1200 ms later. This
     * gives a scanner or typist time to finish the code before it is matched.
     */
    private fun sale() {


        saleVlaue = true


        Handler().postDelayed({

            // Writes the captured code back into the field. The watcher sees this change, but
            // saleVlaue is already true, so it starts no second lookup.
            et_bar_scan.setText(scannedValue)
            val stock = getMSP()?.getString(Constants.STOCK, null)
            if (stock != null) {
                productResponse = stock
                // Parses the whole cached stock on each lookup, so it reflects the writes made by
                // createReceiptData.
                val array: JSONArray = JSONArray(productResponse)
                val gson: Gson = Gson()
                val type = object : TypeToken<List<User>>() {}.type
                posts = gson.fromJson(array.toString(), type)
                // Linear search by shCode. Each non-matching entry sets bottle to null and a match
                // stops the loop, so bottle ends as the first match or null.
                for (i in posts.indices) {

                    if (posts[i].shCode == et_bar_scan.text.toString()) {
                        bottle = posts[i]
                        break
                    } else {
                        bottle = null
                    }
                }
                if (bottle != null) {
                    // An entry whose remaining quantity equals its bottle size is rejected here.
                    // On success the flag stays up until a peg button saves the sale.
                    if (bottle!!.remainingQnty != bottle!!.bottleSize) {
                        ll_bar_sales.visibility = View.VISIBLE
                        tv_bar_brandNo.text = bottle!!.productCode
                        tv_bar_name.text = bottle!!.productName
                        tv_bar_qty.text = "${bottle!!.bottleSize} Ml"
                        // Loads the amounts stored with the stock entry. Later peg presses count
                        // from them.
                        usedQty = bottle!!.usedQnty
                        remainingQty = bottle!!.remainingQnty
                    }else{
                        Toast.makeText(this,"Bottle Already Sold",Toast.LENGTH_LONG).show()
                        saleVlaue = false
                    }

                } else {
                    // An unknown code clears the field and lowers saleVlaue, so the next typed
                    // code starts a new lookup.
                    et_bar_scan.text.clear()
                    saleVlaue = false
                }
            } else {
                // Without cached stock there is nothing to match, so the flag drops and the field
                // keeps its text.
                bottle = null
                saleVlaue = false
            }


        }, 1200)
    }

    /**
     * Saves one peg sale for the current bottle. It reads all stored sale rows, refuses a label
     * that already has a row with 0 remaining, inserts a new row and hands it to
     * createReceiptData. It always clears saleVlaue at the end.
     */
    private fun saleBottle() {

        if (bottle != null) {

            // Also passed to Utils.barRecepitNumber, which builds the receipt number from these
            // rows.
            val scanData = getBarAppDatabase()?.getSaleTableDao()?.getSaleData()
            sale = scanData!!
            // Rows of the same label are matched exactly.
            if (sale.any { it.shCode == et_bar_scan.text.toString() }) {
                // Hides the product panel before checking for a sold-out row.
                ll_bar_sales.visibility = View.GONE

                // Any stored row with nothing remaining blocks a further sale of the same label.
                if (sale.any { it.shCode == et_bar_scan.text.toString() && it.remainingQnty == 0 }) {
                    et_bar_scan.setText("")
                    displayDialog("Bottle Already Sold")
                    saleVlaue = false
                } else {
                    // The row is marked fully sold only when the used amount equals the bottle
                    // size exactly. Example: 750 used of 750 gives SALE_STATUS, and 690 used gives
                    // PARTIAL_SALE.
                    val status = if (usedQty == bottle!!.bottleSize) {
                        Constants.SALE_STATUS
                    } else {
                        Constants.PARTIAL_SALE
                    }
                    // Row id 0, empty second text field, and the same current date for both date
                    // fields. The row is tagged Constants.SCANNED, which is the state getScanData
                    // rows are later sent from.
                    val table = BarSaleTable(
                        0, et_bar_scan.text.toString(),
                        status, "",
                        response.getString("locId"),
                        response.getString("locationName"),
                        response.getString("userId"),
                        Utils.currentDate(),
                        Utils.currentDate(),
                        bottle!!.productCode.toString(),
                        bottle!!.productName.toString(),
                        usedQty!!,
                        remainingQty!!,
                        pegType!!,
                        Constants.SCANNED,
                        Utils.barRecepitNumber(getMSP()!!, sale),
                        bottle!!.mrp.toString(),
                        bottle!!.bottleSize!!
                    )
                    getBarAppDatabase()?.getSaleTableDao()?.insert(table)

                    saleArray = ArrayList()
                    saleArray.add(table)
                    // A one-row list with type "single" uploads and prints, unlike "reprint".
                    createReceiptData(saleArray, "single")
                    saleVlaue = false
                }


            } else {
                // First sale of this label: builds the same row as above without the sold-out
                // check.
                val status = if (usedQty == bottle!!.bottleSize) {
                    Constants.SALE_STATUS
                } else {
                    Constants.PARTIAL_SALE
                }
                val table = BarSaleTable(
                    0,
                    et_bar_scan.text.toString(),
                    status,
                    "",
                    response.getString("locId"),
                    response.getString("locationName"),
                    response.getString("userId"),
                    Utils.currentDate(),
                    Utils.currentDate(),
                    bottle!!.productCode.toString(),
                    bottle!!.productName.toString(),
                    usedQty!!,
                    remainingQty!!,
                    pegType!!,
                    Constants.SCANNED,
                    Utils.barRecepitNumber(getMSP()!!, sale),
                    bottle!!.mrp.toString(),
                    bottle!!.bottleSize!!
                )
                getBarAppDatabase()?.getSaleTableDao()?.insert(table)

                saleArray = ArrayList()
                saleArray.add(table)
                createReceiptData(saleArray, "single")
                saleVlaue = false
            }

        } else {
            // No bottle matched, so the field is cleared and the keyboard reopened for a new code.
            et_bar_scan.setText("")
            openSoftKeyboard(this, et_bar_scan)
            displayDialog("Please scan valid barcode")
            saleVlaue = false
        }


    }



    /**
     * Reloads the history each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        saleDataView()

    }

    /**
     * Shows stored sales in the reverse order of getSaleData. With no rows, the previous adapter,
     * if any, stays in place.
     */
    private fun saleDataView() {
        val saleData = getBarAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        if (saleData.isNotEmpty()) {
            var list = saleData.reversed()
            adpter = BarSaleHistoryAdapter(list, this,selectedPos,getMSP()!!)
            rv_bar_sale.adapter = adpter
            adpter.setOnItemClickListener(this)
        }
    }

    /**
     * Handles both view-model streams on the main thread. Each one dismisses the progress dialog
     * first and shows the server message on any non-success response.
     */
    private fun initObservables() {

        // A success carrying a non-empty healDetails list replaces the cached stock. A success
        // with an empty or missing list but a result text clears the field and recomputes the
        // status of every row from getScanData.
        viewmodel?.userLogin?.observe(this, Observer { users ->
            progressDialogDismiss()
            if (users != null) {
                // Success is an exact match with Constants.statusCode, and a null code counts as
                // failure.
                if (users!!.statusCode != null && users!!.statusCode == Constants.statusCode) {
                    if (users!!.data != null) {
                        if (users!!.data!!.healDetails != null) {
                            val size = users!!.data!!.healDetails!!.size!!
                            if (size > 0) {
                                // Serialised back to JSON so sale() can parse it with the same
                                // type as the list of User.
                                val stock = Gson().toJson(users?.data?.healDetails)
                                getMSP()!!.putString(
                                    Constants.STOCK, stock
                                )
                            } else {
                                if (users?.data?.result != null) {
                                    Toast.makeText(this, " ${users?.data?.result}", Toast.LENGTH_SHORT)
                                        .show()
                                    et_bar_scan.setText("")
                                    val scanDatas =
                                        getBarAppDatabase()?.getSaleTableDao()?.getScanData()
                                    if (!scanDatas!!.isEmpty()) {
                                        ids = ArrayList()
                                        for (i in 0 until scanDatas!!.size) {
                                            // Status is recomputed from the stored amounts with
                                            // the same rule as at sale time: used equal to bottle
                                            // size means fully sold.
                                            val status =
                                                if (scanDatas[i].usedQnty == scanDatas[i].bottleSize) {
                                                    Constants.SALE_STATUS
                                                } else {
                                                    Constants.PARTIAL_SALE
                                                }
                                            getBarAppDatabase()?.getSaleTableDao()
                                                ?.updateStatus(scanDatas[i].id, status)
                                            ids!!.add(scanDatas[i].id)
                                        }
                                        // Redraws the history after the status updates. Exceptions
                                        // are only printed.
                                        try {
                                            saleDataView()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }


                                    }
                                }
                            }
                        } else {
                            // Response without healDetails: same result handling as the empty-list
                            // case above.
                            if (users?.data?.result != null) {
                                Toast.makeText(this, " ${users?.data?.result}", Toast.LENGTH_SHORT)
                                    .show()
                                et_bar_scan.setText("")
                                val scanDatas = getBarAppDatabase()?.getSaleTableDao()?.getScanData()
                                if (!scanDatas!!.isEmpty()) {
                                    ids = ArrayList()
                                    for (i in 0 until scanDatas!!.size) {
                                        val status =
                                            if (scanDatas[i].usedQnty == scanDatas[i].bottleSize) {
                                                Constants.SALE_STATUS
                                            } else {
                                                Constants.PARTIAL_SALE
                                            }
                                        getBarAppDatabase()?.getSaleTableDao()
                                            ?.updateStatus(scanDatas[i].id, status)
                                        ids!!.add(scanDatas[i].id)
                                    }
                                    try {
                                        saleDataView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }


                                }
                            }
                        }

                    } else {
                        // Success without data: shows the result text, which reads "null" when
                        // absent, and clears the field.
                        Toast.makeText(this, " ${users?.data?.result}", Toast.LENGTH_SHORT)
                            .show()
                        et_bar_scan.setText("")
                    }


                } else {
                    displayDialog(" ${users?.message}")
                }
            } else {
                displayDialog(" ${users?.message}")
            }


        })

        // Second response stream. On success with a result text it recomputes every getScanData
        // row's status and redraws the history, the same way as above.
        viewmodel?.userDialog?.observe(this, Observer { user ->
            progressDialogDismiss()
            if (user != null) {
                if (user!!.statusCode != null && user!!.statusCode == Constants.statusCode) {
                    if (user!!.data != null) {
                        if (user?.data?.result != null) {
                            Toast.makeText(this, " ${user?.data?.result}", Toast.LENGTH_SHORT)
                                .show()
                            et_bar_scan.setText("")
                            val scanDatas = getBarAppDatabase()?.getSaleTableDao()?.getScanData()
                            if (!scanDatas!!.isEmpty()) {
                                ids = ArrayList()
                                for (i in 0 until scanDatas!!.size) {
                                    val status =
                                        if (scanDatas[i].usedQnty == scanDatas[i].bottleSize) {
                                            Constants.SALE_STATUS
                                        } else {
                                            Constants.PARTIAL_SALE
                                        }
                                    getBarAppDatabase()?.getSaleTableDao()
                                        ?.updateStatus(scanDatas[i].id, status)
                                    ids!!.add(scanDatas[i].id)
                                }
                                try {
                                    saleDataView()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                            }
                        }
                    } else {
                        displayDialog(" ${user?.message}")
                    }
                } else {
                    displayDialog(" ${user?.message}")
                }
            } else {
                displayDialog(" ${user?.message}")
            }
        })


    }

    /**
     * Opens a full-screen camera dialog. A decoded code is written into the scan field, where the
     * text watcher takes over.
     */
    private fun cameraDialog() {

        var dialog = Dialog(this)
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.camera_layout, null)

        // This first dialog is replaced below by one with the full-screen style, and the inflated
        // view sized to the display is what gets shown.
        dialog.setContentView(R.layout.camera_layout)
        view.minimumWidth = display.width
        view.minimumHeight = display.height
        dialog = Dialog(
            this,
            R.style.Full_Screen_Dialog
        )
        dialog.setContentView(view)
        val scannerView = dialog.findViewById<CodeScannerView>(R.id.scanner_view)
        // Back camera with every supported format. SINGLE mode stops after one decode, so tapping
        // the scanner view restarts the preview.
        val mCodeScanner: CodeScanner = CodeScanner(this, scannerView)

        mCodeScanner.camera = CodeScanner.CAMERA_BACK
        mCodeScanner.formats = CodeScanner.ALL_FORMATS

        mCodeScanner.autoFocusMode = AutoFocusMode.SAFE
        mCodeScanner.scanMode = ScanMode.SINGLE
        mCodeScanner.isAutoFocusEnabled = true
        mCodeScanner.isFlashEnabled = false

        mCodeScanner.startPreview()

        // Decoding runs off the main thread, so the field update and dismiss are posted to the UI
        // thread.
        mCodeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                et_bar_scan.setText(it.text)
                dialog.dismiss()
            }
        }

        mCodeScanner.errorCallback = ErrorCallback {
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

        // The camera is released whenever the dialog closes, whether after a decode or by the
        // user.
        dialog.setOnDismissListener { mCodeScanner.releaseResources() }
        dialog.show()
    }

    /**
     * Called by the printer when a job finishes. It ends the transaction and disconnects, ignoring
     * printer errors, then clears the buffer and drops this listener. The next print therefore
     * needs ConnectPrinter first.
     */
    override fun onPtrReceive(
        printer: Printer?,
        p1: Int,
        p2: PrinterStatusInfo?,
        p3: String?
    ) {
        try {
            printer!!.endTransaction()
            printer!!.disconnect()
        } catch (e: Epos2Exception) {

        }
        printer!!.clearCommandBuffer()
        printer!!.setReceiveEventListener(null)
    }

    /**
     * Printable only when a status exists and shows the printer both connected and online.
     * Example: connected but offline returns false.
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
     * Joins one string resource for each fault found. A status with no faults gives an empty
     * string.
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
        // A paper-feed press and the panel switch being on give the same message.
        if (status.paperFeed == Printer.TRUE || status.panelSwitch == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed)
        }
        if (status.errorStatus == Printer.MECHANICAL_ERR || status.errorStatus == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter)
            msg += getString(R.string.handlingmsg_err_need_recover)
        }
        if (status.errorStatus == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover)
        }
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
     * Builds warning text for near-end paper and a low battery level. A null status returns at
     * once.
     */
    private fun dispPrinterWarnings(status: PrinterStatusInfo?) {


        if (status == null) {
            return
        }

        var warningsMsg = ""

        if (status.paper == Printer.PAPER_NEAR_END) {
            warningsMsg += getString(R.string.handlingmsg_warn_receipt_near_end)
        }

        if (status.batteryLevel == Printer.BATTERY_LEVEL_1) {
            warningsMsg += getString(R.string.handlingmsg_warn_battery_near_end)
        }
    }

    /**
     * Handles both new sales and reprints. For any type other than "reprint", it uploads all
     * getScanData rows, saves the updated bottle into the cached stock and refreshes the history.
     * Printing then follows only when the printer flag is set. With the flag unset, a reprint
     * prints nothing.
     */
    private fun createReceiptData(saleTable: ArrayList<BarSaleTable>, type: String) {

        // Throws when getMSP() is null, because the flag is forced with !!.
        val printer = getMSP()?.isPrinter
        if (printer!!) {

            ConnectPrinter()
            openSoftKeyboard(this, et_bar_scan)
            // Every row returned by getScanData goes into the upload, not only the sale just made.
            val saleArray = getBarAppDatabase()?.getSaleTableDao()?.getScanData()!!
            if (type != "reprint") {
                // Copies the new amounts onto the stock entry so the cached list records the
                // bottle's partial use.
                bottle!!.usedQnty = usedQty
                bottle!!.remainingQnty = remainingQty
                val requestData = RequestData()
                var listOfRequest = ArrayList<RequestData>()
                // Maps each stored row to a request. statusText carries the receipt number,
                // pegType becomes an integer, and counterId and tableId get fixed values.
                for (j in 0 until saleArray.size) {
                    val requestData = RequestData()
                    requestData.shCode = saleArray[j].shCode
                    requestData.status = saleArray[j].status
                    requestData.statusText = saleArray[j].receipt
                    requestData.vendorLocId = saleArray[j].vendorLocId
                    requestData.vendorLocName = saleArray[j].vendorLocName
                    requestData.updatedBy = saleArray[j].updatedBy
                    requestData.updatedOn = saleArray[j].updatedOn
                    requestData.soldOn = saleArray[j].soldOn
                    requestData.productCode = saleArray[j].productCode
                    requestData.usedQnty = saleArray[j].usedQnty
                    requestData.remainingQnty = saleArray[j].remainingQnty
                    requestData.pegType = saleArray[j].pegType.toInt()
                    requestData.counterId = ""
                    requestData.tableId = 0
                    listOfRequest.add(requestData)
                }
                // Nesting is request list → inner RequestData.shLabel → requestDataMain.shLabels.
                requestData.shLabel = listOfRequest
                val requestDatas = Gson()
                requestDataMain = RequestData()
                requestDataMain.shLabels = requestData
                Log.e("requestData", "" + requestDatas.toJson(requestDataMain))
                // Replaces the matching stock entry and saves the whole list, so the next lookup
                // of this code loads the updated amounts.
                for (i in posts!!.indices) {
                    if (posts!![i].shCode == bottle!!.shCode) {
                        posts!![i] = bottle!!
                        val stock = Gson().toJson(posts)
                        getMSP()!!.putString(
                            Constants.STOCK, stock
                        )
                        break
                    }
                }
                ll_bar_sales.visibility = View.VISIBLE
                // Offline, nothing is sent and only the field is cleared. The stored rows remain
                // for a later upload.
                if (isOnline()) {
                    viewmodel?.barSale(requestDataMain)
                } else {
                    et_bar_scan.setText("")
                }

                saleDataView()
            }
            try {

                Toast.makeText(this, "" + getMSP()!!.target, Toast.LENGTH_SHORT).show()
                // Connects to the target saved in preferences, which is also shown in the toast
                // just before.
                mPrinter!!.connect(getMSP()!!.target, Printer.PARAM_DEFAULT)
                try {

                    // Text commands are buffered inside the transaction and sent together by
                    // sendData.
                    mPrinter!!.beginTransaction()
                    val builder = StringBuilder()

                    try {
                        mPrinter!!.addTextAlign(Printer.ALIGN_CENTER)
                        builder.append(response.getString("vendorName") + "\n")
                        builder.append(response.getString("firstName") + "\n")
                        builder.append("\n")
                        builder.append(response.getString("address1") + "\n")
                        builder.append("Mobile No :" + response.getString("mobileNumber") + "\n")
                        builder.append("------------------------------\n")
                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)


                        // The bill number comes from the first row only, so a reprint shows that
                        // row's receipt.
                        builder.append("Bill No : " + saleTable[0].receipt + "\n")
                        builder.append("Date :" + Utils.currentDate() + "\n")
                        builder.append("------------------------------\n")
                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)
                        builder.append("Brand Name              Price \n")
                        builder.append("------------------------------\n")

                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)
                        // Names longer than 18 characters are split into 17-character chunks, and
                        // only the first two chunks are printed. Example: a 20-character name
                        // prints 17 characters with the price, then the remaining 3. Shorter names
                        // are followed directly by the price.
                        for (i in 0 until saleTable.size) {
                            if (saleTable[i].brandName!!.length > 18) {
                                var chunkSize = 17
                                nameArray = saleTable[i].brandName!!.chunked(chunkSize)
                                builder.append(nameArray[0] + "     " + saleTable[i].mrp + "\n")
                                builder.append(nameArray[1] + "                   " + "\n")
                            } else {
                                builder.append(saleTable[i].brandName + saleTable[i].mrp + "\n")
                            }
                            builder.append("(" + saleTable[i].bottleSize + ")" + "  (" + saleTable[i].shCode + ")" + "  " + "\n")
                        }
                        builder.append("------------------------------\n")
                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)

                        // Adds up the prices as doubles, so a single price "450" prints as 450.0.
                        builder.append("Total" + "                  " + saleTable.sumOf { it.mrp!!.toDouble() } + "\n")
                        builder.append("------------------------------\n")
                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)
                        builder.append("Thanks For Your Visit        " + "\n")
                        mPrinter!!.addText(builder.toString())
                        builder.delete(0, builder.length)
                        mPrinter!!.addCut(Printer.CUT_FEED)
                    } catch (e: Exception) {
                        // Any error while building the receipt drops the buffered commands, and
                        // sendData then runs on an empty buffer.
                        mPrinter!!.clearCommandBuffer()
                    }

                    // When sending fails, the buffer is cleared and the transaction ended and
                    // disconnected here, because onPtrReceive will not run.
                    try {
                        mPrinter!!.sendData(Printer.PARAM_DEFAULT)
                    } catch (e: Epos2Exception) {
                        ShowMsg.showException(e, "sendData", this)
                        mPrinter!!.clearCommandBuffer()
                        try {
                            mPrinter!!.endTransaction()
                            mPrinter!!.disconnect()
                        } catch (ex: Epos2Exception) {
                        }
                    }

                } catch (e: Exception) {
                    ShowMsg.showException(e, "beginTransaction", this)
                }
            } catch (e: Epos2Exception) {
                ShowMsg.showException(e, "connect", this)
                try {
                    mPrinter!!.disconnect()
                } catch (ex: Epos2Exception) {
                }
            }

            // Read after every print attempt, including failed connects. The connection is closed
            // when the status is not printable.
            val errorMessage: PrinterStatusInfo = mPrinter!!.status

            dispPrinterWarnings(errorMessage)

            // Shows the fault text. It may be empty when the status returns false for reasons the
            // message does not cover.
            if (!isPrintable(errorMessage)) {
                val message = makeErrorMessage(errorMessage)
                if (message != null) {
                    ShowMsg.showMsg(message, this)
                }
                try {
                    mPrinter!!.disconnect()
                } catch (e: Exception) {
                    ShowMsg.showException(e, "status", this)
                }
            }
        } else {
            // Same upload and stock update as the printer path, without printing. As there,
            // usedQty and remainingQty keep the amounts just saved.
            openSoftKeyboard(this, et_bar_scan)
            // Non-printer path: the upload and stock update match the printer path, with no print
            // and no product panel change.
            val saleArray = getBarAppDatabase()?.getSaleTableDao()?.getScanData()!!
            if (type != "reprint") {
                bottle!!.usedQnty = usedQty
                bottle!!.remainingQnty = remainingQty
                Log.e("bottle", Gson().toJson(bottle).toString())
                val requestData = RequestData()
                var listOfRequest = ArrayList<RequestData>()
                for (j in 0 until saleArray.size) {
                    val requestData = RequestData()
                    requestData.shCode = saleArray[j].shCode
                    requestData.status = saleArray[j].status
                    requestData.statusText = saleArray[j].receipt
                    requestData.vendorLocId = saleArray[j].vendorLocId
                    requestData.vendorLocName = saleArray[j].vendorLocName
                    requestData.updatedBy = saleArray[j].updatedBy
                    requestData.updatedOn = saleArray[j].updatedOn
                    requestData.soldOn = saleArray[j].soldOn
                    requestData.productCode = saleArray[j].productCode
                    requestData.usedQnty = saleArray[j].usedQnty
                    requestData.remainingQnty = saleArray[j].remainingQnty
                    requestData.pegType = saleArray[j].pegType.toInt()
                    requestData.counterId = ""
                    requestData.tableId = 0
                    listOfRequest.add(requestData)
                }
                requestData.shLabel = listOfRequest
                val requestDatas = Gson()
                requestDataMain = RequestData()
                requestDataMain.shLabels = requestData
                Log.e("requestData", "" + requestDatas.toJson(requestDataMain))
                for (i in posts!!.indices) {
                    if (posts!![i].shCode == bottle!!.shCode) {
                        posts!![i] = bottle!!
                        val stock = Gson().toJson(posts)
                        getMSP()!!.putString(
                            Constants.STOCK, stock
                        )
                        break
                    }
                }
                if (isOnline()) {
                    viewmodel?.barSale(requestDataMain)
                } else {
                    et_bar_scan.setText("")
                }

                saleDataView()
            }

        }

    }

    /**
     * Reprints a tapped history row only when a printer target is stored. The row is wrapped in a
     * one-item list and sent with type "reprint".
     */
    override fun onClick(pos: Int, table: BarSaleTable?) {


        val printer=getMSP()!!.target
        if (printer!= null) {
            saleArray = ArrayList()
            saleArray.add(table!!)
            createReceiptData(saleArray, "reprint")
        }
    }

    /**
     * Focuses the view before asking the input method to show the keyboard. SHOW_IMPLICIT lets the
     * system ignore the request.
     */
    fun openSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
