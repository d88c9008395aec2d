/*
 * Lets a vendor sell bottles by camera scan or typed code, records each sale as a SaleTable row in
 * the local database, posts scanned rows to the server through LoginViewModel and can print a
 * receipt. init parses the stored login JSON into response and asks for the location's stock; the
 * userLogin observer saves that stock under Constants.STOCK and requests the stock summary. Text
 * entering mEtScan runs sale(), which after a delay either sends a brand barcode sale or calls
 * saleBottle. saleBottle checks the code against the saved stock and the local table, then queues
 * it for a bulk batch or inserts it and calls createReceiptData. The saleVlaue flag guards against
 * re-entry from the text watcher, and response must be set before any scan is handled.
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.EpsonPrinterHelper
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.BulkSale
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.SaleHistoryAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * Also acts as the click listener of SaleHistoryAdapter, so tapping a history row reprints that
 * sale through onClick(pos, sale).
 */
class SalesActivity : BaseActivity(), SaleHistoryAdapter.ClickListener {
    /**
     * ButterKnife.bind in onCreate injects these views; the first six are then assigned again with
     * findViewById from the same ids, so both routes give the same view.
     */
    @BindView(R.id.et_scan_sale)
    lateinit var mEtScan: EditText

    @BindView(R.id.rv_sale)
    lateinit var mRvSale: RecyclerView

    @BindView(R.id.ll_bulk)
    lateinit var mLLBulk: LinearLayout

    @BindView(R.id.tv_count)
    lateinit var mTvCount: TextView

    @BindView(R.id.cb_manual)
    lateinit var mCbManual: CheckBox

    @BindView(R.id.tv_sale)
    lateinit var mTvSale: TextView

    @BindView(R.id.iv_backs_sales)
    lateinit var iv_backs_sales: ImageView

    @BindView(R.id.tv_receipts_iml)
    lateinit var tv_receipts_iml: TextView

    @BindView(R.id.tv_receipts_beer)
    lateinit var tv_receipts_beer: TextView

    @BindView(R.id.tv_closing_stock_iml)
    lateinit var tv_closing_stock_iml: TextView

    @BindView(R.id.tv_closing_stock_beer)
    lateinit var tv_closing_stock_beer: TextView

    @BindView(R.id.tv_opening_stock_iml)
    lateinit var tv_opening_stock_iml: TextView

    @BindView(R.id.tv_opening_stock_beer)
    lateinit var tv_opening_stock_beer: TextView

    @BindView(R.id.tv_sales_iml)
    lateinit var tv_sales_iml: TextView

    @BindView(R.id.tv_sales_beer)
    lateinit var tv_sales_beer: TextView

    /**
     * Nullable, and every use goes through ?., so calls made before init assigns it do nothing
     * instead of throwing.
     */
    var viewmodel: LoginViewModel? = null
    private lateinit var printerManager: EpsonPrinterHelper
    /**
     * Login JSON read from shared preferences in init; sale rows take locId, locationName and
     * userId from it, and the printer receives it whole. It is only assigned when Constants.LOGIN
     * is stored, and it must be set before a scan reaches sale or saleBottle.
     */
    lateinit var response: JSONObject
    /**
     * Updated on every text change, even while a scan is being processed, so the delayed block in
     * sale() reads the latest text.
     */
    var scannedValue: String? = null
    lateinit var requestDataMain: RequestData
    lateinit var saleData: SaleTable
    /**
     * Snapshot of every sale row, reloaded on each check in saleBottle.
     */
    lateinit var sale: List<SaleTable>
    lateinit var BulkSale: BulkSale
    /**
     * True while the bulk panel is open; saleBottle then only queues codes, and no database row is
     * written until the panel is tapped.
     */
    var bulkSale: Boolean = false
    /**
     * Passed to every SaleHistoryAdapter that saleDataView creates; nothing here changes it from
     * 0.
     */
    var selectedPos: Int = 0
    /**
     * Ids of the rows returned by getScanData, which are marked Constants.SALED after the server
     * confirms a sale.
     */
    lateinit var ids: ArrayList<Int>
    lateinit var saleArray: ArrayList<SaleTable>
    lateinit var bulkSaleList: ArrayList<SaleTable>
    /**
     * Codes queued in bulk mode; saleBottle rejects a code already present, so each code appears
     * once per batch. toggleVisibility creates a new list whenever the panel opens, and the
     * mLLBulk listener reads its size.
     */
    lateinit var bulkBottleList: ArrayList<String>
    var objGenerator = Random()
    /**
     * Raw stock JSON string taken from Constants.STOCK on each saleBottle call.
     */
    var productResponse = ""
    lateinit var adpter: SaleHistoryAdapter
    /**
     * Stock entries decoded from productResponse by saleBottle; the bulk commit looks up each
     * queued code in this list.
     */
    lateinit var posts: ArrayList<User>
    /**
     * Size label built in saleBottle: for example a bottleCapacity of "750" becomes "750 Ml", and
     * without a size match it falls back to the entry's raw sizecode.
     */
    lateinit var sizeInMl: String
    /**
     * Re-entry guard: true while a scan is in progress, so the setText calls made during
     * processing do not start another sale from the text watcher.
     */
    var saleVlaue: Boolean = false
    var target: String? = null
    var receipt: String? = null

