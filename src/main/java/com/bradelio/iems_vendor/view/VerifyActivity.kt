/*
 * Looks up a scanned or typed item code for the logged-in vendor and shows what comes back. Text
 * entered in the scan field, or written there by the camera scanner dialog, is sent after a short
 * delay to LoginViewModel through one of two lookups chosen by the stored vendor type code. The
 * answer arrives on the userLogin LiveData observed in initObservables, which fills the detail
 * rows or shows the server message. The saleVlaue flag links these steps: a scheduled lookup sets
 * it so that text written back to the field starts no second lookup, and a result, a scanner open
 * or a decode clears it.
 */
package com.bradelio.iems_vendor.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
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

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONArray
import org.json.JSONObject

class VerifyActivity : BaseActivity() {
    /**
     * Nullable, so every call on it uses ?. and does nothing until init assigns it.
     */
    var viewmodel: LoginViewModel? = null
    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    @BindView(R.id.tv_shcode)
    lateinit var mTvShCode: TextView
    @BindView(R.id.tv_product_name)
    lateinit var mTvProductName: TextView
    @BindView(R.id.tv_size)
    lateinit var mTvSize: TextView
    @BindView(R.id.tv_status)
    lateinit var mTvStatus: TextView
    @BindView(R.id.tv_depot)
    lateinit var mTvDepot: TextView
    @BindView(R.id.tv_mfg)
    lateinit var mTvMfg: TextView
    @BindView(R.id.tv_submit)
    lateinit var mTvSubmit: TextView
    @BindView(R.id.tv_case)
    lateinit var mTvCase: TextView
    @BindView(R.id.ll_details)
    lateinit var mLLDetails: LinearLayout
    @BindView(R.id.tv_product_code)
    lateinit var mTvProductCode: TextView
    @BindView(R.id.iv_backs_vrify)
    lateinit var iv_backs_vrify: ImageView

    @BindView(R.id.ll_manufacture)
    lateinit var ll_manufacture: LinearLayout

    @BindView(R.id.ll_wholesale)
    lateinit var ll_wholesale: LinearLayout

    @BindView(R.id.ll_hologram)
    lateinit var ll_hologram: LinearLayout

    @BindView(R.id.ll_case)
    lateinit var ll_case: LinearLayout

    /**
     * Assigned only when a stored login string exists; as a lateinit, reading it before then
     * throws.
     */
    lateinit var response: JSONObject
    lateinit var type: String
    var scannedValue: String? = null

    /**
     * True from the moment sale() schedules a lookup until a result arrives; while true, text
     * changes start no lookup.
     */
    var saleVlaue = false
    var onLine = false
    /**
     * Filled only in the A4 result branch, so it stays unset for W4 vendors.
     */
    lateinit var userData: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        ButterKnife.bind(this)
        // Looks up again the ids that ButterKnife.bind has just bound; init depends on these
        // fields being set first.
        mEtScan = findViewById(R.id.et_scan)
        mTvShCode = findViewById(R.id.tv_shcode)
        mTvProductName = findViewById(R.id.tv_product_name)
        mTvSize = findViewById(R.id.tv_size)
        mTvStatus = findViewById(R.id.tv_status)
        mTvDepot = findViewById(R.id.tv_depot)
        mTvMfg = findViewById(R.id.tv_mfg)
        mTvSubmit = findViewById(R.id.tv_submit)
        mTvCase = findViewById(R.id.tv_case)
        mLLDetails = findViewById(R.id.ll_details)
        mTvProductCode = findViewById(R.id.tv_product_code)
        init()
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Pushes the current connectivity state to the view model before any lookup can run.
        viewmodel?.isOnLine()?.setValue(isOnline())
        iv_backs_vrify.setOnClickListener(View.OnClickListener {
            finish()
        })

        val login = getMSP()?.getString(Constants.LOGIN, null)
        if (login != null) {
            response = JSONObject(login)
        }
        // The launching intent must carry a "type" extra, or !! throws; its value becomes the
        // submit label.
        type = intent.getStringExtra("type")!!
        mTvSubmit.setText(type)


