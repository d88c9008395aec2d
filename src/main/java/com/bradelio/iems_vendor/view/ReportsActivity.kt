/*
 * Shows server-generated reports in an embedded WebView, where the user picks a report type, a
 * date range and, for the stock register only, a stock type. onCreate reads the logged-in userId
 * from the stored login JSON, fills both dates with today, and wires the spinners, date pickers
 * and WebView before anything can be searched. Picking a report writes its display name into
 * tvSelectReport. loadReport later reads that text back, maps it through reportMap to a slug and
 * builds the query URL from the userId and the two date fields. The WebView client then toggles
 * the progress bar and error text as the page loads or fails.
 */
package com.bradelio.iems_vendor.view

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReportsActivity : BaseActivity() {

    /**
     * userId, fromDate and toDate are filled during onCreate and read by loadReport; the two dates
     * always hold text already formatted by dateFormat.
     */
    private var userId = ""
    private var fromDate = ""
    private var toDate = ""

    private lateinit var tvSelectReport: TextView
    private lateinit var spReport: Spinner
    private lateinit var spinnerStockType: Spinner
    private lateinit var tvFromDate: TextView
    private lateinit var tvToDate: TextView
    private lateinit var tvSearch: TextView
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var ivBack: ImageView
    private lateinit var tvError: TextView

    /**
     * The pattern gives the day, a short month name and a four-digit year; because it uses the
     * device locale, the month name sent as sdate and edate follows the language setting.
     */
    private val dateFormat =
        SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

    // 🔥 Report Map (Display → API Slug)
    private val reportMap = linkedMapOf(
        "Indent Report" to "RetailerIndentReport",
        "Permit Report" to "RetailerPermitReport",
        "Pass Report" to "RetailerPassReport",
        "Stock Register" to "RetailerStockRegister",
        "Retailer Online Payment Details Report" to "RetailerOnlinePaymentDetails"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports)

        // initViews has to run first because every later step touches the lateinit views, and
        // reading one before assignment throws UninitializedPropertyAccessException.
        initViews()
        // showErrorAndFinish only requests finish, so the setup calls below still run when the
        // session is missing or unreadable.
        getSessionUserId()
        setupDefaultDates()
        setupReportSpinner()
        setupStockTypeSpinner()
        setupDatePickers()
        setupWebView()

        tvSearch.setOnClickListener { loadReport() }
        ivBack.setOnClickListener { finish() }
    }

    private fun initViews() {
        tvSelectReport = findViewById(R.id.tv_select_report)
        spReport = findViewById(R.id.sp_report)
        spinnerStockType = findViewById(R.id.spinner_stock_type)
        tvFromDate = findViewById(R.id.tv_from_date)
        tvToDate = findViewById(R.id.tv_to_date)
        tvSearch = findViewById(R.id.tv_search)
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.pb_bar)
        ivBack = findViewById(R.id.iv_backs_reports)
        tvError = findViewById(R.id.tv_error)
    }

    /* ---------------- SESSION ---------------- */
    private fun getSessionUserId() {
        // msp comes from BaseActivity; a null msp and a missing LOGIN entry both reach the empty
        // check below.
        val json = msp?.getString(Constants.LOGIN, null)

        if (json.isNullOrEmpty()) {
            showErrorAndFinish("Session expired")
            return
        }

        try {
            // optString returns an empty string when the key is absent, which is why emptiness
            // rather than null is tested next.
            userId = JSONObject(json).optString("userId")
            if (userId.isEmpty()) {
                showErrorAndFinish("Invalid session")
            }
        } catch (e: Exception) {
            // Malformed stored text makes the JSONObject constructor throw, which lands here.
            showErrorAndFinish("Invalid session data")
        }
    }

    /* ---------------- DATE SETUP ---------------- */
    private fun setupDefaultDates() {
        // Both ends default to the same day, so a search with untouched dates asks for today's
        // data only.
        val today = Date()
        fromDate = dateFormat.format(today)
        toDate = dateFormat.format(today)

        tvFromDate.text = fromDate
        tvToDate.text = toDate
    }

    /* ---------------- REPORT SPINNER ---------------- */
    private fun setupReportSpinner() {
        // The adapter lists the reportMap keys in insertion order, which linkedMapOf keeps;
        // onItemSelected relies on that order to turn a spinner position back into a key.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            reportMap.keys.toList()
        )
        spReport.adapter = adapter

        // The text view acts as the visible face of the spinner, and tapping it opens the
        // spinner's dropdown.
        tvSelectReport.setOnClickListener {
            spReport.performClick()
        }

        spReport.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {

                // Example: position 3 yields "Stock Register", the fourth key, which shows the
                // stock type spinner, while any other position hides it. The Spinner also reports
                // its initial position 0 once laid out, so the label normally reads "Indent
                // Report" before the user touches it.
                val selectedReport = reportMap.keys.elementAt(position)
                tvSelectReport.text = selectedReport

                // ✅ Only show stock type filter for Stock Register
                spinnerStockType.visibility =
                    if (selectedReport == "Stock Register")
                        View.VISIBLE
                    else
                        View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /* ---------------- STOCK TYPE ---------------- */
    private fun setupStockTypeSpinner() {
        // The chosen item is sent unchanged as the stockType query value, for example "IMFL".
        spinnerStockType.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            listOf("All", "IMFL", "Beer")
        )
    }

    /* ---------------- DATE PICKERS ---------------- */
    private fun setupDatePickers() {
        tvFromDate.setOnClickListener { showDatePicker(true) }
        tvToDate.setOnClickListener { showDatePicker(false) }
    }

    private fun showDatePicker(isFrom: Boolean) {

        // The picker always opens on today's date, not on the date chosen before.
        val calendar = Calendar.getInstance()

        val datePicker = DatePickerDialog(
            this,
            { _, year, month, day ->

                calendar.set(year, month, day)
                // DatePickerDialog's month is zero-based, as Calendar.set expects, so no
                // adjustment is needed before formatting.
                val selectedDate = dateFormat.format(calendar.time)

                if (isFrom) {
                    fromDate = selectedDate
                    tvFromDate.text = selectedDate
                } else {
                    toDate = selectedDate
                    tvToDate.text = selectedDate
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePicker.show()
    }

    /* ---------------- LOAD REPORT ---------------- */
    private fun loadReport() {

        // The report is identified by the label text rather than by spinner position; text that is
        // not a reportMap key makes the lookup below return without any message.
        val reportName = tvSelectReport.text.toString()
        if (reportName.isEmpty()) {
            Toast.makeText(this, "Please select report", Toast.LENGTH_SHORT).show()
            return
        }

        val slug = reportMap[reportName] ?: return

        // Example: Stock Register with Beer selected gives the RetailerStockRegister path with
        // request_type=2, the userId, sdate and edate in dd-MMM-yyyy form, PrintType=print, and
        // then stockType=Beer appended below.
        var url = ("https://portal.example/index.php/Report/$slug" +
                "?request_type=2" +
                "&userId=$userId" +
                "&sdate=$fromDate" +
                "&edate=$toDate" +
                "&PrintType=print")

        if (reportName == "Stock Register") {
            url += "&stockType=${spinnerStockType.selectedItem}"
        }

        Log.d("REPORT_URL", url)

        // Clears an error left by an earlier failed load; onReceivedError shows it again if this
        // load fails.
        tvError.visibility = View.GONE
        webView.loadUrl(url)
    }

    /* ---------------- WEBVIEW ---------------- */
    private fun setupWebView() {

        val settings: WebSettings = webView.settings
        // JavaScript and DOM storage are turned on for the report pages, and overview mode with a
        // wide viewport scales each page to the screen width.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The bar shown here is hidden again by whichever of onPageFinished or
                // onReceivedError runs.
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                progressBar.visibility = View.GONE
                tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Used for session failures; the long toast stays visible after the screen has closed.
     */
    private fun showErrorAndFinish(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onBackPressed() {
        // Back first steps through pages the WebView has visited and leaves the screen only when
        // it has no history.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
