/*
 * Screen for reporting a breakage or a shortage against a scanned product barcode. The "type"
 * intent extra picks the mode, labels the submit button and decides whether a quantity field is
 * shown. A barcode reaches the text field by typing or from a camera scanner dialog. Each new
 * value starts a delayed product lookup through LoginViewModel, and the userLogin LiveData result
 * either fills the detail panel or shows a dialog. Submit sends a damage or shortage request
 * tagged with the vendor location from the stored login JSON, and the saleVlaue flag stops the
 * activity's own text updates from starting extra lookups.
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
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class BreakageWineryActivity : BaseActivity() {
    @BindView(R.id.et_scan_wn)
    lateinit var et_scan_wn: EditText
    @BindView(R.id.et_wn_qty)
    lateinit var et_wn_qty: EditText
    @BindView(R.id.tv_submit_wn)
    lateinit var tv_submit_wn: TextView
    @BindView(R.id.tv_product_code_wn)
    lateinit var tv_product_code_wn: TextView
    @BindView(R.id.tv_product_name_wn)
    lateinit var tv_product_name_wn: TextView
    @BindView(R.id.tv_size_wn)
    lateinit var tv_size_wn: TextView
    @BindView(R.id.iv_backs_wn)
    lateinit var iv_backs_wn: ImageView
    @BindView(R.id.ll_details_wn)
    lateinit var ll_details_wn: LinearLayout
    /**
     * Taken from the intent; exactly "Breakage" selects damage mode, and any other value selects
     * shortage mode.
     */
    lateinit var type: String
    var viewmodel: LoginViewModel? = null
    lateinit var userData: User
    lateinit var requestDataMain: RequestData
    /**
     * Parsed login JSON from shared preferences; each submit reads its "locId" as the vendor
     * location.
     */
    lateinit var response: JSONObject
    var onLine = false
    /**
     * True once a lookup is scheduled, and while true, text changes start no lookup. Only a tap on
     * the scan icon or a camera decode sets it back to false, so typing after a lookup starts
     * nothing new.
     */
    var saleVlaue = false
    var scannedValue: String? = null
    lateinit var sale: List<SaleTable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_breakage_winery)

        ButterKnife.bind(this)
        init();
    }

    fun init() {
        sale = getAppDatabase()?.getSaleTableDao()?.getSaleData()!!

        viewmodel = ViewModelProviders.of(this).get(LoginViewModel:: class.java)
        viewmodel?.isOnLine?.value = isOnline();
        iv_backs_wn.setOnClickListener { finish() }
        // The !! throws when no login JSON is stored, so this screen needs a completed login
        // first.
        val loginData = mSP?.getString(Constants.LOGIN, null)!!
        Log.e("response", loginData);
        response = JSONObject(loginData)
        // The launching intent must carry a "type" extra, or this line throws.
        type = intent.getStringExtra("type")!!
        tv_submit_wn.text = type;

        // Only shortage mode asks for a quantity; breakage requests send none.
        if (type !="Breakage"){
            et_wn_qty.visibility =View.VISIBLE
        }else{
            et_wn_qty.visibility =View.GONE
        }

        // Tapping the drawable at the right end of the field opens the scanner
        et_scan_wn.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the right-hand one, which must exist. The
                // tap counts as hitting it when x is within its width of the field's right edge:
                // with right 1000 and a 64 px icon, x ≥ 936.
                if (event.rawX >= et_scan_wn.getRight() - et_scan_wn.getCompoundDrawables().get(2).getBounds().width()) {
                    saleVlaue = false
                    cameraDialog();
                    return@OnTouchListener true;
                }
            }
            false
        })
        et_scan_wn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The online state is refreshed on every edit, before any lookup is made.
                viewmodel?.isOnLine?.value = isOnline();
                scannedValue = s.toString();
                // A lookup starts only for non-empty text with none already pending, so clearing
                // the field never triggers one.
                if (scannedValue!!.isNotEmpty() && !saleVlaue) {
                    sale();
                }
            }
        })
        initObservables();
        // Only a lookup or a scan fills the field, and submit sends whatever text it holds at that
        // moment.
        tv_submit_wn.setOnClickListener {
            if (type == "Breakage") {
                var requestData = RequestData()
                requestData.brandBarCode = et_scan_wn.text.toString();
                requestData.vendorLocId = response.getString("locId")
                requestData.createdOn = Utils.currentDate();
                viewmodel?.winaryDamage(requestData)
                progressDialogShow();

            } else {
                // Only emptiness is checked here; the quantity goes out as the raw entered string.
                if (et_wn_qty.text.toString().length > 0){
                    var requestData = RequestData()
                    requestData.brandBarCode = et_scan_wn.text.toString();
                    requestData.vendorLocId = response.getString("locId")
                    requestData.createdOn = Utils.currentDate();
                    requestData?.shortageQnty  = et_wn_qty.text.toString()
                    viewmodel?.winaryshortage(requestData)
                    Log.e("winaryShortage", requestData.brandBarCode!!);
                    progressDialogShow()

                }else{
                    Toast.makeText(this, "Please Enter the Quantity", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Sets the flag before scheduling so that the setText inside the delayed block, which fires
     * onTextChanged again, does not schedule a second lookup. The request runs 600 ms later with
     * the field's text, and the progress dialog stays up until the observer receives a result.
     */
    private fun sale() {
        saleVlaue = true
        val handler = Handler()
        handler.postDelayed({
            et_scan_wn.setText(scannedValue)
            var breakage = getAppDatabase()?.getSaleTableDao()?.getBreakageData()!!
            var short = getAppDatabase()?.getSaleTableDao()?.getShortageData()!!

            var requestData = RequestData()
            requestData.brandBarCode = et_scan_wn.text.toString();
            viewmodel?.winaryhealData(requestData)
            Log.e("winaryhealData", requestData.brandBarCode!!);
            progressDialogShow();

        }, 600)
    }

    private fun initObservables() {
        if (viewmodel != null) {
            // The statusCode match is checked first. healData fills and shows the product panel,
            // while a result string clears the field and is shown in a dialog. Data holding
            // neither just hides the panel, and a missing data or non-matching status shows the
            // message and hides the panel.
            viewmodel?.userLogin?.observe(this, Observer<User> {
                progressDialogDismiss();
                if (it != null && it.statusCode != null && it.statusCode == Constants.statusCode) {
                    if (it.data != null &&it.data?.healData != null) {
                        userData = it.data?.healData!!;
                        ll_details_wn.visibility =View.VISIBLE;
                        tv_product_code_wn.text =userData?.productCode
                        tv_product_name_wn.text =userData?.productName;
                        tv_size_wn.text = userData?.sizeCode
                    }else if (it.data!= null&&it.data?.result != null) {
                        // Clearing fires onTextChanged with empty text, which starts no lookup.
                        et_scan_wn.setText("")
                        displayDialog(it?.data?.result!!)
                    }else if (it.data != null) {
                        ll_details_wn.visibility =View.GONE;
                    }else{
                        displayDialog(" " + it?.message)
                        ll_details_wn.visibility =View.GONE;
                    }
                } else {
                    displayDialog(" " + it?.message)
                    ll_details_wn.visibility =View.GONE;
                }


            })
        }
    }

    /**
     * Builds a full-screen scanner dialog for one barcode. The decoded text is written into the
     * scan field, which starts a lookup through the text watcher.
     */
    fun cameraDialog(){
        var codeScanner : CodeScanner
        var dialog : Dialog
        var scannerView: CodeScannerView
        var width: Int
        var height: Int
        var wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var display = wm.getDefaultDisplay()
        width = display.getWidth()
        height = display.getHeight()

        dialog = Dialog(applicationContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val context = this@BreakageWineryActivity
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        v.minimumWidth = width
        v.minimumHeight = height
        // The dialog that is shown uses the activity context, the full-screen style and the view
        // sized to the display.
        dialog = Dialog(context, R.style.Full_Screen_Dialog)
        dialog.setContentView(v)
        scannerView = dialog.findViewById(R.id.scanner_view)
        codeScanner = CodeScanner(context, scannerView)
        codeScanner.setCamera(CodeScanner.CAMERA_BACK)
        codeScanner.setFormats(CodeScanner.ALL_FORMATS)
        codeScanner.setAutoFocusMode(AutoFocusMode.SAFE)
        // SINGLE mode stops decoding after one result; tapping the scanner view restarts the
        // preview.
        codeScanner.setScanMode(ScanMode.SINGLE)
        codeScanner.setAutoFocusEnabled(true)
        codeScanner.setFlashEnabled(false)
        codeScanner.startPreview()
        codeScanner.setDecodeCallback {
            // The scanner calls back off the main thread, so view updates are posted to the UI
            // thread.
            runOnUiThread {
                // Clearing the flag before setText lets the text watcher schedule a lookup for the
                // scanned code.
                saleVlaue = false
                et_scan_wn.setText(it.text);
                dialog.dismiss()

            }
        }
        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
                Toast.makeText(this, "Camera initialization error: " + it.message, Toast.LENGTH_LONG).show()
            }
        }
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
        // The camera is released on every dismissal, whether it follows a decode or a manual
        // close.
        dialog.setOnDismissListener {
            codeScanner.releaseResources()
        }
        dialog.show()
    }
}