    lateinit var nameArray: List<String>

    var onLine: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales)
        // Binding must come after setContentView, because both ButterKnife and findViewById look
        // up views in the inflated layout.
        ButterKnife.bind(this)
        mEtScan = findViewById(R.id.et_scan_sale)
        mRvSale = findViewById(R.id.rv_sale)
        mLLBulk = findViewById(R.id.ll_bulk)
        mTvCount = findViewById(R.id.tv_count)
        mCbManual = findViewById(R.id.cb_manual)
        mTvSale = findViewById(R.id.tv_sale)
        init()
    }

    /*
     *  Function Name : init
     *  initlize the xml elements and onclick
     */

    fun init() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance and
        // its LiveData survive a configuration change.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        printerManager = EpsonPrinterHelper(this)
        // Pushes the current connectivity into the model once, at start-up.
        viewmodel?.isOnLine()?.setValue(isOnline())
        var activity = this
        iv_backs_sales.setOnClickListener {
            activity.finish()
        }
        // Checking manual mode shows the tv_sale button. While it is checked, sale() starts no
        // automatic processing, so the code is submitted with that button.
        mCbManual.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                activity.mTvSale.visibility = View.VISIBLE
            } else
                activity.mTvSale.visibility = View.GONE
        }

        // Commits a bulk batch. Each queued code is inserted as a row flagged bulk (true), all
        // rows share one receipt number, and then the batch is sent, printed and the panel closed.
        // With an empty queue the tap does nothing.
        mLLBulk.setOnClickListener {
            if (activity.bulkBottleList.size > 0) {
                // The receipt number is computed once, from the rows stored before this batch, so
                // every row in the batch carries the same number.
                var id =
                    Utils.recepitNumber(activity.getMSP()!!, activity.getAppDatabase()?.saleTableDao?.getSaleData()!!)
                activity.bulkSaleList = ArrayList()
                // Clears bulk mode before the rows are written; toggleVisibility below clears it
                // as well when it hides the panel.
                bulkSale = false
                for (i in 0 until activity.bulkBottleList.size) {
                    // first{} throws NoSuchElementException if posts has no entry with this
                    // shcode. Codes enter the queue only after matching posts in saleBottle, and
                    // posts is decoded again on every scan.
                    val post = activity.posts.first { it.shcode == activity.bulkBottleList.get(i) }
                    // saleData is overwritten on each pass, so after the loop it holds the last
                    // row of the batch.
                    activity.saleData = SaleTable(
                        0,
                        activity.bulkBottleList.get(i),
                        Constants.SALE_STATUS,
                        "",
                        activity.response.getString("locId"),
                        activity.response.getString("locationName"),
                        activity.response.getString("userId"),
                        Utils.currentDate(),
                        Utils.currentDate(),
                        Constants.SCANNED,
                        post.productname!!,
                        post.mrp!!,
                        activity.sizeInMl,
                        post.productcode!!,
                        true,
                        id
                    )
                    activity.getAppDatabase()?.saleTableDao?.insert(activity.saleData)
                    activity.bulkSaleList.add(activity.saleData)
                }

                // createReceiptData sends every row returned by getScanData, not only this batch,
                // and prints just bulkSaleList.
                activity.createReceiptData(activity.bulkSaleList, "bulk")

                // The panel is visible at this point, so the toggle hides it and leaves bulk mode.
                activity.mLLBulk.toggleVisibility()
            }
        }
        mEtScan.requestFocus()

        // Without a stored login, response stays unassigned and no stock is requested.
        if (getMSP()?.getString(Constants.LOGIN, null) != null) {
            response = JSONObject(getMSP()?.getString(Constants.LOGIN, null))
            viewmodel?.response?.set(getMSP()?.getString(Constants.LOGIN, null))

            var requestData = RequestData()
            requestData.locationId = response.getString("locId")
            // Asks for the stock of this location; the reply reaches the userLogin observer, which
            // stores it under Constants.STOCK for saleBottle.
            viewmodel?.healDetails(requestData)


            // The observers that handle the reply dismiss this progress dialog.
            progressDialogShow()
        }

        openSoftKeyboard(this, mEtScan)
        // a tap on the right-hand drawable opens the camera scanner
        mEtScan.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 2 is the right drawable; a release within its width of the field's right edge
                // counts as a tap on it.
                if (event.getRawX() >= (mEtScan.getRight() - mEtScan.getCompoundDrawables()
                        .get(2).getBounds().width())
                ) {
                    // Cleared so that the text the camera writes into the field triggers sale().
                    saleVlaue = false
                    cameraDialog()
                    // Returning true consumes the release, so the field does not also handle it as
                    // a normal tap.
                    return@OnTouchListener true
                }
            }
            // Any other touch is passed on for normal editing.
            false
        })

        mEtScan.addTextChangedListener(object : TextWatcher {
            // Fires for programmatic setText too; clearing the field with setText("") gives length
            // 0, so no sale starts.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scannedValue = s.toString()
                // Example: the camera writes "890123" while saleVlaue is false, so sale() runs.
                // sale() sets the flag, so its own setText calls return here without starting a
                // second sale.
                if (scannedValue!!.length > 0 && saleVlaue == false) sale()
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        initObservables()
        mRvSale.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

    }

    //Sale
    private fun sale() {
        // The flag is set at once so that further text changes during the delay schedule nothing.
        // When manual mode is on, the flag stays set until saleBottle, run from tv_sale, clears
        // it.
        saleVlaue = true
        if (!mCbManual.isChecked) {
            var activity = this@SalesActivity
            // The block runs 1000 ms later on the main thread, and it reads scannedValue only
            // then, so it gets the text as it stands after the delay.
            Handler().postDelayed({
                // Forces manual mode off in case it was switched on during the delay.
                activity.mCbManual.isChecked = false
                // Writes the final text back into the field; the watcher fires, but the flag
                // blocks a new sale.
                activity.mEtScan.setText(activity.scannedValue)
                // codes starting with 890 are sold as brand barcodes
                if (activity.scannedValue!!.startsWith("890")) {
                    // A brand sale sends only the location id and the whole scanned code; no local
                    // SaleTable row is written.
                    var requestData = RequestData()
                    requestData.locId = activity.response.getString("locId")
                    requestData.brandBarCode = activity.scannedValue
                    // When offline, no request is made; only the flag is reset and the code stays
                    // in the field.
                    if (activity.isOnline()) viewmodel?.brandBarcodeSale(requestData)
                    // The flag is cleared without waiting for the reply; the brandSaleResponse
                    // observer empties the field on success.
                    saleVlaue = false
                } else saleBottle()
            }, 1000)
        }

    }

    /**
     * Handles the code in mEtScan. A stock code already present in the local table shows its
     * status and is rejected. A new stock code is queued in bulk mode or inserted and sent as a
     * single sale. A code missing from stock shows its local status if it has one, and otherwise
     * an invalid barcode message.
     */
    private fun saleBottle() {
        // saleBottle does nothing except clear saleVlaue when no stock JSON is stored under
        // Constants.STOCK. That value is written by the userLogin observer when healDetails comes
        // back.
        if (getMSP()?.getString(Constants.STOCK, null) != null) {
            productResponse = getMSP()?.getString(Constants.STOCK, null)!!
            if (productResponse.length > 0) {
                // STOCK holds a JSON array that Gson wrote from healDetails; it is parsed as a
                // JSONArray and then decoded again with Gson.
                val jsonArray = JSONArray(productResponse)
                val gson = Gson()
                // The TypeToken keeps the generic List<User> type at runtime so Gson can build
                // User objects.
                val type: Type = object : TypeToken<List<User?>?>() {}.type
                posts = gson.fromJson(jsonArray.toString(), type)
                // Matching uses exact string equality on shcode, so any difference in case or
                // spacing fails to match.
                val resultData: List<User> = posts.filter {
                    it.shcode == mEtScan.text.toString()
                }
                if (resultData.isNotEmpty()) {
                    // The whole table is loaded and scanned linearly on each scan.
                    sale = getAppDatabase()?.saleTableDao?.getSaleData()!!
                    for (i in sale.indices) {
                        // The outer match needs the same exact equality as the inner check.
                        if (sale.get(i).shCode == mEtScan.text.toString()) {
                            for (i in sale.indices) {
                                if (sale.get(i).shCode == mEtScan.text.toString()) {
                                    // The status shown is taken from the first exact match.
                                    val saleItem = sale.find {
                                        it.shCode == mEtScan.text.toString()
                                    }!!
                                    // Maps the stored status to text: SALED gives "Sold", SHORTAGE
                                    // gives " Shortage", BEAKAGE gives " Breakage ", and anything
                                    // else gives "Sold". For example, a shortage row shows "Bottle
                                    // already  Shortage".
                                    val status =
                                        if (saleItem.currentStatus.equals(
                                                Constants.SALED
                                            )
                                        ) "Sold" else (if (saleItem.currentStatus.equals(
                                                Constants.SHORTAGE
                                            )
                                        ) {
                                            " Shortage"
                                        } else (if (saleItem.currentStatus.equals(
                                                Constants.BEAKAGE
                                            )
                                        ) {
                                            " Breakage "
                                        } else "Sold"))

                                    displayDialog("Bottle already $status")
                                    // Stops after the first match, so only one dialog appears.
                                    break
                                }
                            }
                            // Reject path: clears the flag, empties the field (which the watcher
                            // ignores because its length is 0) and stops.
                            saleVlaue = false
                            mEtScan.setText("")
                            return
                        }
                    }
                    if (productResponse != null) {
                        // Finds the index of the matching stock entry; resultData has already
                        // shown that one exists.
                        for (i in 0 until posts.size) {
                            if (posts[i].shcode == mEtScan.text.toString()) {


                                // PRODUCT_SIZE is a JSON array that maps sizeCode to
                                // bottleCapacity. Entries before the match set the raw sizecode,
                                // and the match overwrites it and stops. For example, sizecode
                                // "S1" with {sizeCode:"S1", bottleCapacity:"750"} gives "750 Ml".
                                // An empty array leaves sizeInMl as the last scan set it.
                                var s = getMSP()?.getString(Constants.PRODUCT_SIZE, null)
                                if (s != null) {
                                    var jarray = JSONArray(s)
                                    for (j in 0 until jarray.length()) {
                                        if (jarray.getJSONObject(j).getString("sizeCode") == posts[i].sizecode) {
                                            sizeInMl =
                                                jarray.getJSONObject(j).getString("bottleCapacity") + " Ml"
                                            break
                                        } else
                                            sizeInMl = posts[i].sizecode!!
                                    }
                                } else
                                    sizeInMl = posts[i].sizecode!!



                                // In bulk mode the code is only queued; rows are written when the
                                // bulk panel is tapped.
                                when {
                                    bulkSale -> {
                                        if (bulkBottleList.size > 0) {
                                            // A code already in this batch is rejected with a
                                            // dialog and is not added a second time.
                                            if (bulkBottleList.contains(mEtScan.text.toString())) {
                                                mEtScan.setText("")
                                                displayDialog("Bottle already Scanned")
                                                saleVlaue = false
                                            } else {
                                                bulkBottleList.add(mEtScan.text.toString())
                                                saleVlaue = false
                                            }

                                        } else {

                                            bulkBottleList.add(mEtScan.text.toString())
                                            saleVlaue = false
                                        }

                                        openSoftKeyboard(this, mEtScan)
                                        // For example, after the third queued code the label reads
                                        // "Bulk Sale Count :3".
                                        mTvCount.text = "Bulk Sale Count :" + bulkBottleList.size
                                        mEtScan.setText("")
                                        return
                                    }
                                    else -> {
                                        // The receipt number is derived from the rows stored
                                        // before this insert.
                                        val saleList = getAppDatabase()?.saleTableDao?.getSaleData()!!
                                        // A single-sale row is built the same way as a bulk row,
                                        // except that the bulk flag is false and the row gets its
                                        // own receipt number.
                                        val table = SaleTable(
                                            0,
                                            mEtScan.text.toString(),
                                            Constants.SALE_STATUS,
                                            "",
                                            response.getString("locId"),
                                            response.getString("locationName"),
                                            response.getString("userId"),
                                            Utils.currentDate(),
                                            Utils.currentDate(),
                                            Constants.SCANNED,
                                            posts[i].productname!!,
                                            posts[i].mrp!!,
                                            sizeInMl,
                                            posts[i].productcode!!,
                                            false,
                                            Utils.recepitNumber(getMSP()!!, saleList)
                                        )
                                        getAppDatabase()?.saleTableDao?.insert(table)

                                        // A fresh one-item list, so the printer receives only this
                                        // sale.
                                        saleArray = ArrayList()
                                        saleArray.add(table)
                                        // Sends and prints before the field is cleared and the
                                        // flag reset.
                                        createReceiptData(saleArray, "single")
                                        mEtScan.setText("")
                                        saleVlaue = false
                                        return
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // The code is not in stock, but the local table is still checked, so a code
                    // that is already recorded gets its status instead of the generic error.
                    sale = getAppDatabase()?.saleTableDao?.getSaleData()!!
                    for (i in sale.indices) {
                        if (sale.get(i).shCode == mEtScan.text.toString()) {
                            openSoftKeyboard(this@SalesActivity, mEtScan)
                            for (i in sale.indices) {
                                if (sale.get(i).shCode == mEtScan.text.toString()) {
                                    val saleItem = sale.find {
                                        it.shCode == mEtScan.text.toString()
                                    }!!

                                    val status =
                                        if (saleItem.currentStatus.equals(
                                                Constants.SALED
                                            )
                                        ) "Sold" else (if (saleItem.currentStatus.equals(
                                                Constants.SHORTAGE
                                            )
                                        ) {
                                            " Shortage"
                                        } else (if (saleItem.currentStatus.equals(
                                                Constants.BEAKAGE
                                            )
                                        ) {
                                            " Breakage "
                                        } else "Sold"))

                                    displayDialog("Bottle already $status")
                                    break
                                }
                            }
                            mEtScan.setText("")
                            saleVlaue = false
                            return
                        }
                    }
                    mEtScan.setText("")
                    openSoftKeyboard(this, mEtScan)

                    // Shown only when the code is in neither the stock list nor the local table.
                    displayDialog("Please scan valid barcode")
                    saleVlaue = false
                }
            }
        } else {
            // No stock has been stored yet, so the scan is dropped and only the flag is cleared.
            saleVlaue = false
        }
    }


    override fun onResume() {
        super.onResume()
        // Rebuilds the history list each time the activity returns to the foreground, including
        // right after onCreate.
        saleDataView()
    }

    /**
     *  Function Name : saleDataView
     *  used to display sale data
     */

    private fun saleDataView() {
        // Builds a new adapter on each call and shows the newest sale first by reversing the list.
        // With an empty table no adapter is set, so whatever list was shown before stays.
        val saleTable = getAppDatabase()?.saleTableDao?.getSaleData()!!
        if (saleTable.isNotEmpty()) {
            adpter = SaleHistoryAdapter(saleTable.reversed(), this, selectedPos, getMSP()!!)
            mRvSale.setAdapter(adpter)
            // Routes row taps to onClick(pos, sale), which reprints that sale.
            adpter.setOnItemClickListener(this);
        }
    }


    /**
     *  Function Name : initObservables
     *  used to initlize the observables
     */
    private fun initObservables() {
        // Registers four observers bound to this activity's lifecycle; each one dismisses the
        // progress dialog before reading its reply.
        viewmodel?.userLogin?.observe(
            this@SalesActivity,
            object : androidx.lifecycle.Observer<User?> {
                override fun onChanged(posts: User?) {
                    progressDialogDismiss()

                    // A reply counts as successful only when statusCode equals
                    // Constants.statusCode; otherwise the reply's message is shown in a dialog.
                    if (posts != null && posts.statusCode != null && posts.statusCode == Constants.statusCode) {


                        // Requests the stock summary with the current date-time as both bounds;
                        // the stockData observer fills in the figures.
                        viewmodel?.stockDetails(com.bradelio.iems_vendor.utils.Utils.currentDateTime(), com.bradelio.iems_vendor.utils.Utils.currentDateTime())

                        if (posts.data != null) {
                            if (posts.data?.healDetails != null && posts.data?.healDetails!!.size > 0) {
                                var gson = Gson()
                                // Saves the stock list for saleBottle. A null or empty healDetails
                                // list leaves the previously stored STOCK unchanged.
                                getMSP()!!.putString(Constants.STOCK, gson.toJson(posts.data?.healDetails))
                            } else if (posts.data?.result != null) {
                                Toast.makeText(
                                    this@SalesActivity,
                                    " " + posts.data?.result,
                                    Toast.LENGTH_SHORT
                                ).show()
                                mEtScan.setText("")
                                // Collects the ids of the rows returned by getScanData and marks
                                // them SALED, then refreshes the history list.
                                var scanData = getAppDatabase()?.saleTableDao?.getScanData()!!
                                if (scanData.isNotEmpty()) {
                                    ids = ArrayList()
                                    for (i in 0 until scanData.size) {
                                        ids.add(scanData.get(i).id)
                                    }
                                    // If the update throws, the exception is only printed and the
                                    // list is not refreshed.
                                    try {
                                        getAppDatabase()?.saleTableDao?.updateStatus(ids, Constants.SALED)
                                        saleDataView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@SalesActivity,
                                " " + posts?.data?.result,
                                Toast.LENGTH_SHORT
                            ).show()
                            mEtScan.setText("")
                        }
                    } else
                        displayDialog(" " + posts?.message)
                }
            })

        viewmodel?.userDialog?.observe(
            this@SalesActivity,
            object : androidx.lifecycle.Observer<User?> {
                override fun onChanged(posts: User?) {
                    progressDialogDismiss()

                    // On a successful result, shows the message, requests the summary and marks
                    // the getScanData rows SALED, the same way the userLogin observer does.
                    if (posts != null && posts.statusCode!= null && posts.statusCode == Constants.statusCode) {
                        if (posts.data != null) {
                            if (posts.data?.result != null) {
                                Toast.makeText(
                                    this@SalesActivity,
                                    " " + posts?.data?.result,
                                    Toast.LENGTH_SHORT
                                ).show()
                                viewmodel?.stockDetails(com.bradelio.iems_vendor.utils.Utils.currentDateTime(), com.bradelio.iems_vendor.utils.Utils.currentDateTime())

                                // Shown again after the summary request; the stockData observer
                                // dismisses it.
                                progressDialogShow()
                                mEtScan.setText("")
                                var scanData = getAppDatabase()?.saleTableDao?.getScanData()!!

                                if (scanData.isNotEmpty()) {
                                    ids = ArrayList()
                                    for (i in 0 until scanData.size) {
                                        ids.add(scanData.get(i).id)
                                    }
                                    try {
                                        getAppDatabase()?.saleTableDao?.updateStatus(ids, Constants.SALED)
                                        saleDataView()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else
                            displayDialog(" " + posts?.message)
                    } else
                        displayDialog(" " + posts?.message)
                }
            })

        // Brand sale replies touch no local rows; on success the message is shown, the summary is
        // requested and the field is cleared.
        viewmodel?.brandSaleResponse?.observe(
            this@SalesActivity,
            object : androidx.lifecycle.Observer<User?> {
                override fun onChanged(posts: User?) {
                    progressDialogDismiss()
                    if (posts != null && posts.statusCode!= null && posts.statusCode == Constants.statusCode) {
                        if (posts.data != null) {
                            if (posts.data?.result != null) {
                                Toast.makeText(
                                    this@SalesActivity,
                                    " " + posts?.data?.result,
                                    Toast.LENGTH_SHORT
                                ).show()
                                viewmodel?.stockDetails(com.bradelio.iems_vendor.utils.Utils.currentDateTime(), com.bradelio.iems_vendor.utils.Utils.currentDateTime())

                                progressDialogShow()
                                mEtScan.setText("")
                            }
                        } else
                            displayDialog(" " + posts?.message)
                    } else
                        displayDialog(" " + posts?.message)
                }
            })

        // Fills the eight summary fields from stockDetail. Each group is updated only when its
        // object is present, and any other group keeps its old text.
        viewmodel?.stockData?.observe(
            this@SalesActivity,
            object : androidx.lifecycle.Observer<User?> {
                override fun onChanged(posts: User?) {
                    progressDialogDismiss()
                    if (posts != null && posts.statusCode!= null && posts.statusCode == Constants.statusCode) {
                        if (posts.data?.stockDetail != null) {
                            posts.data?.stockDetail?.recipts?.let{
                                tv_receipts_iml.text = posts.data?.stockDetail?.recipts?.imlStockrecipts
                                tv_receipts_beer.text = posts.data?.stockDetail?.recipts?.beerStockrecipts
                            }
                            // Opening stock is taken from yesterday's closing stock.
                            posts.data?.stockDetail?.yesterdayClosingStock?.let{
                                tv_opening_stock_iml.text = posts.data?.stockDetail?.yesterdayClosingStock?.imlStock
                                tv_opening_stock_beer.text =
                                    posts.data?.stockDetail?.yesterdayClosingStock?.beerStock
                            }
                            posts.data?.stockDetail?.sales?.let{
                                tv_sales_iml.text = posts.data?.stockDetail?.sales?.imlSale
                                tv_sales_beer.text = posts.data?.stockDetail?.sales?.beerSale
                            }
                            // The closing stock fields show currentStock.
                            posts.data?.stockDetail?.currentStock?.let{
                                tv_closing_stock_iml.text = posts.data?.stockDetail?.currentStock?.imlStock
                                tv_closing_stock_beer.text =
                                    posts.data?.stockDetail?.currentStock?.beerStock
                            }

                        } else
                            displayDialog(" " + posts.message)
                    } else {
                        // A failed summary reply also hides the sale history list.
                        mRvSale.visibility = View.GONE
                        displayDialog(" " + posts?.message)
                    }
                }
            })
    }

    /**
     * Opens a full-screen camera dialog. A decoded code is written into mEtScan, which runs sale()
     * through the text watcher, and the dialog then closes.
     */
    private fun cameraDialog() {
        val dialog = Dialog(this)
        val display =
            (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        // Sets the inflated view's minimum size to the display size so it fills the full-screen
        // dialog.
        dialogView.minimumWidth = display.width
        dialogView.minimumHeight = display.height
        val dialogs = Dialog(this, R.style.Full_Screen_Dialog)

        dialogs.setContentView(dialogView)
        val scannerView: CodeScannerView = dialogs.findViewById(R.id.scanner_view)
        val mCodeScanner = CodeScanner(this, scannerView)
        mCodeScanner.camera = CodeScanner.CAMERA_BACK
        mCodeScanner.formats = CodeScanner.ALL_FORMATS
        mCodeScanner.autoFocusMode = AutoFocusMode.SAFE
        // In SINGLE mode the preview stops after one decode; tapping the scanner view at the
        // listener below restarts it.
        mCodeScanner.scanMode = ScanMode.SINGLE
        mCodeScanner.isAutoFocusEnabled = true
        mCodeScanner.isFlashEnabled = false
        mCodeScanner.startPreview()
        mCodeScanner.setDecodeCallback {
            // The decode callback may arrive off the main thread, so the view changes are posted
            // to the UI thread.
            runOnUiThread {
                mEtScan.setText(it.text)
                dialogs.dismiss()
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
        // Releases the camera on every dismissal, whether after a decode or when the user closes
        // the dialog.
        dialogs.setOnDismissListener {
            mCodeScanner.releaseResources()
        }
        dialogs.show()
    }


    // print receipt
    private fun createReceiptData(list: java.util.ArrayList<SaleTable>, type: String) {
        openSoftKeyboard(this, mEtScan)
        val saleTable = getAppDatabase()?.saleTableDao?.getScanData()!!

        if (type != "reprint") {
            val postList = ArrayList<RequestData>()
            val requestDataMain = RequestData()
            for (i in saleTable.indices) {
                var request = RequestData()
                request.shCode = saleTable[i].shCode
                request.status = saleTable[i].status
                // statusText carries the row's receipt number.
                request.statusText = saleTable[i].receipt
                request.vendorLocId = saleTable[i].vendorLocId
                request.vendorLocName = saleTable[i].vendorLocName
                request.updatedBy = saleTable[i].updatedBy
                request.updatedOn = saleTable[i].updatedOn
                request.soldOn = saleTable[i].soldOn
                request.productCode = saleTable[i].productCode
                // For example, three bulk rows and one earlier single row still returned by
                // getScanData are sent with saleType "6", "6", "6" and "1".
                if (saleTable[i].isBulk) request.saleType = "6" else {
                    request.saleType = "1"
                }
                postList.add(request)
            }
            requestDataMain.shLabel = postList


            val gson = Gson()
            // The payload wraps the list twice: the shLabel list goes into a RequestData, which is
            // set as shLabels on the field requestDataMain.
            this.requestDataMain = RequestData()
            this.requestDataMain.shLabels = requestDataMain
            Log.e("requestData", "" + gson.toJson(this.requestDataMain))

            // When offline nothing is sent and the field is cleared; the rows stay in the table
            // and are included in a later send while getScanData still returns them.
            if (isOnline()) viewmodel?.sale(this.requestDataMain)
            else mEtScan.setText("")


            saleDataView()
        }



        // Printing does not depend on the send, so a receipt is printed even when offline.
        if (getMSP()?.isPrinter()!!) {
            printerManager.printReceipt(response, list)
        }
    }

    /**
     * Reprints the tapped history row; pos is not used, and the print happens only when the
     * printer setting is true.
     */
    override fun onClick(pos: Int, sale: SaleTable?) {
        if (getMSP()!!.isPrinter() != null) {
            saleArray = ArrayList()
            saleArray.add(sale!!)
            if (getMSP()?.isPrinter()!!) printerManager.printReceipt(response, saleArray)
        }
    }

    // Toggles the view between visible and gone and switches bulk sale mode with it
    fun View.toggleVisibility() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            bulkSale = false
        } else {
            visibility = View.VISIBLE
            bulkSaleList = ArrayList()
            bulkBottleList = ArrayList()
            bulkSale = true
        }
    }

    /**
     * Only requests focus for the view; context is not used, and the keyboard is not shown by this
     * call.
     */
    fun openSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
    }

    /**
     *  Button Click Click Methord
     */

    @OnClick(R.id.tv_bulk, R.id.tv_sale)
    fun onClick(view: View) {
        // ButterKnife routes taps on tv_bulk and tv_sale here.
        when (view.id) {
            R.id.tv_bulk -> {
                // Entering or leaving bulk mode also blanks the count label.
                mLLBulk.toggleVisibility()
                mTvCount.text = ""
            }
            R.id.tv_sale -> {
                if (mEtScan.text.length > 0) {
                    // Manual submit calls saleBottle directly, with no delay and no check for
                    // codes starting with 890, so such codes are looked up in the stock list like
                    // any other code.
                    saleBottle()
                }
            }
        }
    }

}