        // A tap on the right-hand drawable opens the barcode scanner
        mEtScan.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                if (p1?.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. With a right
                    // edge at 1000 and a 64-wide icon, a lift at raw X 936 or more opens the
                    // scanner and consumes the event.
                    if (p1.getRawX() >= mEtScan.getRight() - mEtScan.getCompoundDrawables()[2].bounds.width()) {
                        // Cleared so that the decoded text written to the field starts a lookup.
                        saleVlaue = false
                        cameraDialog()
                        return true
                    }
                }
                return false
            }
        })

        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Connectivity is refreshed on every edit, so each lookup sees the latest state.
                viewmodel?.isOnLine()?.setValue(isOnline())
                scannedValue = p0.toString()
                // Empty text, such as the clear done after a result, starts nothing, and a pending
                // lookup blocks new ones.
                if (scannedValue!!.length > 0 && !saleVlaue) {
                    sale()
                }
            }
        })
        initObservables()
    }

    private fun sale() {
        saleVlaue = true
        // Runs 1200 ms later on this thread's looper. Text typed during the wait updates
        // scannedValue, and the lookup sends the latest value.
        Handler().postDelayed({
            mEtScan.setText(scannedValue)
            // An A4 vendor sends the text as shCode through healData, and a W4 vendor sends it as
            // brandBarCode through winaryhealData. The progress dialog appears only when one of
            // them is called.
            if (getMSP()!!.getvendorTypeCode().equals("A4")) {
                val data = RequestData()
                data.shCode = mEtScan.text.toString()
                viewmodel?.healData(data)
                progressDialogShow()
            } else if (getMSP()!!.getvendorTypeCode().equals("W4")) {
                val data = RequestData()
                data.brandBarCode = mEtScan.text.toString()
                viewmodel?.winaryhealData(data)
                progressDialogShow()
            }
        }, 1200)
    }


    private fun initObservables() {
        // Runs for each emitted result. It resets the flag, then clears the field; that clear
        // fires onTextChanged with empty text, which schedules nothing.
        viewmodel?.userLogin?.observe(this@VerifyActivity, Observer { user ->
            progressDialogDismiss()
            saleVlaue = false
            mEtScan.setText("")
            // Only a status code equal to Constants.statusCode counts as success; any other code
            // shows the message.
            if (user?.statusCode == Constants.statusCode) {
                if (user?.data != null) {
                    when {
                        user?.data?.healData != null -> {
                            // A4 shows all four optional sections and fills the sh code and case
                            // barcode. W4 hides them and fills only name, code and size. Status,
                            // depot and manufacturer are filled for both.
                            if (getMSP()!!.getvendorTypeCode().equals("A4")) {
                                userData = user?.data?.healData!!
                                mLLDetails.visibility = View.VISIBLE
                                ll_hologram.visibility = View.VISIBLE
                                ll_case.visibility = View.VISIBLE
                                ll_wholesale.visibility = View.VISIBLE
                                ll_manufacture.visibility = View.VISIBLE
                                mTvShCode.text = user?.data?.healData?.shCode
                                mTvCase.text = user?.data?.healData?.caseBarcode
                                mTvProductName.text = user?.data?.healData?.productName
                                mTvProductCode.text = user?.data?.healData?.productCode
                                mTvSize.text = user?.data?.healData?.sizeCode

                            } else if (getMSP()!!.getvendorTypeCode().equals("W4")) {
                                mLLDetails.visibility = View.VISIBLE
                                ll_hologram.visibility = View.GONE
                                ll_case.visibility = View.GONE
                                ll_wholesale.visibility = View.GONE
                                ll_manufacture.visibility = View.GONE
                                mTvProductName.text = user?.data?.healData?.productName
                                mTvProductCode.text = user?.data?.healData?.productCode
                                mTvSize.text = user?.data?.healData?.sizeCode
                            }
                            // The stored status list is a JSON array of objects with "id" and
                            // "displayName". If healData.status is "2", the first entry whose id
                            // is "2" gives the shown text; with no match, the status view keeps
                            // its earlier text.
                            val data = getMSP()?.getString(Constants.STATUS_LIST, null)
                            if (data != null) {
                                val sectors = JSONArray(data)
                                for (i in 0 until sectors.length()) {
                                    val temp = sectors.getJSONObject(i).getString("id")
                                    if (temp == user?.data?.healData?.status) {
                                        mTvStatus.text = sectors.getJSONObject(i).getString("displayName")
                                        break
                                    }
                                }
                            }
                            mTvDepot.text = user?.data?.healData?.depotName
                            mTvMfg.text = user?.data?.healData?.mfgName
                        }
                        // A success with no healData hides the details without any message.
                        user?.data?.healData == null -> {
                            mLLDetails.visibility = View.GONE

                        }
                    }

                } else {
                    // Success with null data still shows the server message, prefixed with a space
                    // like the failure case.
                    mLLDetails.visibility = View.GONE
                    displayDialog(" " + user.message)

                }
            } else {
                mLLDetails.visibility = View.GONE
                displayDialog(" " + user?.message)
            }

        })
    }

    private fun cameraDialog() {
        // Built from the application context with the camera layout, but the scanner below uses
        // the separate themed dialog.
        val dialog = Dialog(this@VerifyActivity.applicationContext)
        val wm = this@VerifyActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.getDefaultDisplay()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val factory = LayoutInflater.from(this)
        val myview = factory.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        // The inflated view is sized to the full display before it becomes the content of the
        // full-screen styled dialog.
        myview.setMinimumWidth((d.width))
        myview.setMinimumHeight((d.height))
        val dialogs = Dialog(this, R.style.Full_Screen_Dialog)
        dialogs.setContentView(myview)
        // Looked up in the themed dialog, whose content is the inflated view.
        val scannerView = dialogs.findViewById<CodeScannerView>(R.id.scanner_view)
        val codescanner: CodeScanner
        codescanner = CodeScanner(this, scannerView)
        // Parameters (default values)
        codescanner.setCamera(CodeScanner.CAMERA_BACK) // or CAMERA_FRONT or specific camera id
        codescanner.setFormats(CodeScanner.ALL_FORMATS) // list of type BarcodeFormat,
        // ex. listOf(BarcodeFormat.QR_CODE)
        codescanner.setAutoFocusMode(AutoFocusMode.SAFE) // or CONTINUOUS
        // SINGLE decodes one code and then stops; tapping the scanner view restarts the preview.
        codescanner.setScanMode(ScanMode.SINGLE) // or CONTINUOUS or PREVIEW
        codescanner.setAutoFocusEnabled(true) // Whether to enable auto focus or not
        codescanner.setFlashEnabled(false) // Whether to enable flash or not

        // Callbacks
        codescanner.startPreview()
        // The result is posted to the UI thread before any view is touched. With the flag cleared,
        // writing the text fires onTextChanged, which calls sale(); this is how a camera scan
        // reaches the lookup.
        codescanner.setDecodeCallback(DecodeCallback { result ->
            this@VerifyActivity.runOnUiThread(Runnable {
                saleVlaue = false
                mEtScan.setText(result.text)
                val request = RequestData()
                request.shCode = result.text
                dialogs.dismiss()
            })
        })
        codescanner.setErrorCallback(ErrorCallback {
            // A camera start failure shows its message in a long toast, and the dialog stays open.
            this@VerifyActivity.runOnUiThread(Runnable { Toast.makeText(this, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG).show() })
        })

        scannerView.setOnClickListener { codescanner.startPreview() }
        // The camera is released however the dialog closes, including the dismiss after a decode.
        dialogs.setOnDismissListener { codescanner.releaseResources() }
        dialogs.show()

    }
}
