/*
 * Runs the vendor's bottle-sale screen: a code typed, sent by a hardware reader into the scan
 * field, or captured by a camera dialog is matched against a stock list cached in preferences,
 * stored as SaleTable rows in the local database, posted to the server and, when enabled, printed
 * as a receipt. Text changes in the scan field call sale(), which after a delay calls
 * saleBottle(); that method chooses a single or bulk sale and hands the new rows to
 * createReceiptData(). createReceiptData() builds a request from the rows getScanData() returns
 * and sends it through the view model, whose observers mark those rows SALED and refresh the
 * history list. The flags saleVlaue and bulkSale and the lists bulkBottleList and bulkSaleList are
 * state these methods share, setting and clearing them in a fixed order. Tapping a history row
 * reprints that one sale without posting it again.
 */
package com.bradelio.iems_vendor.view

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
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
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
import butterknife.OnClick

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.Constants.LOGIN
import com.bradelio.iems_vendor.Constants.PRODUCT_SIZE
import com.bradelio.iems_vendor.Constants.SALED
import com.bradelio.iems_vendor.Constants.SALE_STATUS
import com.bradelio.iems_vendor.Constants.SCANNED
import com.bradelio.iems_vendor.Constants.STOCK
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.BulkSale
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

import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ReceiveListener so the printer reports a finished job through onPtrReceive, and
 * SaleHistoryAdapter.ClickListener so a tapped history row arrives through onClick(pos, sale).
 */
@Suppress("DEPRECATION")
class WinerySalesActivity : BaseActivity(), ReceiveListener, SaleHistoryAdapter.ClickListener {
    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText

    @BindView(R.id.iv_backs_win)
    lateinit var iv_backs_win: ImageView

    @BindView(R.id.cb_manual)
    lateinit var mCbManual: CheckBox

    @BindView(R.id.tv_sale)
    lateinit var mTvSale: TextView

    @BindView(R.id.rv_sale)
    lateinit var mRvSale: RecyclerView

    @BindView(R.id.ll_bulk)
    lateinit var mLLBulk: LinearLayout

    @BindView(R.id.tv_count)
    lateinit var mTvCount: TextView

