/*
 * Runs a point-of-sale screen. A scanned or typed bottle code is checked against a stock list
 * cached in shared preferences and rejected if it is already in the local sale table. Otherwise it
 * is saved as a sale row, either on its own or in a batch of six during a bulk sale. After each
 * save, when the device is online, every row returned by getScanData is uploaded through the view
 * model, and a receipt for the bottles just sold is built and sent to an Epson printer. LiveData
 * observers cache the stock list, set scanned rows to Constants.SALED and redraw the history list.
 * The saleVlaue flag stops the text watcher from starting a second sale while one is pending.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Display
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
 * Implements ReceiveListener so the printer reports finished jobs to onPtrReceive, and the
 * adapter's click listener so a tapped history row reaches onClick(pos, sale).
 */
class SalesFragment : BaseFragment(), ReceiveListener,
    SaleHistoryAdapter.ClickListener {
    /**
     * Position handed to every SaleHistoryAdapter built in saleDataView.
     */
    var selectedPos: Int = 0
    /**
     * Latest text seen by the text watcher; the delayed block in sale() writes it back into
     * mEtScan before selling.
     */
    var scannedValue: String? = null
    /**
     * Filled in saleBottle with every stored row from getSaleData, so the scanned code can be
     * checked against bottles already sold.
     */
    lateinit var sale: List<SaleTable>
    var onLine = false
    lateinit var binding: SaleFragmentBinding
    var viewmodel: LoginViewModel? = null
    /**
     * Last row built by a bulk scan before it is appended to bulkSaleList.
     */
    lateinit var saleData: SaleTable
    /**
     * Ids of the rows returned by getScanData, passed to updateStatus to set them to
     * Constants.SALED.
     */
    lateinit var ids: ArrayList<Int>
    /**
     * Stock list parsed from Constants.STOCK each time saleBottle runs; a scan is valid only if
     * one of its entries has the same shCode.
     */
    lateinit var posts: ArrayList<User>
    /**
     * One-element list used for a single sale's receipt; it is also replaced by the adapter's
     * onClick.
     */
    lateinit var saleArray: ArrayList<SaleTable>
    /**
     * Created fresh by toggleVisibility each time the bulk panel opens, and set at the same moment
     * that bulkSale becomes true, so the bulk branch of saleBottle always finds it initialised.
     */
    lateinit var bulkSaleList: ArrayList<SaleTable>
    /**
     * Login JSON parsed in init; supplies locId, locationName and userId for every sale row, and
     * the vendor fields for the receipt header. If no login is stored, it is never set and the
     * first read throws.
     */
    lateinit var response: JSONObject
    /**
     * Scan input. A tap on its right-hand drawable opens the camera, and any text change can start
     * an automatic sale.
     */
    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    /**
     * While checked, the manual Sale button is shown and the automatic sale in sale() schedules
     * nothing.
     */
    @BindView(R.id.cb_manual)
    lateinit var mCbManual: CheckBox
    /**
     * Manual Sale button; it is visible only while mCbManual is checked.
     */
    @BindView(R.id.tv_sale)
    lateinit var mTvSale: TextView

    @BindView(R.id.rv_sale)
    lateinit var mRvSale: RecyclerView

    /**
     * Shows the number of bottles collected in the current bulk sale.
     */
    @BindView(R.id.tv_count)
    lateinit var mTvCount: TextView

    /**
     * Bulk sale panel; toggleVisibility ties its visibility to the bulkSale flag.
     */
    @BindView(R.id.ll_bulk)
    lateinit var mLLBulk: LinearLayout

    /**
     * Holds the 17-character pieces of a long brand name while a receipt line is being built.
     */
    lateinit var nameArray: List<String>

    lateinit var adpter: SaleHistoryAdapter
    /**
     * Upload body built in createReceiptData and passed to viewmodel.sale.
     */
    lateinit var requestDataMain: RequestData
    /**
     * True while a sale is pending. The text watcher starts a sale only when it is false, and
     * every ending path of saleBottle sets it back to false.
     */
    var saleVlaue = false
    /*printer Integration*/
    private var mPrinter: Printer? = null
    /**
     * Size text for the current product: the matching bottleCapacity from PRODUCT_SIZE plus " Ml",
     * or the raw sizeCode when there is no match.
     */
    lateinit var sizeInMl:String
    /**
     * True while the bulk panel is open; it switches saleBottle from saving at once to collecting
     * scans in bulkSaleList.
     */
    var bulkSale: Boolean = false
    var target:String?=null
    /**
     * Inflates the data-bound layout, binds the view fields and wires up all behaviour through
     * init.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.sale_fragment, container, false)

        // Must run before init(), because init reads mCbManual, mEtScan and the other @BindView
        // fields; reading them unbound throws.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    /**
     * Sets up the view model, the listeners and the printer, loads the stored login, and requests
     * stock when none is cached. It ends by attaching the observers and the list layout.
     */
    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        // Gives the layout's data-binding expressions access to the same view model the observers
        // use.
        binding.viewmodel = viewmodel
        /*load InternetAvailability*/
        viewmodel?.isOnLine?.value = isOnline()
        /*manual sale*/
        mCbManual.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked)
                // Shows the manual Sale button so a code can be sold on demand instead of after
                // the automatic delay.
                mTvSale.visibility = View.VISIBLE
            else
                mTvSale.visibility = View.GONE
        }
        /*connect printer*/
        ConnectPrinter()
        mEtScan.requestFocus()
        // The stored login JSON; response stays unset if this is null.
        val login = getMSP()?.getString(Constants.LOGIN, null)
        if (login != null) {
            response = JSONObject(login)
        }
        // With no cached stock, saleBottle would reject every code. Stock is requested for this
        // locId, and the userLogin observer below is what stores healDetails under
        // Constants.STOCK.
        if (getMSP()?.getString(Constants.STOCK, null) == null) {
            var requestData = RequestData()
            requestData.locationId = response.getString("locId")
            viewmodel?.healDetails(requestData)
            // The observers dismiss this progress dialog when a response arrives.
            progressDialogShow()
        }
        /*scan barcode*/
        mEtScan.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Handles a tap on the right-hand (index 2) compound drawable. For example, with
                // getRight() at 1000 and a drawable 60 wide, a release at rawX 940 or more opens
                // the camera.
                if (event.rawX >= (mEtScan.getRight() - mEtScan.getCompoundDrawables()[2]
                        .getBounds().width())
                ) {
                    // Cleared so that the text written by the camera's decode callback starts a
                    // sale through the text watcher.
                    saleVlaue = false
                    cameraDialog()
                    return@OnTouchListener true
                }
            }
            // Other touches are not consumed, so normal editing and focus still work.
            false
        })
        /*auto sale*/
        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {
            }

            // Fires for every change, including the setText calls made by this class. Clearing the
            // field gives length 0, so no sale starts.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                scannedValue = p0.toString()

                if (scannedValue?.length!! > 0 && !saleVlaue) {
                    sale()

                }
            }
        })

        // The observers are attached here, once, with viewLifecycleOwner, so they stop with the
        // fragment's view.
        initObservables()
        // Vertical list for the sale history filled by saleDataView.
        mRvSale.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
    }

    /*connect printer*/
    fun ConnectPrinter() {
        // The printer object is created only once and reused for every receipt.
        if (mPrinter == null) {
            try {
                // printer series code 10
                mPrinter = Printer(10, Printer.MODEL_ANK, requireContext())
            } catch (e: Epos2Exception) {
                ShowMsg.showException(e, "Printer", requireContext())
            }
        }
        // Registers this fragment for job results. onPtrReceive removes the listener, and
        // createReceiptData sets it again before connecting.
        mPrinter!!.setReceiveEventListener(this)
    }

    /*auto sale*/
    private fun sale() {
        // Set first so that more text changes during the 600 ms wait do not schedule extra sales.
        saleVlaue = true

        // In manual mode nothing is scheduled here; the Sale button calls saleBottle, which clears
        // the flag.
        if (!mCbManual.isChecked) {
            // scannedValue is updated on every change, so the delayed block sells the text as it
            // stands 600 ms after the first change.
            Handler().postDelayed({
                // This setText fires the watcher again, but saleVlaue is still true, so no second
                // sale is scheduled.
                mEtScan.setText(scannedValue)
                saleBottle()
            }, 600)

        }
    }

    /*sale bottle*/
    private fun saleBottle() {
        // Cached stock JSON; when nothing is cached, "[]" is parsed, no entry can match and the
        // scan is reported as invalid.
        var array = getMSP()?.getString(Constants.STOCK, null)
        val jsonArray = JSONArray(array ?: "[]")
        val gson = Gson()
        val type = object : TypeToken<List<User>>() {}.type

        posts = gson.fromJson(jsonArray.toString(), type)
        posts.forEach {
            // An exact, case-sensitive match of shCode against the field text decides whether the
            // code is known stock.
            if (it.shCode.equals(mEtScan.text.toString())) {

                // Any stored sale whose shCode equals the scan, ignoring case, blocks it.
                sale = getAppDatabase()?.saleTableDao?.getSaleData()!!

                for (i in sale) {
                    if (i.shCode!!.equals(mEtScan.text.toString(), true)) {
                        mEtScan.setText("")
                        displayDialog("Bottle Already Sold")
                        saleVlaue = false
                        return
                    }
                }
                if (array != null) {
                    // Finds the same matching entry again by index, so its fields can be used to
                    // build the row.
                    for (i in posts.indices) {
                        if (posts.get(i).shCode == mEtScan.text.toString()) {
                            val productSize = getMSP()?.getString(Constants.PRODUCT_SIZE, null)
                            if (productSize != null) {
                                val jsonData = JSONArray(productSize)

                                // Looks up the product's size. Every entry before the match sets
                                // sizeInMl to the raw sizeCode, and the matching entry overwrites
                                // it, for example bottleCapacity "750" gives "750 Ml". An empty
                                // array leaves sizeInMl as the previous scan set it.
                                for (j in 0..jsonData.length() - 1) {
                                    if (jsonData.getJSONObject(j)
                                            .getString("sizeCode") == posts[i].sizeCode
                                    ) {
                                        sizeInMl = jsonData.getJSONObject(j)
                                            .getString("bottleCapacity") + " Ml"

                                        break
                                    }
                                    sizeInMl = posts[i].sizeCode!!
                                }
                            } else {
                                sizeInMl = posts[i].sizeCode!!
                            }
                            // A bulk sale collects scans in memory and writes nothing to the
                            // database until six bottles are listed. The same bottle cannot be
                            // added twice, using the same test as above.
                            if (bulkSale) {
                                // The first bulk scan needs no duplicate check; later scans
                                // compare the code, ignoring case, with every bottle already
                                // listed.
                                if (bulkSaleList.size > 0) {
                                    if (bulkSaleList.any { k -> k.shCode!!.equals(mEtScan.text.toString(), true) }) {
                                        mEtScan.setText("")
                                        displayDialog("Bottle already Scanned")
                                    } else {
                                        // The bulk row has the same field values as a single sale
                                        // row, but it is kept only in memory until the batch is
                                        // full.
                                        saleData = SaleTable(
                                            0,
                                            mEtScan.text.toString(),
                                            Constants.SALE_STATUS,
                                            "",
                                            response.getString("locId"), /// locId
                                            response.getString("locationName"), /// loc name
                                            response.getString("userId"),
                                            Utils.currentDate(),
                                            Utils.currentDate(),
                                            Constants.SCANNED,
                                            posts[i].productName!!,
                                            posts[i].mrp!!,
                                            sizeInMl,
                                            posts[i].productCode!!,
                                            false,
                                            ""
                                        )
                                        bulkSaleList.add(saleData)
                                    }

                                } else {
                                    saleData =
                                        SaleTable(
                                            0,
                                            mEtScan.text.toString(),
                                            Constants.SALE_STATUS,
                                            "",
                                            response.getString("locId"), /// locId
                                            response.getString("locationName"), /// loc name
                                            response.getString("userId"),
                                            Utils.currentDate(),
                                            Utils.currentDate(),
                                            Constants.SCANNED,
                                            posts[i].productName!!,
                                            posts[i].mrp!!,
                                            sizeInMl,
                                            posts[i].productCode!!,
                                            false,
                                            ""
                                        )

                                    bulkSaleList.add(saleData)

                                }
                                // Shows the running count, for example "Bulk Sale Count :3" after
                                // three distinct bottles.
                                mTvCount.setText("Bulk Sale Count :" + bulkSaleList.size)
                                // Clearing the field fires the watcher with empty text, which
                                // starts nothing.
                                mEtScan.setText("")
                                // On the sixth distinct bottle, bulk mode ends and all six rows
                                // are inserted before the receipt, because createReceiptData reads
                                // the stored rows for the upload and the bill number.
                                if (bulkSaleList.size == 6) {
                                    bulkSale = false
                                    // Indices 0 to 5 cover exactly the six rows collected.
                                    for (i in 0..5) {
                                        getAppDatabase()?.saleTableDao?.insert(bulkSaleList[i])
                                    }
                                    createReceiptData(bulkSaleList, "bulk")
                                    // The panel is visible at this point, so this hides it and
                                    // leaves bulkSale false.
                                    mLLBulk.toggleVisibility()
                                }
                            } else {

                                val saleData = SaleTable(
                                    0,
                                    mEtScan.text.toString(),
                                    Constants.SALE_STATUS,
                                    "",
                                    response.getString("locId"), /// locId
                                    response.getString("locationName"), /// loc name
                                    response.getString("userId"),
                                    Utils.currentDate(),
                                    Utils.currentDate(),
                                    Constants.SCANNED,
                                    posts[i].productName!!,
                                    posts[i].mrp!!,
                                    sizeInMl,
                                    posts[i].productCode!!,
                                    false,
                                    ""

                                )
                                // Inserted before createReceiptData, which reads this row back
                                // through getScanData for the upload and the bill number.
                                getAppDatabase()?.saleTableDao?.insert(saleData)
                                saleArray = ArrayList<SaleTable>()
                                saleArray.add(saleData)
                                createReceiptData(saleArray, "single")
                            }
                            // Stops at the first stock entry with this code, so a repeated code in
                            // the stock list gives only one sale.
                            break
                        }
                    }
                }
                // Reached after any matching stock entry, including the "already scanned" case, so
                // the next scan can start a sale.
                saleVlaue = false
                return
            }

        }
        // No stock entry matched the code, so the field is cleared and the user is warned.
        mEtScan.setText("")
        displayDialog("Please scan valid barcode")
        saleVlaue = false
    }

    override fun onResume() {
        super.onResume()
        // Redraws the history each time the fragment returns to the foreground.
        saleDataView()
    }

    /**
     * Shows stored sales with the newest first by reversing the DAO's list. An empty history
     * leaves the current adapter in place.
     */
    private fun saleDataView() {
        val saleHistory = getAppDatabase()?.saleTableDao?.getSaleData()
        if (saleHistory!!.isNotEmpty()) {

            adpter =
                SaleHistoryAdapter(
                    saleHistory.reversed(),
                    activity!!,
                    selectedPos,
                    getMSP()!!
                )

            mRvSale.adapter = adpter
            adpter.setOnItemClickListener(this)
        }
    }

    /**
     * Observes three view model LiveData values; all of them close the progress dialog when a
     * response arrives.
     */
    private fun initObservables() {
        viewmodel?.progressDialog?.observe(viewLifecycleOwner, Observer {
            if (it)
                progressDialogShow()
            else
                progressDialogDismiss()

        })
        // Handles both stock downloads and sale results. Non-empty healDetails replaces the cached
        // stock; otherwise a result text means the upload was accepted, and the rows from
        // getScanData are set to Constants.SALED.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer<User> { user ->
            progressDialogDismiss()
            if (user != null && user.statusCode == Constants.statusCode) {
                if (user.data != null) {
                    // A missing or empty healDetails list counts as 0 and falls through to the
                    // result check.
                    if ((user.data?.healDetails?.size ?: 0) > 0) {
                        getMSP()!!.putString(
                            Constants.STOCK,
                            Gson().toJson(user.data!!.healDetails)
                        )
                    } else if (user.data?.result != null) {
                        displayDialog(" " + user.data?.result)
                        mEtScan.setText("")
                        // The rows from getScanData are the ones just uploaded by
                        // createReceiptData, so their ids are collected and their status is
                        // changed together.
                        val sale = getAppDatabase()?.saleTableDao?.getScanData()
                        if (sale!!.isNotEmpty()) {
                            ids = ArrayList<Int>()
                            for (i in sale.indices) {
                                ids.add(sale[i].id)

                            }
                            // If the status update fails, the error is printed and the history
                            // list is not redrawn.
                            try {
                                getAppDatabase()?.saleTableDao?.updateStatus(
                                    ids,
                                    Constants.SALED
                                )
                                saleDataView()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    displayDialog(" " + user.message)
                    mEtScan.setText("")

                }
            } else {
                // A null user produces the text " null" in the dialog, because user?.message is
                // joined to a string.
                displayDialog(" " + user?.message)
            }
        })
        // Same sale-result handling as the result branch of userLogin, without the stock update.
        viewmodel?.userDialog?.observe(viewLifecycleOwner, Observer<User> { user ->
            progressDialogDismiss()
            if (user != null && user.statusCode == Constants.statusCode) {
                if (user.data != null) {
                    if (user.data?.result != null) {
                        displayDialog(" " + user.data?.result)
                        mEtScan.setText("")
                        val sale = getAppDatabase()?.saleTableDao?.getScanData()
                        if (sale!!.isNotEmpty()) {
                            ids = ArrayList<Int>()
                            for (i in sale.indices) {
                                ids.add(sale[i].id)

                            }
                            try {
                                getAppDatabase()?.saleTableDao?.updateStatus(ids, Constants.SALED)
                                saleDataView()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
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
     * Handles the manual Sale button and the bulk toggle.
     */
    @OnClick(R.id.tv_sale, R.id.tv_bulk)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_sale -> {
                // A manual sale runs only when the field has text; saleBottle then checks it
                // against stock.
                if (mEtScan.text.length > 0)
                    saleBottle()

            }
            R.id.tv_bulk -> {
                // Opening the panel starts a new empty batch; closing it drops any partial batch
                // from bulk mode. The count text is cleared either way.
                mLLBulk.toggleVisibility()
                mTvCount.setText("")
            }
        }
    }

    /*show or hide the bulk sale panel; showing it starts a new bulk list*/
    fun View.toggleVisibility() {
        // Hiding the panel also ends bulk mode, so the next scan is sold at once.
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            bulkSale = false
        } else {
            visibility = View.VISIBLE
            // A new list discards any bottles collected earlier and not yet saved.
            bulkSaleList = ArrayList<SaleTable>()
            bulkSale = true
        }
    }

    /*open camera for scanned barcode*/
    private fun cameraDialog() {
        val dialog = Dialog(activity!!)
        val display: Display =
            (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View =
            LayoutInflater.from(activity!!).inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        view.setMinimumWidth(display.width);
        view.setMinimumHeight(display.height);
        // The full-screen dialog hosts the inflated scanner view, sized to at least the display's
        // width and height.
        val d = Dialog(activity!!, R.style.Full_Screen_Dialog);
        d.setContentView(view)
        val scannerView: CodeScannerView = d.findViewById(R.id.scanner_view)
        val formats = CodeScanner.ALL_FORMATS
        val codeScanner = CodeScanner(activity!!, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops the preview after one decode; the click listener below restarts it.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.startPreview()
        // The decoder reports off the UI thread, so the text is set on the UI thread. Because
        // saleVlaue was cleared before the dialog opened, the watcher then starts a sale.
        codeScanner.decodeCallback = DecodeCallback {
            activity!!.runOnUiThread {
                mEtScan.setText(it.text)
                d.dismiss()
            }
        }
        // Camera start-up failures are shown as a long toast on the UI thread.
        codeScanner.errorCallback = ErrorCallback {
            activity!!.runOnUiThread {
                Toast.makeText(
                    activity!!, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
        // The camera is released however the dialog closes, whether by a decode or by the user
        // dismissing it.
        d.setOnDismissListener {
            codeScanner.releaseResources()
        }

        d.show()
    }

    /*print job finished: close the printer session*/
    override fun onPtrReceive(printer: Printer?, code: Int, status: PrinterStatusInfo?, printJobId: String?) {
        // Ends the print session once a job reports back. Errors from endTransaction or disconnect
        // are ignored, so the cleanup below still runs.
        try {
            printer!!.endTransaction()
            printer.disconnect()
        } catch (e: Epos2Exception) {

        }
        // Empties the command buffer and drops the listener, so the next receipt starts with no
        // old commands. createReceiptData registers the listener again before connecting.
        printer!!.clearCommandBuffer();
        printer.setReceiveEventListener(null)
    }

    /**
     * A printer counts as printable only when the status exists and shows it both connected and
     * online.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        if (status == null) {
            return false;
        }

        if (status.connection == Printer.FALSE) {
            return false;
        } else if (status.online == Printer.FALSE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Joins one localized string for each problem found, so several faults give one combined
     * message. With no problem it returns an empty string.
     */
    private fun makeErrorMessage(status: PrinterStatusInfo): String {
        var msg: String = ""

        if (status.online == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_offline);
        }
        if (status.connection == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_no_response);
        }
        if (status.coverOpen == Printer.TRUE) {
            msg += getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.paper == Printer.PAPER_EMPTY) {
            msg += getString(R.string.handlingmsg_err_receipt_end);
        }
        if (status.paperFeed == Printer.TRUE || status.panelSwitch == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed);
        }
        // A mechanical or autocutter error adds both the cutter text and the recovery text.
        if (status.errorStatus == Printer.MECHANICAL_ERR || status.errorStatus == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter);
            msg += getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.errorStatus == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover);
        }
        // For auto-recoverable errors, the specific cause adds its own text; each overheat case
        // adds the common overheat text first.
        if (status.errorStatus == Printer.AUTORECOVER_ERR) {
            if (status.autoRecoverError == Printer.HEAD_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_head);
            }
            if (status.autoRecoverError == Printer.MOTOR_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_motor);
            }
            if (status.autoRecoverError == Printer.BATTERY_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_battery);
            }
            if (status.autoRecoverError == Printer.WRONG_PAPER) {
                msg += getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        if (status.batteryLevel == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    /**
     * Collects near-end paper and battery texts into warningsMsg. A null status returns at once.
     */
    private fun dispPrinterWarnings(status: PrinterStatusInfo?) {
        var warningsMsg: String = ""

        if (status == null) {
            return;
        }

        if (status.paper == Printer.PAPER_NEAR_END) {
            warningsMsg += getString(R.string.handlingmsg_warn_receipt_near_end);
        }

        if (status.batteryLevel == Printer.BATTERY_LEVEL_1) {
            warningsMsg += getString(R.string.handlingmsg_warn_battery_near_end);
        }

    }

    /**
     * Uploads the pending sales unless status is "reprint", then queues the receipt for the
     * bottles in list, connects to the stored target, checks the printer status and sends the job.
     */
    private fun createReceiptData(
        list: ArrayList<SaleTable>,
        status: String
    ) {
        // Read before the upload and used again for the bill number.
        val sale = getAppDatabase()?.saleTableDao?.getScanData()!!
        if (status != "reprint") {
            val gson = Gson()
            val data = RequestData()

            val table = ArrayList<RequestData>()
            // Every row returned by getScanData goes into the upload, not only the bottles in
            // list.
            for (i in sale.indices) {
                var data = RequestData()
                data.shCode = sale[i].shCode
                data.status = sale[i].status
                // For example, a row with id 57 is sent with statusText "2020/57", which is the
                // same form printed as the bill number.
                data.statusText = "2020/" + sale[i].id.toString()
                data.vendorLocId = sale[i].vendorLocId
                data.vendorLocName = sale[i].vendorLocName
                data.updatedBy = sale[i].updatedBy
                data.updatedOn = sale[i].updatedOn
                data.soldOn = sale[i].soldOn
                data.productCode = sale[i].productCode
                table.add(data)
            }
            // The label list sits inside data, and data sits inside requestDataMain.shLabels,
            // which is the body given to viewmodel.sale.
            data.shLabel = table
            requestDataMain = RequestData()
            requestDataMain.shLabels = data
            Log.e("requestData", "" + gson.toJson(requestDataMain))
            // When offline, nothing is uploaded now and only the scan field is cleared.
            if (isOnline())
                viewmodel?.sale(requestDataMain)
            else
                mEtScan.setText("")
            saleDataView()

        }


        // Each section is added to the printer's command buffer, and the builder is emptied before
        // the next section is written.
        var textData: StringBuilder = StringBuilder()
        try {
            mPrinter!!.addTextAlign(Printer.ALIGN_CENTER)
            textData.append(response.getString("vendorName") + "\n");
            textData.append(response.getString("firstName") + "\n");
            textData.append("\n");
            textData.append(response.getString("address1") + "\n")
            textData.append("Mobile No :" + response.getString("mobileNumber") + "\n");
            textData.append("------------------------------" + "\n");

            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            // The stored row with the same shCode supplies the row id given on insert, matching
            // the uploaded statusText. Otherwise list[0].id is used.
            val billId = sale.firstOrNull { it.shCode == list[0].shCode }?.id ?: list[0].id
            textData.append("Bill No : 2020/" + billId + "\n")
            textData.append("Date :" + Utils.currentDate() + "\n");

            textData.append("------------------------------" + "\n");
            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            textData.append("Brand Name              Price " + "\n");
            textData.append("------------------------------" + "\n");
            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            for (i in list.indices) {
                // Names longer than 18 characters are split into 17-character pieces, and the
                // first two are printed, the first with the price. A 30-character name gives
                // pieces of 17 and 13 characters, and an 18-character name goes to the else
                // branch.
                if (list[i].brandName!!.length > 18) {
                    nameArray = list[i].brandName!!.chunked(17)
                    textData.append(nameArray[0] + "     " + list[i].price + "\n");
                    textData.append(nameArray[1] + "                   " + "\n");
                } else {
                    // Short names have the price joined directly, with no padding.
                    textData.append(list[i].brandName + list[i].price + "\n");
                }
                textData.append("(" + list[i].size + ")" + "  (" + list[i].shCode + ")" + "  "+"\n" )
            }
            textData.append("------------------------------" + "\n");
            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            var total = 0.0

            // Prices are parsed as Double; for example "450" and "300" give a total printed as
            // "750.0". A non-numeric price throws and is handled by the catch below.
            list.forEach {
                total += it.price!!.toDouble()
            }
            textData.append("Total                  " + (total) + "" + "\n")
            textData.append("------------------------------" + "\n");
            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            textData.append("Thanks For Your Visit        \n" + "")
            mPrinter!!.addText(textData.toString());
            textData.delete(0, textData.length);
            mPrinter!!.addCut(Printer.CUT_FEED)
        } catch (e: Exception) {
            // Any failure while building the receipt clears the queued commands; the method still
            // goes on to connect below.
            mPrinter!!.clearCommandBuffer()
        }

        try {
            Toast.makeText(requireContext(), "" + getMSP()!!.getTarget(), Toast.LENGTH_SHORT).show()
            mPrinter!!.setReceiveEventListener(this)
            // Connects to the target stored in preferences; a failure is shown and the method
            // continues.
            mPrinter!!.connect(getMSP()!!.getTarget(), Printer.PARAM_DEFAULT);

        } catch (e: Epos2Exception) {
            ShowMsg.showException(e, "connect", requireContext())
        }

        try {
            mPrinter!!.beginTransaction()
        } catch (e: Exception) {
            ShowMsg.showException(e, "beginTransaction", requireContext())
        }


        // Status is read after the connect attempt, so a failed connection reports as not
        // printable.
        val status = mPrinter!!.status
        dispPrinterWarnings(status)
        // When the printer is not printable, the combined error text is shown and the printer
        // disconnected. The code then goes on to sendData below in either case.
        if (!isPrintable(status)) {

            val warningsMsg = makeErrorMessage(status)

            if (warningsMsg != null) {
                ShowMsg.showMsg(warningsMsg, activity!!)
            }

            try {
                mPrinter!!.disconnect()

            } catch (e: Exception) {
                ShowMsg.showException(e, "status", activity!!)
            }

        }
        try {
            // The job's result arrives in onPtrReceive, which closes the session. A send failure
            // clears the buffer so the commands are not sent again later.
            mPrinter!!.sendData(Printer.PARAM_DEFAULT);
        } catch (e: Epos2Exception) {
            ShowMsg.showException(e, "sendData", requireContext())
            mPrinter!!.clearCommandBuffer()
        }


    }

    /**
     * When a printer target is stored, the tapped history row becomes a one-element saleArray.
     */
    override fun onClick(pos: Int, sale: SaleTable?) {
        if (getMSP()!!.getTarget() != null) {
            saleArray = ArrayList<SaleTable>()
            saleArray.add(sale!!)
        }
    }

}
