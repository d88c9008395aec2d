/*
 * Shows a report page in a WebView, opened with the user id taken from the saved login JSON.
 * onCreateView inflates and binds the layout, then calls init. init attaches a LoginViewModel,
 * publishes the WebView through the companion field, starts the load, applies the WebView settings
 * and installs a client that drives the progress bar.
 */
package com.bradelio.iems_vendor.view.fragments

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ReportsFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class ReportsFragment : BaseFragment() {
    var viewmodel: LoginViewModel? = null
    lateinit var binding: ReportsFragmentBinding

    @BindView(R.id.webView)
    lateinit var mWebView: WebView

    @BindView(R.id.pb_bar)
    lateinit var mPbBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.reports_fragment, container, false)
        ButterKnife.bind(this, binding.root)

        init()
        return binding.root
    }

    fun init() {
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine()?.value = isOnline()



        webview = mWebView

        // If mSP is null or no login is stored, nothing is loaded, but the settings and client
        // below are still applied.
        val loginResponse = mSP?.getString(Constants.LOGIN, null)

        if (loginResponse != null) {
            Log.e("loginResponse", loginResponse)
        }
        if (loginResponse != null) {
            val jsonObjectMain = JSONObject(loginResponse)
            val requestData= RequestData()
            // Unlike in ProfileFragment, getString is called here without a has() check, so login
            // JSON that lacks userId throws.
            requestData.ret_code=jsonObjectMain.getString("userId")
            requestData.password=mSP!!.getPassword()
            requestData.requireview = "report"
            mWebView.loadUrl("https://excise-portal.example/index.php/site/retailerapplogin?ret_code="+
                    jsonObjectMain.getString("userId")+"&ret_pswd=YOUR_PASSWORD&Requireview=report")
        }
        val webSettings = mWebView.settings
        // JavaScript and DOM storage are switched on so the loaded page's scripts can run and keep
        // local state.
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setSupportMultipleWindows(true)
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.blockNetworkImage = false
        webSettings.loadsImagesAutomatically = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = true  // api 26
        }
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        webSettings.allowContentAccess = true
        webSettings.setGeolocationEnabled(true)
        webSettings.allowUniversalAccessFromFileURLs = true


        webSettings.allowFileAccess = true


        mWebView.fitsSystemWindows = true
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // onPageStarted and onPageFinished fire for each navigation, so the bar shows while any
        // page in this WebView is loading and hides again when that page finishes.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mPbBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                mPbBar.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * All instances share this field, and each init overwrites it with the latest fragment's
         * WebView. Reading it before any ReportsFragment has run init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var webview: WebView
    }


}