    /**
     * Last full text seen by the scan field's watcher; it is updated on every change, so sale()
     * can write the complete code back into the field once its delay ends.
     */
    var scannedValue: String? = null
    var viewmodel: LoginViewModel? = null
    /**
     * Guard that is true while a scan is being handled, so later text changes (including the field
     * being rewritten by sale()) do not start a second sale; saleBottle() clears it at its end and
     * on its early return.
     */
    var saleVlaue = false
    var onLine = false
    /**
     * Raw JSON of the cached stock list, read again from preferences on every saleBottle() call.
     */
    var productResponse: String = ""
    /**
     * Stock entries parsed from productResponse; rebuilt on each sale attempt, so newly cached
     * stock is picked up without a restart.
     */
    lateinit var posts: ArrayList<User>
    /**
     * Stored login JSON, assigned in init() only when a LOGIN entry exists; sales and receipts
     * read locId, locationName, userId and the header fields from it, so reading it before that
     * assignment throws.
     */
    lateinit var response: JSONObject
    var target: String? = null
    /**
     * Created once by ConnectPrinter() and reused for every receipt.
     */
    var mPrinter: Printer? = null
    var receipt: String? = null
    lateinit var adpter: SaleHistoryAdapter
    var objGenerator = Random()
    lateinit var saleArray: ArrayList<SaleTable>
    lateinit var saleData: SaleTable
    /**
     * True while the bulk panel is shown; set by toggleVisibility() and cleared when a batch is
     * completed.
     */
    var bulkSale = false
    /**
     * Codes collected for the current bulk batch; a repeated code is refused, and the list is
     * replaced each time the bulk panel opens.
     */
    lateinit var bulkBottleList: ArrayList<String>
    /**
     * Size label for the bottle being sold: the matching bottleCapacity plus " Ml", or else the
     * raw sizeCode.
     */
    lateinit var sizeInMl: String
    lateinit var ids: ArrayList<Int>
    lateinit var bulkSaleList: ArrayList<SaleTable>
    lateinit var nameArray: List<String>
    /**
     * Passed to the history adapter; nothing here changes it from 0.
     */
    var selectedPos: Int = 0
    lateinit var requestDataMain: RequestData
    lateinit var BulkSale: BulkSale


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_winery_sales)
        ButterKnife.bind(this)

        // Looks up the same views ButterKnife has just bound, so these fields hold those instances
        // either way.
        mEtScan = findViewById(R.id.et_scan)
        mRvSale = findViewById(R.id.rv_sale)
        mLLBulk = findViewById(R.id.ll_bulk)
        mTvCount = findViewById(R.id.tv_count)
        mCbManual = findViewById(R.id.cb_manual)
        mTvSale = findViewById(R.id.tv_sale)

        // Runs only after the views are bound, since init() attaches listeners to them at once.
        init()

    }

    /**
     * Wires the screen: view model, back button, manual-mode toggle, printer, stock request and
     * the scan field's touch and text listeners, then the response observers and the history
     * list's layout.
     */
    fun init() {

        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Seeds the view model's online state from the current connectivity check.
        viewmodel?.isOnLine?.value = isOnline()

        iv_backs_win.setOnClickListener {
            finish()
        }

        // In manual mode the Sale button is shown and sale() stops submitting on its own, so the
        // user confirms with that button.
        mCbManual.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mTvSale.visibility = View.VISIBLE
            } else {
                mTvSale.visibility = View.GONE
            }
        }

        // Builds the printer up front; later calls from createReceiptData() only re-attach the
        // listener, because mPrinter already exists.
        ConnectPrinter()
        mEtScan.requestFocus()

        // Only with a stored login is the login JSON parsed and stock requested for its locId; the
        // progress dialog shown here is dismissed when one of the observers in initObservables()
        // fires.
        val login = getMSP()?.getString(LOGIN, null)
        if (login != null) {
            response = JSONObject(login)
            val requestData = RequestData()
            requestData.locationId = response.getString("locId")
            viewmodel?.healDetails(requestData)
            progressDialogShow()
        }
        openSoftKeyboard(this, mEtScan)
        mEtScan.setOnTouchListener { view, event ->
            // A tap on the right-hand drawable opens the camera scanner
            if (event.action == MotionEvent.ACTION_UP) {
                // rawX is measured from the screen while right is measured from the parent, so the
                // test treats the last drawable-width of the field as the icon;
                // compoundDrawables[2] is the end drawable and must be set in the layout.
                if ((event.rawX >= (mEtScan.right - mEtScan.compoundDrawables[2].bounds.width()))) {
                    // Clears the guard so that the code the camera dialog writes into the field
                    // starts a sale.
                    saleVlaue = false
                    cameraDialog()
                    return@setOnTouchListener true
                }
            }
            false
        }


        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recorded before the guard check, so characters arriving while a sale is pending
                // still extend scannedValue.
                scannedValue = s.toString()
                // Only the first non-empty change starts a sale; for example a reader typing a
                // code character by character triggers on the first character, and every character
                // that arrives within sale()'s 1.2 s delay is still captured.
                if ((scannedValue!!.isNotEmpty()) && (!saleVlaue)) {
                    sale()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Observers are attached once here and stay active for the activity's lifecycle.
        initObservables()
        mRvSale.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    }

    /**
     * Lazily builds the printer for the TM_T82 model with the ANK language and attaches this
     * activity as the receive listener; onPtrReceive removes that listener after each job, so this
     * must run before every print.
     */
    fun ConnectPrinter() {
        if (mPrinter == null) {
            try {
                mPrinter = Printer(Printer.TM_T82, Printer.MODEL_ANK, this)
            } catch (e: Epos2Exception) {
                ShowMsg.showException(e, "Printer", this)
            }
        }
        mPrinter!!.setReceiveEventListener(this)
    }

    /**
     * Starts one sale attempt: sets the guard and, unless manual mode is on, waits 1200 ms, writes
     * the accumulated scannedValue back into the field (which does not retrigger because the guard
     * is set) and runs saleBottle(). In manual mode the guard stays set until the Sale button runs
     * saleBottle(), so further typing starts no sale.
     */
    private fun sale() {
        saleVlaue = true
        if (!mCbManual.isChecked) {
            Handler().postDelayed({
                mCbManual.isChecked = false
                mEtScan.setText(scannedValue)
                saleBottle()
            }, 1200)
        }
    }


    /**
     * Looks up the scanned code in the stored stock by brandBarCode. It then records either one
     * bottle or a full bulk batch, builds the receipt and finally re-arms scanning. Until a STOCK
     * entry exists, the scan is cleared and nothing is sold.
     */
    private fun saleBottle() {

        // With no cached stock, the elvis branch clears the field, drops the guard and leaves
        // without selling.
        productResponse = getMSP()?.getString(STOCK, null) ?: run {
            mEtScan.setText("")
            saleVlaue = false
            return
        }
        val json_array = JSONArray(productResponse)
        val gson = Gson()
        val listType = object : TypeToken<List<User>>() {}.type
        // Parsed through a TypeToken so Gson keeps the User element type of the list.
        posts = gson.fromJson(json_array.toString(), listType)
        // Matching is an exact string comparison with the field text, and that same text becomes
        // shCode in the stored sale rows.
        val filterBrand = posts.filter { x: User -> x.brandBarCode == mEtScan.text.toString() }

        /* BRAND CHECK*/
        if (filterBrand.isNotEmpty()) {

            /* SOLD BOTTLE GROUP BY BRAND BARCODE*/
            val saleData = getAppDatabase()?.getSaleTableDao()?.getBrandData(mEtScan.text.toString())!!
            Log.e("saleData", "" + saleData.size)

            /* BRAND ALREADY SOLD: CHECK AVAILABLE QTY */
            if (saleData.isNotEmpty()) {
                // Passes if the scanned brand's availableQty is at least the count already sold
                // plus this bottle. For example, 3 sold rows need a qty of 4 or more.
                val criteria1 = filterBrand.filter {
                    // availableQty must be a non-null whole-number string, since toInt() throws
                    // otherwise.
                    it.availableQty!!.toInt() >= saleData.size + 1
                }

                // Over quantity: the field is cleared and a dialog shown, and nothing is inserted.
                if (criteria1.isEmpty()) {
                    mEtScan.setText("")
                    displayDialog("Qty Exceed")
                } else {
                    if (productResponse != null) {
                        // Acts only on the first stock entry with this barcode; the break after
                        // the sale stops the walk there.
                        for (i in 0 until posts.size) {

                            if (posts[i].brandBarCode == mEtScan.text.toString()) {


                                // The size loop writes the raw sizeCode on each non-matching entry
                                // and breaks on the first match; for example entries [A, B] with
                                // the product's sizeCode equal to B end with B's bottleCapacity
                                // plus " Ml", and with no match the raw sizeCode remains.
                                val selectedSize = getMSP()?.getString(PRODUCT_SIZE, null)
                                if (selectedSize != null) {
                                    val selectedSizes = JSONArray(selectedSize)
                                    for (k in 0 until selectedSizes.length()) {
                                        if (selectedSizes.getJSONObject(k).getString("sizeCode") == posts[i].sizeCode) {
                                            sizeInMl =
                                                selectedSizes.getJSONObject(k).getString("bottleCapacity") + " Ml"
                                            break
                                        }
                                        sizeInMl = posts[i].sizeCode!!
                                    }

                                } else {
                                    sizeInMl = posts[i].sizeCode!!
                                }
                                /* ADD NEW BOTTLE IN BULK SALE LIST */
                                if (bulkSale) {
                                    /* DUPLICATE BULK SALE BOTTLES */
                                    if (bulkBottleList.size > 0) {
                                        if (bulkBottleList.contains(mEtScan.text.toString())) {
                                            mEtScan.setText("")
                                            displayDialog("Bottle already Scanned")
                                        } else {
                                            bulkBottleList.add(mEtScan.text.toString())
                                            saleVlaue = false
                                        }
                                    } else {
                                        bulkBottleList.add(mEtScan.text.toString())
                                        saleVlaue = false
                                    }
                                    // After each bulk scan the keyboard is reopened, the running
                                    // count shown and the field cleared for the next code.
                                    openSoftKeyboard(this, mEtScan)
                                    mTvCount.text = "Bulk Sale Count :" + bulkBottleList.size
                                    mEtScan.setText("")
                                    // In this branch, where the brand has been sold before, a
                                    // batch completes at 4 bottles; the first-sale branch below
                                    // completes at 6.
                                    if (bulkBottleList.size == 4) {

                                        // One receipt number is derived from all stored rows
                                        // before any insert and shared by every bottle of the
                                        // batch, so they print on one bill.
                                        val saleData =
                                            getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
                                        val recepitNumber =
                                            Utils.recepitNumber(getMSP()!!, saleData)

                                        bulkSaleList = ArrayList()
                                        bulkSale = false
                                        for (j in 0 until bulkBottleList.size) {
                                            // Each bottle takes its name, price and product code
                                            // from its own stock entry, falling back to the entry
                                            // matched by the loop; the size label computed for the
                                            // current scan is used for all of them.
                                            val product = posts.firstOrNull { it.brandBarCode == bulkBottleList[j] } ?: posts[i]

                                            val sale = SaleTable(
                                                id = 0,
                                                shCode = bulkBottleList[j],
                                                status = SALE_STATUS,
                                                statusText = "",
                                                vendorLocId = response.getString("locId"),
                                                vendorLocName = response.getString("locationName"),
                                                updatedBy = response.getString("userId"),
                                                updatedOn = Utils.currentDate(),
                                                soldOn = Utils.currentDate(),
                                                currentStatus = SCANNED,
                                                brandName = product.productName!!,
                                                price = product.mrp!!,
                                                size = sizeInMl,
                                                productCode = product.productCode!!,
                                                isBulk = true,
                                                receipt = recepitNumber
                                            )
                                            getAppDatabase()?.getSaleTableDao()?.insert(sale)
                                            bulkSaleList.add(sale)
                                        }
                                        // Posts the stored rows and prints the bulk receipt.
                                        createReceiptData(bulkSaleList, "bulk")
                                        // The panel is visible at this point, so toggling hides it
                                        // and leaves bulkSale false.
                                        mLLBulk.toggleVisibility()
                                    }
                                } else {

                                    // The receipt number for a single sale is derived from the
                                    // rows stored before this one is inserted.
                                    val saleData = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!

                                    /*SINGLE SALES*/
                                    val sale = SaleTable(
                                        id = 0,
                                        shCode = mEtScan.text.toString(),
                                        status = SALE_STATUS,
                                        statusText = "",
                                        vendorLocId = response.getString("locId"),
                                        vendorLocName = response.getString("locationName"),
                                        updatedBy = response.getString("userId"),
                                        updatedOn = Utils.currentDate(),
                                        soldOn = Utils.currentDate(),
                                        currentStatus = SCANNED,
                                        brandName = posts[i].productName!!,
                                        price = posts[i].mrp!!,
                                        size = sizeInMl,
                                        productCode = posts[i].productCode!!,
                                        isBulk = false,
                                        receipt = Utils.recepitNumber(getMSP()!!, saleData)
                                    )
                                    getAppDatabase()?.getSaleTableDao()?.insert(sale)

                                    // A new one-element list is what createReceiptData() prints
                                    // from; saleArray is also reused by reprints.
                                    saleArray = ArrayList()
                                    saleArray.add(sale)
                                    createReceiptData(saleArray, "single")
                                }
                                break
                            }
                        }
                    }
                }

                /* FIRST SALE OF THIS BRAND */
            } else {
                // No earlier sale of this brand: no quantity check is made, and the steps repeat
                // the branch above except that a bulk batch completes at 6 bottles.
                if (productResponse != null) {
                    for (i in 0 until posts.size) {
                        if (posts[i].brandBarCode == mEtScan.text.toString()) {

                            val selectedSize = getMSP()?.getString(PRODUCT_SIZE, null)
                            if (selectedSize != null) {
                                val selectedSizes = JSONArray(selectedSize)
                                for (j in 0 until selectedSizes.length()) {
                                    if (selectedSizes.getJSONObject(j)
                                            .getString("sizeCode") == posts[i].sizeCode
                                    ) {
                                        sizeInMl =
                                            selectedSizes.getJSONObject(j)
                                                .getString("bottleCapacity") + " Ml"
                                        break
                                    }
                                    sizeInMl = posts[i].sizeCode!!
                                }

                            } else {
                                sizeInMl = posts[i].sizeCode!!
                            }
                            /* ADD NEW BOTTLE IN BULK SALE LIST */
                            if (bulkSale) {
                                if (bulkBottleList.size > 0) {
                                    if (bulkBottleList.contains(mEtScan.text.toString())) {
                                        mEtScan.setText("")
                                        displayDialog("Bottle already Scanned")
                                    } else {
                                        bulkBottleList.add(mEtScan.text.toString())
                                        saleVlaue = false
                                    }
                                } else {
                                    bulkBottleList.add(mEtScan.text.toString())
                                    saleVlaue = false
                                }
                                openSoftKeyboard(this, mEtScan)
                                mTvCount.text = "Bulk Sale Count :" + bulkBottleList.size
                                mEtScan.setText("")
                                // The first-sale branch completes a batch at 6 bottles, against 4
                                // in the branch above.
                                if (bulkBottleList.size == 6) {

                                    val saleData = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
                                    val recepitNumber = Utils.recepitNumber(getMSP()!!, saleData)

                                    bulkSaleList = ArrayList()
                                    bulkSale = false
                                    for (j in 0 until bulkBottleList.size) {
                                        val product = posts.firstOrNull { it.brandBarCode == bulkBottleList[j] } ?: posts[i]

                                        val sale = SaleTable(
                                            id = 0,
                                            shCode = bulkBottleList[j],
                                            status = SALE_STATUS,
                                            statusText = "",
                                            vendorLocId = response.getString("locId"),
                                            vendorLocName = response.getString("locationName"),
                                            updatedBy = response.getString("userId"),
                                            updatedOn = Utils.currentDate(),
                                            soldOn = Utils.currentDate(),
                                            currentStatus = SCANNED,
                                            brandName = product.productName!!,
                                            price = product.mrp!!,
                                            size = sizeInMl,
                                            productCode = product.productCode!!,
                                            isBulk = true,
                                            receipt = recepitNumber
                                        )
                                        getAppDatabase()?.getSaleTableDao()?.insert(sale)
                                        bulkSaleList.add(sale)
                                    }
                                    createReceiptData(bulkSaleList, "bulk")
                                    mLLBulk.toggleVisibility()
                                }
                            } else {

                                val saleData = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!

                                /*SINGLE SALES*/
                                val sale = SaleTable(
                                    id = 0,
                                    shCode = mEtScan.text.toString(),
                                    status = SALE_STATUS,
                                    statusText = "",
                                    vendorLocId = response.getString("locId"),
                                    vendorLocName = response.getString("locationName"),
                                    updatedBy = response.getString("userId"),
                                    updatedOn = Utils.currentDate(),
                                    soldOn = Utils.currentDate(),
                                    currentStatus = SCANNED,
                                    brandName = posts[i].productName!!,
                                    price = posts[i].mrp!!,
                                    size = sizeInMl,
                                    productCode = posts[i].productCode!!,
                                    isBulk = false,
                                    receipt = Utils.recepitNumber(getMSP()!!, saleData)
                                )
                                getAppDatabase()?.getSaleTableDao()?.insert(sale)

                                saleArray = ArrayList()
                                saleArray.add(sale)
                                createReceiptData(saleArray, "single")
                            }
                            break
                        }
                    }
                }
            }

            /*WRONG BARCODE SCANNED*/
        } else {
            // Unknown barcode: the field is cleared, the keyboard reopened and an error dialog
            // shown.
            mEtScan.setText("")
            openSoftKeyboard(this, mEtScan)
            displayDialog("Please scan valid barcode")
        }
        // Re-arms automatic scanning on every path that reaches the end, including duplicates and
        // quantity errors.
        saleVlaue = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the history each time the screen becomes visible, so rows changed elsewhere
        // are shown.
        saleDataView()
    }

    /**
     * Shows all stored sales newest first by reversing getSaleData() and binds this activity as
     * the click listener for reprints; with no rows, any adapter from an earlier call stays in
     * place.
     */
    private fun saleDataView() {
        val saleData = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        if (saleData.isNotEmpty()) {
            adpter = SaleHistoryAdapter(
                saleData.reversed(),
                this,
                selectedPos,
                getMSP()!!
            )
            mRvSale.adapter = adpter
            adpter.setOnItemClickListener(this)
        }
    }

    /**
     * Both observers dismiss the progress dialog and share the same success handling: with a
     * non-null result they show it, clear the field, mark every row from getScanData() as SALED
     * and refresh the list. The userLogin observer also caches a non-empty wineryHealDetails list
     * as STOCK, which saleBottle() then reads.
     */
    private fun initObservables() {
        viewmodel?.userLogin?.observe(this, Observer {
            progressDialogDismiss()
            when {
                it != null -> when (it.statusCode) {
                    Constants.statusCode -> when {
                        it.data != null -> when {
                            it.data?.wineryHealDetails != null -> {
                                // A non-empty list replaces the cached STOCK JSON; an empty one is
                                // handled like a sale response.
                                when (it.data?.wineryHealDetails?.size!! > 0) {
                                    true -> {
                                        var gson = Gson()
                                        getMSP()!!.putString(
                                            STOCK,
                                            gson.toJson(it.data?.wineryHealDetails)
                                        )
                                    }
                                    else -> {
                                        if (it.data?.result != null) {
                                            Toast.makeText(this, " " + it.data?.result, Toast.LENGTH_SHORT)
                                                .show()
                                            mEtScan.setText("")
                                            // Collects the ids of the rows getScanData() returns
                                            // and sets them to SALED in one update; an exception
                                            // is only logged and the list is not refreshed.
                                            var saleData: List<SaleTable>? = getAppDatabase()?.getSaleTableDao()?.getScanData()
                                            if (saleData!!.isNotEmpty()) {
                                                ids = ArrayList()
                                                for (k in 0 until saleData.size) {
                                                    ids.add(saleData[k].id)
                                                }
                                                try {
                                                    getAppDatabase()?.getSaleTableDao()?.updateStatus(ids, SALED)
                                                    saleDataView()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Success without stock details: the same result handling as for a
                                // sale response.
                                if (it.data?.result != null) {
                                    Toast.makeText(this, " " + it.data?.result, Toast.LENGTH_SHORT)
                                        .show()
                                    mEtScan.setText("")
                                    var saleData: List<SaleTable>? = getAppDatabase()?.getSaleTableDao()?.getScanData()
                                    if (saleData!!.isNotEmpty()) {
                                        ids = ArrayList()
                                        for (k in 0 until saleData.size) {
                                            ids.add(saleData[k].id)
                                        }
                                        try {
                                            getAppDatabase()?.getSaleTableDao()?.updateStatus(ids, SALED)
                                            saleDataView()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Success code with no data: only the toast and the field clear, and
                            // stored rows keep their status.
                            Toast.makeText(this, " " + it.data?.result, Toast.LENGTH_SHORT)
                                .show()
                            mEtScan.setText("")
                        }
                    }

                    else -> {
                        // Any other status code shows the message in a dialog.
                        displayDialog(" " + it?.message)
                    }
                }
                else -> {
                    displayDialog(" " + it?.message)
                }
            }
        })

        // Responses on userDialog get only the sale-result handling; a success code without data
        // shows the message instead.
        viewmodel?.userDialog?.observe(this, Observer {
            progressDialogDismiss()
            when {
                it != null -> when (it.statusCode) {
                    Constants.statusCode -> when {
                        it.data != null -> {
                            if (it.data?.result != null) {
                                Toast.makeText(this, " " + it.data?.result, Toast.LENGTH_SHORT)
                                    .show()
                                mEtScan.setText("")
                                var saleData: List<SaleTable>? = getAppDatabase()?.getSaleTableDao()?.getScanData()
                                if (saleData!!.isNotEmpty()) {
                                    ids = ArrayList()
                                    for (k in 0 until saleData.size) {
                                        ids.add(saleData[k].id)
                                    }
                                    try {
                                        getAppDatabase()?.getSaleTableDao()?.updateStatus(ids, SALED)
                                        saleDataView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        else -> {
                            displayDialog(" " + it?.message)
                        }
                    }

                    else -> {
                        displayDialog(" " + it?.message)
                    }
                }
                else -> {
                    displayDialog(" " + it?.message)
                }
            }
        })
    }


    @OnClick(
        R.id.tv_bulk,
        R.id.tv_sale
    )
    /**
     * tv_bulk toggles the bulk panel and clears the count text; tv_sale submits the typed text,
     * only when the field is non-empty.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_bulk -> {
                mLLBulk.toggleVisibility()
                mTvCount.text = ""
            }
            R.id.tv_sale -> {
                if (mEtScan.text.length > 0) {
                    saleBottle()
                }
            }
        }
    }

    /**
     * Flips visibility and bulkSale together; opening starts bulk mode with empty lists, closing
     * ends it and keeps whatever the lists hold.
     */
    fun View.toggleVisibility() {
        if (this.visibility == View.VISIBLE) {
            this.visibility = View.GONE
            bulkSale = false
        } else {
            this.visibility = View.VISIBLE
            bulkSale = true
            bulkSaleList = ArrayList()
            bulkBottleList = ArrayList()
        }
    }

    /**
     * Focuses the view before asking for the keyboard, since showSoftInput acts on the focused
     * view.
     */
    fun openSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputManager as InputMethodManager).showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Opens a full-screen camera scanner whose single decoded code is written into the scan field;
     * the first Dialog is configured and then replaced, and only the full-screen one built from
     * the inflated view is shown.
     */
    private fun cameraDialog() {
        var dialog = Dialog(this)
        val display: Display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        view.minimumWidth = display.width
        view.minimumHeight = display.height
        dialog = Dialog(this, R.style.Full_Screen_Dialog)
        dialog.setContentView(view)
        val scannerView: CodeScannerView = dialog.findViewById(R.id.scanner_view)
        // Back camera, every supported format, single-scan mode with auto focus and the flash off.
        val codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
        codeScanner.formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat,
        codeScanner.autoFocusMode =
            AutoFocusMode.SAFE // or CONTINUOUS
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false
        codeScanner.startPreview()

        // Decoded text is written to the field on the UI thread, which fires the text watcher and
        // starts a sale because the touch handler cleared the guard; dismissing then releases the
        // camera.
        codeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                mEtScan.setText(it.text)
                dialog.dismiss()
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
                Toast.makeText(
                    this, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Tapping the view restarts the preview after a decode or error has stopped it.
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
        // Releases the camera whenever the dialog closes, whether after a decode or by the user.
        dialog.setOnDismissListener {
            codeScanner.releaseResources()
        }

        dialog.show()
    }

    /**
     * Called by the printer after a job sent with sendData: ends the transaction and disconnects,
     * ignoring SDK errors, then clears queued commands and detaches the listener, which
     * ConnectPrinter() re-attaches before the next print.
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
     * Printable only when a status exists and neither connection nor online is FALSE.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        if (status == null) {
            return false
        }

        return if (status.connection == Printer.FALSE) {
            false
        } else status.online != Printer.FALSE
    }


    /**
     * Appends one localized string per problem found, in a fixed order; for example a status with
     * the cover open and no paper yields those two strings joined, and a healthy status yields an
     * empty string.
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
        // Mechanical and autocutter errors add the autocutter text followed by the need-recover
        // text.
        if (status.errorStatus == Printer.MECHANICAL_ERR || status.errorStatus == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter)
            msg += getString(R.string.handlingmsg_err_need_recover)
        }
        if (status.errorStatus == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover)
        }
        // Auto-recover errors are told apart by autoRecoverError: three overheat kinds add the
        // overheat text plus the part, and wrong paper adds its own text.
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


    private fun dispPrinterWarnings(status: PrinterStatusInfo?) {
        val warningsMsg: String
        if (status == null) {
            return
        }

        warningsMsg = ""

        if (status.paper == Printer.PAPER_NEAR_END) {
            warningsMsg.plus(getString(R.string.handlingmsg_warn_receipt_near_end))
        }

        if (status.batteryLevel == Printer.BATTERY_LEVEL_1) {
            warningsMsg.plus(getString(R.string.handlingmsg_warn_battery_near_end))
        }
    }

    /**
     * Posts the rows from getScanData() to the server unless type is "reprint", and, when printing
     * is enabled in preferences, prints a receipt for saleTable. Both branches build the same
     * request; only the printing branch touches the printer.
     */
    private fun createReceiptData(
        saleTable: ArrayList<SaleTable>,
        type: String
    ) {
        // isPrinter is read with !!, so preferences must be available here.
        if (getMSP()?.isPrinter!!) {
            // Makes sure the printer exists and attaches the listener again, since onPtrReceive
            // removed it after the last job.
            ConnectPrinter()
            openSoftKeyboard(this, mEtScan)
            // The request is built from getScanData() rows rather than from saleTable, so any
            // other rows it returns are sent along with this sale.
            val saleData = getAppDatabase()?.getSaleTableDao()?.getScanData()!!
            if (type != "reprint") {
                val requestData = RequestData()
                val shLabelJsonArray = ArrayList<RequestData>()
                for (i in 0 until saleData.size) {
                    val shLabel = RequestData()
                    shLabel.shCode = saleData[i].shCode
                    shLabel.status = saleData[i].status
                    // statusText in the request carries the receipt number, not the row's own
                    // statusText.
                    shLabel.statusText = saleData[i].receipt
                    shLabel.vendorLocId = saleData[i].vendorLocId
                    shLabel.vendorLocName = saleData[i].vendorLocName
                    shLabel.updatedBy = saleData[i].updatedBy
                    shLabel.updatedOn = saleData[i].updatedOn
                    shLabel.soldOn = saleData[i].soldOn
                    shLabel.productCode = saleData[i].productCode
                    shLabelJsonArray.add(shLabel)
                }
                requestData.shLabel = shLabelJsonArray
                val gson = Gson()
                requestDataMain = RequestData()
                requestDataMain.shLabels = requestData
                Log.e("requestData", "" + gson.toJson(requestDataMain))
                // Offline, nothing is sent and the field is cleared; the rows keep their status
                // and go out with a later online sale if getScanData() still returns them.
                if (isOnline()) {
                    viewmodel?.sale(requestDataMain)
                } else {
                    mEtScan.setText("")
                }
                // Refreshes the history so the new rows appear before the server replies.
                saleDataView()
            }

            try {
                Toast.makeText(this, "" + getMSP()!!.getTarget(), Toast.LENGTH_SHORT).show()
                // Connects to the target stored in preferences, which the toast above shows, with
                // the default timeout.
                mPrinter!!.connect(getMSP()!!.getTarget(), Printer.PARAM_DEFAULT)
                try {
                    // The transaction holds the printer for this job until onPtrReceive or the
                    // error path ends it.
                    mPrinter!!.beginTransaction()
                    val textData = StringBuilder()
                    try {
                        mPrinter!!.addTextAlign(Printer.ALIGN_CENTER)
                        textData.append(response.getString("vendorName") + "\n")
                        textData.append(response.getString("firstName") + "\n")
                        textData.append("\n")
                        textData.append(response.getString("address1") + "\n")
                        textData.append("Mobile No :" + response.getString("mobileNumber") + "\n")
                        textData.append("------------------------------\n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        // The bill number is taken from the first row; bulk rows share one number.
                        textData.append("Bill No : " + saleTable[0].receipt + "\n")
                        textData.append("Date :" + Utils.currentDate() + "\n")
                        textData.append("------------------------------\n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        textData.append("Brand Name              Price \n")
                        textData.append("------------------------------\n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        for (i in 0 until saleTable.size) {
                            // Long brand names are wrapped over two lines
                            if (saleTable[i].brandName.length > 18) {
                                // chunked(17) splits, for example, a 25-character name into 17 and
                                // 8 characters; a name of exactly 18 characters is printed whole,
                                // and a third chunk from a name over 34 characters is not printed.
                                nameArray = saleTable[i].brandName.chunked(17)
                                textData.append(nameArray[0] + "     " + saleTable[i].price + "\n")
                                textData.append(nameArray[1] + "                   \n")
                            } else {
                                // Short names are followed directly by the price with no padding.
                                textData.append(saleTable[i].brandName + saleTable[i].price + "\n")
                            }
                            textData.append("(" + saleTable[i].size + ")  (" + saleTable[i].shCode + ")  \n")
                        }
                        textData.append("------------------------------\n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        // The total sums the price strings parsed as Double, so prices "450" and
                        // "550.5" print 1000.5; a non-numeric price throws into the catch below.
                        textData.append("Total                  ${saleTable.sumOf { it.price.toDouble() }}\n")
                        textData.append("------------------------------\n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        textData.append("Thanks For Your Visit        \n")
                        mPrinter!!.addText(textData.toString())
                        textData.delete(0, textData.length)
                        mPrinter!!.addCut(Printer.CUT_FEED)
                    } catch (e: Exception) {
                        mPrinter!!.clearCommandBuffer()
                    }
                    try {
                        // Hands the job to the printer; the result arrives through onPtrReceive,
                        // which ends the transaction and disconnects.
                        mPrinter!!.sendData(Printer.PARAM_DEFAULT)
                    } catch (e: Epos2Exception) {
                        // If sending fails, the transaction is ended and the printer disconnected
                        // here instead, ignoring further SDK errors.
                        ShowMsg.showException(e, "sendData", this)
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
                // Connection failure: the error is shown and a disconnect attempted.
                ShowMsg.showException(e, "connect", this)
                try {
                    mPrinter!!.disconnect()
                } catch (ex: Epos2Exception) {
                }
            }

            // Status is read after the attempt whatever its outcome; when it is not printable, the
            // assembled error text is shown and the printer disconnected.
            val status: PrinterStatusInfo = mPrinter!!.status
            dispPrinterWarnings(status)
            if (!isPrintable(status)) {
                val msg: String? = makeErrorMessage(status)
                if (msg != null) {
                    ShowMsg.showMsg(msg, this)
                }
                try {
                    mPrinter!!.disconnect()
                } catch (e: Exception) {
                    ShowMsg.showException(e, "status", this)
                }
            }


        } else {
            // Printing off: the same server request without any printer work.
            openSoftKeyboard(this, mEtScan)
            val saleData = getAppDatabase()?.getSaleTableDao()?.getScanData()!!
            if (type != "reprint") {
                val requestData = RequestData()
                val shLabelJsonArray = ArrayList<RequestData>()
                for (i in 0 until saleData.size) {
                    val shLabel = RequestData()
                    shLabel.shCode = saleData[i].shCode
                    shLabel.status = saleData[i].status
                    shLabel.statusText = saleData[i].receipt
                    shLabel.vendorLocId = saleData[i].vendorLocId
                    shLabel.vendorLocName = saleData[i].vendorLocName
                    shLabel.updatedBy = saleData[i].updatedBy
                    shLabel.updatedOn = saleData[i].updatedOn
                    shLabel.soldOn = saleData[i].soldOn
                    shLabel.productCode = saleData[i].productCode
                    shLabelJsonArray.add(shLabel)
                }
                requestData.shLabel = shLabelJsonArray
                val gson = Gson()
                requestDataMain = RequestData()
                requestDataMain.shLabels = requestData
                Log.e("requestData", "" + gson.toJson(requestDataMain))
                if (isOnline()) {
                    viewmodel?.sale(requestDataMain)
                } else {
                    mEtScan.setText("")
                }
                saleDataView()
            }
        }
    }

    /**
     * Reprints a tapped history row, only when a printer target is stored; "reprint" skips the
     * server post, and the receipt prints only if printing is also enabled.
     */
    override fun onClick(
        pos: Int,
        sale: SaleTable?
    ) {
        if (getMSP()!!.getTarget() != null) {
            saleArray = ArrayList()
            // The adapter must pass a non-null sale here, since it is read with !!.
            saleArray.add(sale!!)
            createReceiptData(saleArray, "reprint")
        }
    }


}
