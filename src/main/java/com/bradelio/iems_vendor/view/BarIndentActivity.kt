/*
 * Shows one bar indent with its shipment lines and records barcode scans and the final shipment
 * against it. Header text and the pass number come from intent extras. The viewmodel loads details
 * for performaId in onResume, and its userLogin LiveData drives the list and the message dialogs.
 * Codes arrive either as text in et_scan, picked up by a TextWatcher, or from a full-screen camera
 * dialog. Both routes send the code to caseBarIncrement or shCodeIncrement, chosen by its prefix,
 * while the saleVlaue flag keeps text set by the code itself from starting another scan.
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
import android.widget.TextView
import android.widget.Toast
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
import com.bradelio.iems_vendor.databinding.ActivityBarIndentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.view.adapter.ShipmentListAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class BarIndentActivity : BaseActivity() {
    var viewmodel: LoginViewModel? = null
    /**
     * Read from the "performaId" extra in init and again in onResume; a missing extra becomes the
     * text "null" through toString.
     */
    lateinit var performaId: String
    lateinit var binding: ActivityBarIndentBinding
    /**
     * Gate for the text watcher. While it is true, text changes only update scannedValue and start
     * no scan. scan() and the camera decode raise it; a userLogin answer or a tap on the scan icon
     * lowers it.
     */
    var saleVlaue = false

    @BindView(R.id.et_scan)
    lateinit var et_scan: EditText

    @BindView(R.id.tv_bar_indent)
    lateinit var tv_bar_indent: TextView

    @BindView(R.id.tv_pass_no)
    lateinit var tv_pass_no: TextView

    @BindView(R.id.tv_indent_date)
    lateinit var tv_indent_date: TextView

    @BindView(R.id.tv_pass_approved_on)
    lateinit var tv_pass_approved_on: TextView

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_pass_approved_by)
    lateinit var tv_pass_approved_by: TextView

    @BindView(R.id.rv_indent)
    lateinit var rv_indent: RecyclerView

    @BindView(R.id.tv_submit)
    lateinit var tv_submit: TextView

    var passNo: String? = null
    var scannedValue: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarIndentBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        setContentView(view)
        // ButterKnife.bind looks up views in the content view already set, and init uses those
        // bound views, so these steps must stay in this order.
        ButterKnife.bind(this)
        init()

    }

    override fun onResume() {
        super.onResume()
        performaId = intent.getStringExtra("performaId").toString()
        // onResume runs on first start and on every return to the front, so the details are
        // requested again each time.
        viewmodel?.barDetails(performaId)
    }

    private fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        // Hands the current connectivity state to the viewmodel before any request is made; the
        // text watcher refreshes it on every change.
        viewmodel?.isOnLine()?.value = isOnline()
        performaId = intent.getStringExtra("performaId").toString()
        tv_bar_indent.text = "Bar Indent : " + intent.getStringExtra("indentNumber")
        tv_pass_approved_by.text = "Pass Approved By : " + intent.getStringExtra("passApprovedBy")
        tv_indent_date.text = "Indent Date : " + intent.getStringExtra("createdOn")
        tv_pass_no.text = "Pass No : " + intent.getStringExtra("passNo")
        tv_pass_approved_on.text = "Pass Approved On : " + intent.getStringExtra("passApprovedOn")
        passNo = intent.getStringExtra("passNo")
        // Tapping the drawable at the right end of the field opens the camera scanner
        et_scan.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the right-hand drawable. A release whose
                // rawX lies within that drawable's width of the field's right edge counts as a tap
                // on the icon and is consumed.
                if (event.rawX >= et_scan.getRight() - et_scan!!.getCompoundDrawables()!![2].bounds.width()) {
                    // Cleared so that typed or wedge input is not held back by the flag if the
                    // camera dialog is closed without a decode.
                    saleVlaue = false
                    cameraDialog()
                    return@OnTouchListener true
                }
            }
            false
        })
        et_scan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewmodel?.isOnLine()?.value = isOnline()
                // scannedValue is updated on every change, even while the gate is closed, so the
                // delayed send in scan() picks up the latest text.
                scannedValue = s.toString()
                // Only the first change with the gate open starts a scan. For input arriving as
                // "8", "89", "8901", the "8" opens scan() and closes the gate, the later changes
                // only refresh scannedValue, and after 600 ms "8901" is sent.
                if (scannedValue!!.length != 0 && !saleVlaue) {
                    scan()
                }
            }


        })

        iv_back.setOnClickListener(View.OnClickListener {
            finish()
        })

        rv_indent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        tv_submit.setOnClickListener { completeDialog() }

        initObservables()
    }

    fun completeDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.common_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val tv_cancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val tv_submit = dialog.findViewById(R.id.tv_submit) as TextView
        val et_route = dialog.findViewById(R.id.et_route) as EditText
        val et_vech_number = dialog.findViewById(R.id.et_vech_number) as EditText
        val et_trans_name = dialog.findViewById(R.id.et_trans_name) as EditText
        val et_valid_hours = dialog.findViewById(R.id.et_valid_hours) as EditText
        tv_submit.setOnClickListener {
            // Each field only has to be non-empty, so a single space passes.
            if (et_route.text.toString().length > 0 && et_vech_number.text.toString().length > 0 && et_valid_hours.text.toString().length > 0 && et_trans_name.text.toString().length > 0) {
                val model = RequestData()
                model.passNo = passNo
                model.route = et_route.text.toString()
                model.vehicleNo = et_vech_number.text.toString()
                model.validityPeriod = et_valid_hours.text.toString()
                model.transporter = et_trans_name.text.toString()
                // passNo comes straight from the "passNo" extra and may be null here.
                viewmodel?.barShipmentComplete(model)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Please fill the details", Toast.LENGTH_SHORT).show()
            }

        }
        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog ignores back and outside touches, so only Cancel or a valid Submit closes it.
        dialog.show()

    }

    private fun cameraDialog() {
        var dialog = Dialog(this)
        lateinit var codeScanner: CodeScanner
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display.width
        val height = display.height
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(this)
        var view: View = inflater.inflate(R.layout.camera_layout, null)
        dialog.setContentView(R.layout.camera_layout)
        view.minimumWidth = width
        view.minimumHeight = height

        // This full-screen dialog replaces the one created above and takes the inflated view,
        // which was sized to the whole display; scanner_view is looked up in this view.
        dialog = Dialog(this, R.style.Full_Screen_Dialog)
        dialog.setContentView(view)
        val scanner_view = dialog.findViewById<CodeScannerView>(R.id.scanner_view)

        codeScanner = CodeScanner(this, scanner_view)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops after one decode, which is why a tap on the scanner view restarts the
        // preview below.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.startPreview()
        codeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                // Runs inside runOnUiThread so the views are touched on the main thread. The gate
                // goes up before setText, so the watcher does not also call scan() for the same
                // code.
                saleVlaue = true
                et_scan!!.setText(it.text)
                // Codes starting with "890" go to caseBarIncrement; every other code goes to
                // shCodeIncrement. scan() applies the same rule.
                if (it.text!!.startsWith("890")) {
                    viewmodel?.caseBarIncrement(performaId,it.text.toString().toString())
                } else
                    viewmodel?.shCodeIncrement(performaId,it.text.toString().toString())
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
        scanner_view.setOnClickListener {
            codeScanner.startPreview()
        }
        dialog.setOnDismissListener {
            // Releases the camera on every dismiss, whether it comes after a decode or from the
            // user closing the dialog.
            codeScanner.releaseResources()
        }


        dialog.show()
    }

    private fun scan() {
        saleVlaue = true
        val handler = Handler()
        // The 600 ms delay lets the rest of the input arrive before the value is sent. The setText
        // inside re-fires the watcher, but the gate is already closed, so it starts no second
        // scan.
        handler.postDelayed({
            et_scan!!.setText(scannedValue)
            if (scannedValue!!.startsWith("890")) {
                viewmodel?.let { it.caseBarIncrement(performaId,scannedValue.toString().toString()) }
            } else
                viewmodel?.shCodeIncrement(performaId,scannedValue.toString().toString())
        }, 600)
    }

    private fun initObservables() {
        viewmodel?.progressDialog?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                progressDialogShow()
            } else {
                progressDialogDismiss()
            }
        })

        viewmodel?.userLogin?.observe(this, androidx.lifecycle.Observer {
            progressDialogDismiss()
            // The answer to a scan opens the gate for the next one
            saleVlaue = false
            // Three outcomes: a matching status with a non-empty barIndentDetail list fills the
            // list; a matching status with an empty or missing list shows "No Data"; a matching
            // status without data, or any other status, shows the message. A null response shows "
            // null".
            if (it != null && it.statusCode == Constants.statusCode) {
                if (it.data != null) {
                    if (it.data!!.barIndentDetail != null && it.data!!.barIndentDetail!!.size > 0) {
                        // A new adapter is built for each response, so the list always shows the
                        // latest barIndentDetail instead of adding to the old one.
                        val adapter = ShipmentListAdapter(it.data!!.barIndentDetail!!, this, getMSP()!!,4)
                        rv_indent.adapter = adapter
                    } else {
                        displayDialog("No Data")

                    }
                } else {
                    displayDialog(" " + it.message)
                }
            } else {
                displayDialog(" " + it?.message)

            }
        })
    }
}
