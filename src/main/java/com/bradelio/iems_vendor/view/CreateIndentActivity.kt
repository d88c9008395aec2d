/*
 * Shows the vendor portal's indent view inside a WebView, signed in with the login saved in mSP.
 * onCreate binds the layout and views, then init does the rest. init reads the stored login JSON
 * and loads the portal login address with the user id, the encoded password and an indent view
 * parameter. It then sets up the WebView's settings, cookies, safe browsing, page client and
 * chrome client. The WebView is also kept in the companion's mWebView, and all later navigation
 * and back handling go through that shared reference. Pop-up windows that page scripts request are
 * given a new child WebView, which is handed back through the window transport message.
 */
package com.bradelio.iems_vendor.view

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings.LOAD_DEFAULT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityCreateIndentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.utils.MyWebChromeClient
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class CreateIndentActivity : BaseActivity() {

    @BindView(R.id.webView)
    lateinit var webView: WebView

    @BindView(R.id.pb_bar)
    lateinit var mPbBar:ProgressBar

    lateinit var binding: ActivityCreateIndentBinding

    lateinit var requestView: RequestData
    var viewmodel: LoginViewModel? = null
    private var safeBrowsingIsInitialized = false
    private var url = "http://vendor-portal.example/index.php/site/retailerapploginTTSVENDORCREDIT/po_vend"
    companion object {
        /**
         * Set in init from the bound webView. Until init has run, any access throws
         * UninitializedPropertyAccessException, and onBackPressed reads it.
         */
        lateinit var mWebView: WebView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data-binding inflate must come before ButterKnife.bind, so that webView and mPbBar
        // are found in the inflated layout before init uses them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_indent)
        ButterKnife.bind(this)
        init()
    }

    fun init() {

        viewmodel = ViewModelProviders.of(this)[LoginViewModel::class.java]
        binding.viewmodel = viewmodel
        // Records the connectivity at start-up in the view model's isOnLine value, which the
        // layout binding assigned just above can read.
        viewmodel?.isOnLine?.value = isOnline()


        // Must come before every Companion.mWebView access below.
        mWebView = webView
        var response: String? = null
        // When mSP is null or nothing is stored under Constants.LOGIN, no page is loaded, but the
        // settings and clients below are still applied.
        if (mSP != null) {
            response = mSP!!.getString(Constants.LOGIN, null)
        }

        if (response != null){
            var user = JSONObject(response)

            // Uri.encode escapes the password so characters such as & or = don't split the query;
            // for example "a&b" is sent as "a%26b". getString throws JSONException if the stored
            // JSON has no userId.
            Companion.mWebView.loadUrl("https://vendor-portal.example/index.php/site/retailerapplogin?ret_code=" + user.getString("userId") + "&ret_pswd=" + Uri.encode(mSP!!.password)+"&Requireview=indent")
        }


        val webSettings = Companion.mWebView.settings
        // Together with javaScriptCanOpenWindowsAutomatically, this sends script window.open calls
        // to onCreateWindow below instead of opening them in the same view.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode  = LOAD_DEFAULT
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.blockNetworkImage = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        // The safeBrowsingEnabled setting exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = true
        }
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookie acceptance is set per WebView, so this applies only to the main
            // view.
            setAcceptThirdPartyCookies(Companion.mWebView, true)
        }
        Companion.mWebView.setFitsSystemWindows(true)
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            // START_SAFE_BROWSING is supported.
            WebViewCompat.startSafeBrowsing(this) { success: Boolean ->
                safeBrowsingIsInitialized = true
                if (!success) {
                    Log.e("MY_APP_TAG", "Unable to initialize Safe Browsing!")
                }
            }
        }
        Companion.mWebView.webViewClient = object : WebViewClient() {
            // The progress bar is shown at every page start and hidden again in onPageFinished,
            // including after redirects.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mPbBar.visibility = View.VISIBLE
            }

            // The WebView loads the link itself and returns true, so each link stays in this
            // WebView rather than going to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // The query is left out of the log since it may carry the password
                Log.d("override URL", "" + url?.substringBefore('?'))
                if (url != null) {
                    view.loadUrl(url)
                }
                return true // then it is not handled by default action
            }

            override fun onPageFinished(view: WebView, url: String) {
                mPbBar.visibility = View.GONE
                // The query is left out of the log since it may carry the password
                Log.d("URL", ""+url.substringBefore('?'))
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Certificate errors are not bypassed; the default handling cancels the load
                super.onReceivedSslError(view, handler, error)
            }
        }
        Companion.mWebView.webChromeClient = MyWebChromeClient()
        Companion.mWebView.webChromeClient = object : WebChromeClient() {

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The child view is added inside the requesting WebView. It only becomes the new
                // window once it is placed in the transport and the message is sent.
                val newWebView = WebView(this@CreateIndentActivity)
                newWebView.getSettings().setSupportMultipleWindows(true)
                newWebView.getSettings().setJavaScriptEnabled(true)
                newWebView.getSettings().setCacheMode(LOAD_DEFAULT)
                webSettings.blockNetworkImage = false
                newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                newWebView.getSettings().setLoadsImagesAutomatically(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    newWebView.getSettings().setSafeBrowsingEnabled(true)
                }
                view!!.addView(newWebView)
                // The transport's webView must be set before sendToTarget, because that message is
                // what delivers the new window to the page.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                newWebView.webViewClient = object : WebViewClient() {



                    // Keeps links opened in the pop-up inside the child view.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                        if (url != null) {
                            view?.loadUrl(url)
                        }
                        return true
                    }
                }
                return true
            }

            // Grants every resource the page asks for, without prompting the user.
            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.grant(request.resources)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
    }
    /**
     * ButterKnife wires the iv_back click here, and it goes through onBackPressed so that web
     * history is stepped back first.
     */
    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }
    override fun onBackPressed() {

        // For example, after the login page redirects to the indent page and the user follows one
        // link, the first back press returns to the indent page. The activity closes only once
        // there is no web history left.
        if (Companion.mWebView.canGoBack()) {
            Companion.mWebView.goBack()
        }
        else {
            super.onBackPressed()
        }
    }

}
