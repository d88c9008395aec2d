/*
 * Lets the user scan or type a bottle code, look it up and record it as breakage or shortage,
 * depending on the "type" argument. Text in mEtScan, whether typed or filled from the camera
 * dialog, triggers sale(). After a 600 ms delay, sale() turns away codes already held locally as
 * breakage, shortage or sold, and otherwise passes the code to the view model's healData. The
 * userLogin observer shows the returned details and keeps them in userData, and tapping submit
 * sends a damage request built from userData. A later response carrying a result clears the form
 * and inserts a SaleTable row, while the saleVlaue flag keeps programmatic setText calls from
 * starting new lookups.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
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
import com.bradelio.iems_vendor.Constants.BEAKAGE
import com.bradelio.iems_vendor.Constants.BREAKAGE_STATUS
import com.bradelio.iems_vendor.Constants.SHORTAGE
import com.bradelio.iems_vendor.Constants.SHORTAGE_STATUS
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.databinding.BreakageFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class BreakageFragment : BaseFragment() {

    /**
     * Its text is set to the type argument in init, so the button shows the action it submits.
     */
    @BindView(R.id.tv_submit)
    lateinit var mTvSubmit: TextView

    @BindView(R.id.et_scan)
    lateinit var mEtScan: EditText
    /**
     * Shown once a response carries healData, and hidden again after a result response or one with
     * neither healData nor result.
     */
    @BindView(R.id.ll_details)
    lateinit var mLLDetails:LinearLayout
    @BindView(R.id.tv_shcode)
    lateinit var mTvShCode:TextView
    @BindView(R.id.tv_case)
    lateinit var mTvCase:TextView
    @BindView(R.id.tv_product_name)
    lateinit var mTvProductName:TextView
    @BindView(R.id.tv_product_code)
    lateinit var mTvProductCode:TextView
    @BindView(R.id.tv_size)
    lateinit var mTvSize:TextView
    @BindView(R.id.tv_depot)
    lateinit var mTvDepot:TextView
    @BindView(R.id.tv_mfg)
    lateinit var mTvMfg:TextView



    /**
     * Latest text seen by the watcher; the delayed runnable in sale() writes it back into the
     * field before checking it.
     */
    var scannedValue: String? = null
    /**
     * Set to true as soon as sale() posts its runnable, so further keystrokes in the 600 ms window
     * only update scannedValue.
     */
    var saleVlaue: Boolean = false
    var viewmodel: LoginViewModel? = null
    lateinit var binding: BreakageFragmentBinding
    var onLine = false
    /**
     * Sold rows are read once in init, unlike breakage and shortage rows, which sale() re-reads on
     * every lookup.
     */
    lateinit var sale: List<SaleTable>
    /**
     * Parsed from the Constants.LOGIN preference; its locId, locationName and userId keys fill the
     * SaleTable rows the observer inserts.
     */
    lateinit var response: JSONObject
    lateinit var requestDataMain:RequestData
    lateinit var userData: User
    /**
     * Built from the "type" argument; the submit and observer code compare it exactly with
     * "Breakage" and "Shortage".
     */
    lateinit var type:String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated first because ButterKnife binds against its root, and init()
        // then uses the bound views.
        binding = DataBindingUtil.inflate(inflater, R.layout.breakage_fragment, container, false)
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        // The !! throws if the database or DAO is null, so both must exist before the view is
        // created.
        sale = appDatabase?.saleTableDao?.getSaleData()!!
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()
        val userData = mSP?.getString(Constants.LOGIN, null)

        if (userData != null) {
            response = JSONObject(userData)
        }
        type = "${arguments!!.getString("type")}"
        mTvSubmit.setText(type)
        // Tapping the right-hand drawable of the scan field opens the camera scanner
        mEtScan.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right drawable, so a release within that
                // drawable's width of the field's right edge counts as a tap on it.
                if (event.rawX >= mEtScan.right - mEtScan.compoundDrawables[2].bounds.width()) {
                    // Cleared so the code the scanner writes into the field later is allowed to
                    // start a lookup.
                    saleVlaue = false
                    cameraDialog()
                    return@setOnTouchListener true
                }
            }
            false
        }

        mEtScan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewmodel?.isOnLine?.value = isOnline()
                scannedValue = s.toString()
                // saleVlaue gates the lookup so that the setText inside sale() and the clearing
                // setText("") do not start another lookup; it is reset to false once sale() has
                // written the field back, when the scanner icon is tapped or when a code is decoded.
                if (scannedValue!!.isNotEmpty() && !saleVlaue) { sale() }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        initObservables()
    }

    /**
     * Debounces input: typing "AB12" quickly posts one runnable on "A", and 600 ms later it
     * rewrites the field with scannedValue, now "AB12", and checks that full code.
     */
    private fun sale() {
        saleVlaue = true
        val saleData: Runnable = Runnable {
            kotlin.run {
                mEtScan?.setText(scannedValue)
                // Cleared only after the rewrite above, since the watcher runs inside setText and
                // must still see true there.
                saleVlaue = false
                // Each !! throws if the DAO is absent; reading these lists on every lookup means
                // rows inserted by the observer are seen on the next scan.
                var breakage = appDatabase?.saleTableDao?.getBreakageData()!!
                var shortage = appDatabase?.saleTableDao?.getShortageData()!!
                // Checks run breakage, then shortage, then sold; the first match clears the field,
                // shows its message and ends the runnable without a request.
                for (i in breakage) {
                    // Matching is a case-insensitive whole-code comparison.
                    if (i.shCode.equals(mEtScan.text.toString(), true)) {
                        mEtScan.setText("")
                        displayDialog("Bottle already Breakage")
                        return@run
                    }
                }
                for (i in shortage) {
                    if (i.shCode.equals(mEtScan.text.toString(), true)) {
                        mEtScan.setText("")
                        displayDialog("Bottle already Shortage")
                        return@run
                    }
                }
                for (scanData in sale) {
                    if (scanData.shCode.equals(mEtScan.text.toString(), true)) {
                        mEtScan.setText("")
                        displayDialog("Bottle Already Sold")
                        return@run
                    }
                }
                // Only a code found in none of the three lists reaches the view model; the
                // observer dismisses the progress dialog when userLogin emits.
                val data = RequestData()
                data.shCode=mEtScan.text.toString()
                viewmodel?.healData(data)
                progressDialogShow()
            }
        }
        // Handler() uses the calling thread's looper, here the main thread that runs the text
        // watcher, so the runnable may touch views.
        Handler().postDelayed(saleData, 600)
    }

    @OnClick(R.id.tv_submit)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                if (!this::userData.isInitialized) return
                progressDialogShow()
                // "Breakage" and "Shortage" submit a damage request with their own status; any
                // other type just shows the progress dialog.
                if(type=="Breakage" || type=="Shortage") {
                    var data = RequestData()
                    // userData is set only by the observer when a lookup returns healData;
                    // submitting before that does nothing.
                    data.shCode=userData.shCode
                    // The status constant follows type, so a Shortage screen sends SHORTAGE_STATUS
                    // with the same other fields.
                    data.status=if (type=="Breakage") BREAKAGE_STATUS else SHORTAGE_STATUS
                    data.vendorLocId=userData.vendorLocId
                    data.productCode=userData.productCode
                    data.createdOn= Utils.currentDate()
                    // The label is wrapped in a new RequestData under damageShLabel, and that
                    // wrapper is what damage() receives.
                    requestDataMain= RequestData()
                    requestDataMain.damageShLabel=data
                    viewmodel?.damage(requestDataMain)
                    progressDialogShow()
                }
            }
        }
    }



    private fun initObservables() {
        // Observed with the fragment's view as lifecycle owner, so the observer is removed when
        // this fragment's view is destroyed.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, Observer { user: User? ->
            progressDialogDismiss()
            // A null user or a status code other than Constants.statusCode goes to the final else;
            // otherwise the branches try healData first, then a null data, then result.
            if (user?.statusCode != null && user.statusCode == Constants.statusCode) {
                if (user.data?.healData !=null){
                    userData=user.data?.healData!!
                    mLLDetails.visibility=View.VISIBLE
                    mTvShCode.setText(user.data?.healData!!.shCode)
                    mTvCase.setText(user.data?.healData!!.caseBarcode)
                    mTvProductName.setText(user.data?.healData!!.productName)
                    mTvProductCode.setText(user.data?.healData!!.productCode)
                    mTvSize.setText(user.data?.healData!!.sizeCode)
                    mTvDepot.setText(user.data?.healData!!.depotName)
                    mTvMfg.setText(user.data?.healData!!.mfgName)
                }
                else if (user.data == null) {
                    displayDialog(" " + user.message)
                }
               else if(user?.data?.result !=null){
                    mLLDetails.visibility=View.GONE
                    mEtScan.setText("")
                    displayDialog(user.data?.result!!)
                   if(type=="Breakage"){
                       // Fields come from the last healData kept in userData and from the login
                       // JSON; getString throws a JSONException when a key is absent.
                       var saleTable=
                           SaleTable(0,userData.shCode!!, BREAKAGE_STATUS,"Breakage", response.getString("locId"),
                            response.getString("locationName"),response.getString("userId"), Utils.currentDate(),
                               Utils.currentDate(), BEAKAGE,userData.productName!!,userData.mrp!!,userData.sizeCode!!
                           ,userData.productCode!!,false,""
                           )
                       appDatabase?.saleTableDao?.insert(saleTable!!)

                   } else if(type=="Shortage"){
                       var saleTable1 =
                           SaleTable(0,userData.shCode!!, SHORTAGE_STATUS,"Shortage", response.getString("locId"),
                            response.getString("locationName"),response.getString("userId"), Utils.currentDate(),
                               Utils.currentDate(), SHORTAGE,userData.productName!!,userData.mrp!!,userData.sizeCode!!
                               ,userData.productCode!!,false,""
                           )
                       appDatabase?.saleTableDao?.insert(saleTable1!!)

                   }
                }
                else{
                   mLLDetails.visibility=View.GONE
               }
            } else {
               displayDialog(" " + user?.message)
            }

        })
    }

    /**
     * Builds a full-screen dialog around camera_layout with a single-shot back-camera CodeScanner;
     * a decode writes the text into mEtScan and closes the dialog.
     */
    private fun cameraDialog() {
        var dialog = Dialog(activity!!)
        val display = (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflate = LayoutInflater.from(activity!!)
        val view = inflate.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        // The inflated view is sized to the display so it fills the Full_Screen_Dialog that
        // replaces the first dialog.
        view?.setMinimumWidth(display.width)
        view?.setMinimumHeight(display.height)
        dialog = Dialog(activity!!, R.style.Full_Screen_Dialog)
        dialog.setContentView(view)
        val scannerView = dialog.findViewById<CodeScannerView>(R.id.scanner_view)
        var verCode = CodeScanner.ALL_FORMATS
        val codeScanner = CodeScanner(activity!!, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS

        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops after one decode, and tapping the scanner view restarts the preview.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        codeScanner.startPreview()

        // Decoding runs off the main thread, so the view update and dismiss are posted to the UI
        // thread.
        codeScanner.decodeCallback = DecodeCallback { result ->
            activity!!.runOnUiThread {
                // Reset before setText so the decoded code passes the watcher's gate and starts a
                // lookup.
                saleVlaue = false
                mEtScan.setText(result.text)
               dialog.dismiss()
            }
        }
        codeScanner.errorCallback = ErrorCallback { error ->
            activity!!.runOnUiThread {
                Toast.makeText(activity!!, "Camera initialization error: " + error.message,Toast.LENGTH_LONG).show()
            }
        }
        scannerView.setOnClickListener { codeScanner.startPreview() }
        // Releasing here frees the camera whichever way the dialog closes.
        dialog.setOnDismissListener { codeScanner.releaseResources() }
        dialog.show()

    }



}
