/*
 * Lets a user look up a bottle by its code, typed or scanned with the camera, and record it as
 * breakage. Each change to the code field calls sale(), which waits 600 ms and rejects codes
 * already recorded locally. Otherwise it asks the view model for the bottle's details. The
 * observer from initObservables shows those details. When a response carries a result instead, it
 * shows the message and, for type "Breakage", stores a breakage row in the bar database for vendor
 * type "2B" or in the main database otherwise. The submit button sends the last shown bottle
 * through the view model's damage call, and the saleVlaue flag stops overlapping lookups.
 */
package com.bradelio.iems_vendor.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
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
import com.bradelio.iems_vendor.database.tables.BarSaleTable
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import org.json.JSONArray
import org.json.JSONObject

class BreakageActivity : BaseActivity() {
    @BindView(R.id.et_scan_bra)
    lateinit var mEtScan: EditText

    @BindView(R.id.tv_shcode)
    lateinit var mTvShCode: TextView

    @BindView(R.id.tv_product_name)
    lateinit var mTvProductName: TextView

    @BindView(R.id.tv_product_code)
    lateinit var mTvProductCode: TextView

    @BindView(R.id.tv_size)
    lateinit var mTvSize: TextView

    @BindView(R.id.tv_depot)
    lateinit var mTvDepot: TextView

    @BindView(R.id.tv_mfg)
    lateinit var mTvMfg: TextView

    @BindView(R.id.tv_submit)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.ll_details)
    lateinit var mLLDetails: LinearLayout

    @BindView(R.id.tv_case)
    lateinit var mTvCase: TextView

    @BindView(R.id.iv_backs)
    lateinit var iv_backs: ImageView

    /**
     * Bottle details from the latest successful lookup, read by the submit handler and by the
     * breakage insert in the observer.
     */
    lateinit var userData: User
    lateinit var requestDataMain: RequestData
    var viewmodel: LoginViewModel? = null
    /**
     * Latest text seen by the watcher, updated on every change even while a lookup is pending, so
     * the delayed block in sale() works on the newest code.
     */
    var scannedValue: String? = null
    var onLine = false
    /**
     * True from the start of sale() until its delayed block finishes, so text changes in that
     * window start no second lookup; the rejection paths, the observer, the scanner callback and
     * the touch handler all reset it.
     */
    var saleVlaue = false
    /**
     * Sold rows of the main and bar databases, loaded once in init(), so rows inserted afterwards
     * are not seen by the sold checks in sale().
     */
    lateinit var sale: List<SaleTable>
    lateinit var barsale: List<BarSaleTable>
    lateinit var type: String
    /**
     * Parsed login JSON that supplies locId, locationName and userId for inserted rows; it is
     * assigned only when a login string is stored.
     */
    lateinit var response: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_breakage)
        // Views are bound by ButterKnife and then looked up again by id; init() runs last because
        // it uses them.
        ButterKnife.bind(this)
        mEtScan = findViewById(R.id.et_scan_bra)
        mTvShCode = findViewById(R.id.tv_shcode)
        mTvProductName = findViewById(R.id.tv_product_name)
        mTvSize = findViewById(R.id.tv_size)
        mTvDepot = findViewById(R.id.tv_depot)
        mTvMfg = findViewById(R.id.tv_mfg)
        mTvSubmit = findViewById(R.id.tv_submit)
        mTvCase = findViewById(R.id.tv_case)
        mLLDetails = findViewById(R.id.ll_details)
        mTvProductCode = findViewById(R.id.tv_product_code)
        init()
    }

    fun init() {
        // The !! makes a missing database or DAO throw here instead of at first use in sale().
        sale = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        barsale = getBarAppDatabase()?.getSaleTableDao()?.getSaleData()!!
        viewmodel = ViewModelProviders.of(this)
            .get(LoginViewModel::class.java)
        // Seeds the view model's online flag; the text watcher refreshes it on every change.
        viewmodel?.isOnLine?.value = isOnline()
        iv_backs.setOnClickListener { finish() }
        val loginObject = mSP?.getString(Constants.LOGIN, null)
        if (loginObject != null) {
            response = JSONObject(loginObject)
        }
        // The "type" extra is required and also becomes the submit label; only the value
        // "Breakage" leads to a local insert in the observer.
        type = getIntent().getStringExtra("type")!!
        mTvSubmit.text = type
        // A tap on the end drawable of the field opens the camera scanner
        mEtScan.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the right-hand one, so a release within
                // that drawable's width of the field's right edge counts as a tap on the icon.
                if (event.rawX >= mEtScan.getRight() - mEtScan.getCompoundDrawables()
                        .get(2).bounds.width()
                ) {
                    // Clearing the flag lets the code that the scanner writes into the field start
                    // a lookup.
                    saleVlaue = false
                    cameraDialog()
                    return@OnTouchListener true
                }
            }
            // Returning false leaves every other touch to the EditText's own handling.
            false
        })
        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewmodel?.isOnLine?.value = isOnline()
                scannedValue = s.toString()
                // For example, typing "A" then "B" quickly: "A" sets the flag and schedules the
                // lookup, "B" only updates scannedValue, and the lookup 600 ms later runs on "AB".
                if (scannedValue!!.isNotEmpty() && !saleVlaue) sale()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        initObservables()
    }

    private fun sale() {
        saleVlaue = true
        // Handler() binds to the calling thread's looper, here the main thread, so the block may
        // touch views directly.
        Handler().postDelayed({
            // Writing the value back fires the watcher again, but the flag is still true, so no
            // second lookup is scheduled.
            mEtScan.setText(scannedValue)
            // Breakage and shortage lists of both databases are queried again on each lookup,
            // unlike the sold lists loaded in init().
            val listData = getAppDatabase()?.getSaleTableDao()?.getBreakageData()!!
            val listData3 = getAppDatabase()?.getSaleTableDao()?.getShortageData()!!
            val listData2 = getBarAppDatabase()?.getSaleTableDao()?.getBreakageData()!!
            val listData4 = getBarAppDatabase()?.getSaleTableDao()?.getShortageData()!!
            // Reject codes already recorded locally before asking the server
            for (i in listData) {
                // Matching is a case-insensitive whole-code comparison.
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle already Breakage")
                    return@postDelayed
                }
            }
            // The checks run in a fixed order, main breakage, main shortage, main sold, bar
            // breakage, bar shortage, bar sold, and the first match decides the message.
            for (i in listData3) {
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle already Shortage")
                    return@postDelayed
                }
            }
            for (i in sale) {
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle Already Sold")
                    return@postDelayed
                }
            }
            for (i in listData2) {
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle already Breakage")
                    return@postDelayed
                }
            }
            for (i in listData4) {
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle already Shortage")
                    return@postDelayed
                }
            }
            // Like the other checks, this branch clears the flag after rejecting the code.
            for (i in barsale) {
                if (i.shCode.equals(mEtScan.text.toString(), ignoreCase = true)) {
                    mEtScan.setText("")
                    saleVlaue = false
                    displayDialog("Bottle Already Sold")
                    return@postDelayed
                }
            }
            // Only a code that passed all six checks reaches the server, and the request carries
            // just the code.
            val requestData = RequestData()
            requestData.shCode = mEtScan.text.toString()
            viewmodel?.healData(requestData)
            progressDialogShow()
            // The flag is cleared as soon as the request is sent, so a new code can start another
            // lookup while the progress dialog shows.
            saleVlaue = false
        }, 600)
    }

    private fun initObservables() {
        // One observer handles every response from the view model's user data, whether it answers
        // a lookup or a damage call; each branch dismisses progress, clears the field and resets
        // the flag.
        viewmodel?.getUserLogin()?.observe(this, Observer { user ->
            progressDialogDismiss()
            mEtScan.setText("")
            saleVlaue = false
            // Success needs a status code equal to Constants.statusCode; a null user falls to the
            // last branch and shows " null".
            if (user != null && user.statusCode != null && user.statusCode!! == Constants.statusCode) {
                if (user.data != null) {
                    if (user.data!!.healData != null) {
                        val form = user.data!!.healData
                        // Kept so that submit and a later result response can use this bottle.
                        userData = form!!
                        mLLDetails!!.visibility = View.VISIBLE
                        mTvShCode.setText(form.shCode)
                        mTvCase.setText(form.caseBarcode)
                        mTvProductName.setText(form.productName)
                        mTvProductCode.setText(form.productCode)
                        mTvSize.setText(form.sizeCode)
                        mTvDepot.setText(form.depotName)
                        mTvMfg.setText(form.mfgName)
                    } else if (user.data!!.result != null) {
                        progressDialogDismiss()
                        mLLDetails.visibility = View.GONE
                        mEtScan.setText("")
                        saleVlaue = false
                        displayDialog(user.data!!.result!!)
                        if (type.equals("Breakage")) {
                            // Vendor type "2B" writes to the bar database with a bottle capacity;
                            // every other type writes to the main database with MRP, size code and
                            // product code.
                            if (mSP!!.getvendorTypeCode().equals("2B")) {
                                var productSize: String? = null
                                // PRODUCT_SIZE holds a JSON array of objects with sizeCode and
                                // bottleCapacity. With [{"sizeCode":"S1","bottleCapacity":"750"}]
                                // and a bottle of size S1, capacity becomes 750. No stored list or
                                // no match leaves 0, and a capacity that does not parse as an
                                // integer throws.
                                productSize = mSP?.getString(Constants.PRODUCT_SIZE, null)
                                var bottleCapacity: Int = 0
                                if (productSize != null) {
                                    val jsonArray = JSONArray(productSize)
                                    for (i in 0 until jsonArray.length()) {
                                        if (jsonArray.getJSONObject(i)
                                                .getString("sizeCode") == userData.sizeCode
                                        ) {
                                            bottleCapacity = (jsonArray.getJSONObject(i)
                                                .getString("bottleCapacity").toInt());
                                            break
                                        }
                                    }
                                }

                                // The row describes the bottle from the last details response,
                                // stamped with the login location and user and the current date
                                // for both date fields; the capacity is passed twice.
                                val saleTable = BarSaleTable(
                                    0,
                                    userData.shCode!!,
                                    Constants.BREAKAGE_STATUS,
                                    "Breakage",
                                    response.getString("locId"),
                                    response.getString("locationName"),
                                    response.getString("userId"),
                                    Utils.currentDate(),
                                    Utils.currentDate(),
                                    Constants.BEAKAGE,
                                    userData.productName!!,
                                    bottleCapacity,
                                    0,
                                    "",
                                    Constants.BEAKAGE,
                                    "",
                                    userData.mrp.toString(),
                                    bottleCapacity
                                )
                                getBarAppDatabase()?.getSaleTableDao()?.insert(saleTable);
                            } else {
                                val saleTable = SaleTable(
                                    0,
                                    userData.shCode!!,
                                    Constants.BREAKAGE_STATUS,
                                    "Breakage",
                                    response.getString("locId"),
                                    response.getString("locationName"),
                                    response.getString("userId"),
                                    Utils.currentDate(),
                                    Utils.currentDate(),
                                    Constants.BEAKAGE,
                                    userData.productName!!,
                                    userData.mrp!!,
                                    userData.sizeCode!!,
                                    userData.productCode!!,
                                    false,
                                    ""
                                )
                                getAppDatabase()?.getSaleTableDao()?.insert(saleTable);

                            }
                        }
                    } else mLLDetails!!.visibility = View.GONE
                } else {
                    saleVlaue = false
                    mLLDetails!!.visibility = View.GONE
                    mEtScan.setText("")
                    displayDialog(" " + user?.message)
                }
            } else {
                saleVlaue = false
                mEtScan.setText("")
                mLLDetails!!.visibility = View.GONE
                displayDialog(" " + user?.message)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.tv_submit)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                val data_1 = RequestData()
                data_1.shCode = userData.shCode
                data_1.status = Constants.BREAKAGE_STATUS
                data_1.vendorLocId = userData.vendorLocId
                data_1.productCode = userData.productCode
                data_1.createdOn = Utils.currentDate()
                data_1.updatedOn = Utils.currentDate()
                requestDataMain = RequestData()
                // The label data is nested under damageShLabel of an outer request, and
                // requestDataMain keeps that outer object.
                requestDataMain.damageShLabel = (data_1)
                viewmodel?.damage(requestDataMain)
                progressDialogShow()
            }
        }
    }

    private fun cameraDialog() {
        val dialog = Dialog(applicationContext)
        val display: Display? = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        view.minimumWidth = display!!.width
        view.minimumHeight = display!!.height
        // The shown dialog is full screen and holds the inflated camera layout, whose minimum size
        // was set to the display size.
        val dialog_n = Dialog(this, R.style.Full_Screen_Dialog)
        dialog_n.setContentView(view)
        val scannerView = dialog_n.findViewById<CodeScannerView>(R.id.scanner_view)
        val mCodeScanner = CodeScanner(this, scannerView)
        mCodeScanner.camera = CodeScanner.CAMERA_BACK
        mCodeScanner.formats = CodeScanner.ALL_FORMATS
        mCodeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops after one decoded code; tapping the scanner view calls startPreview
        // again for another attempt.
        mCodeScanner.scanMode = ScanMode.SINGLE
        mCodeScanner.isAutoFocusEnabled = true
        mCodeScanner.isFlashEnabled = false
        mCodeScanner.startPreview()
        // The callback is wrapped in runOnUiThread before it touches views. Setting the text fires
        // the watcher, which starts sale() for the scanned code.
        mCodeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                saleVlaue = false
                mEtScan.setText(it.text)
                dialog_n.dismiss()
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
        scannerView.setOnClickListener { mCodeScanner.startPreview() }
        // Releasing the camera on dismiss covers both a successful scan and the user closing the
        // dialog.
        dialog_n.setOnDismissListener { mCodeScanner.releaseResources() }
        dialog_n.show()
    }

}
