/*
 * Shows the vendor indent view of a web portal inside a WebView, logging in through the URL with
 * the user id taken from the login JSON saved in mSP. onCreateView binds the views and then calls
 * init, which loads the start URL, applies the WebView settings and installs the clients. The
 * WebViewClient drives the progress bar and keeps every navigation inside this WebView. The
 * WebChromeClient opens script-requested windows as child WebViews and grants page permission
 * requests only to the portal's origin. portalUri is set in init and read later by the permission
 * check, so without a stored login every request is denied.
 */
package com.bradelio.iems_vendor.view.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.IndentListFragmentBinding
import com.bradelio.iems_vendor.utils.MyWebChromeClient
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class IndentListFragment : BaseFragment() {
    @BindView(R.id.pb_bar)
    lateinit var mPbBar: ProgressBar

    @BindView(R.id.webView)
    lateinit var webView: WebView


    private var safeBrowsingIsInitialized: Boolean = false
    private var portalUri: Uri? = null
    lateinit var binding:IndentListFragmentBinding;
    var viewmodel: LoginViewModel?=null
    lateinit var type:String;
    companion object{
        /**
         * Shared by every instance, so it holds the WebView of whichever fragment ran init last;
         * reading it before any init throws UninitializedPropertyAccessException.
         */
        lateinit var mWebView: WebView
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.indent_list_fragment, container, false)
        // Must run before init, because init reads webView and mPbBar, which ButterKnife fills
        // from this root.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init(){
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel=viewmodel
        viewmodel?.isOnLine?.value= isOnline()
        // requireArguments throws when the fragment has no arguments; a bundle without "type"
        // yields the text "null" through the string template rather than a null value.
        type= "${requireArguments().getString("type")}"
        mWebView = webView
        val webSettings: WebSettings = mWebView.settings
        var login: String? = ""
        // With no saved login, or mSP null, login stays null, no page is loaded and portalUri
        // stays null.
        login = mSP?.getString(Constants.LOGIN,null)
        if (login!=null) {
            Log.e("loginResponse", login)
        }
        if (login!=null) {
            // A stored value that is not valid JSON, or lacks "userId", throws JSONException here,
            // and nothing catches it.
            val json = JSONObject(login)
            val startUrl = "https://excise-portal.example/index.php/site/retailerapplogin?ret_code="+json.getString("userId")+"&ret_pswd=PASSWORD_PLACEHOLDER&Requireview=indent"
            // Kept so onPermissionRequest can compare scheme, host and port against the page this
            // fragment started from.
            portalUri = Uri.parse(startUrl)
            // The load is requested before the settings below are applied.
            mWebView.loadUrl(startUrl)
        }
        webSettings.setSupportMultipleWindows(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(true)
        webSettings.setBlockNetworkImage(false)
        webSettings.setAllowContentAccess(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        // The safeBrowsingEnabled setter exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.safeBrowsingEnabled = true // Initial value.
        }
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        mWebView.setFitsSystemWindows(true)

        // start safe browsing
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            // The callback arrives asynchronously and sets the flag whether or not initialization
            // succeeded.
            WebViewCompat.startSafeBrowsing(
                requireActivity()
            ) { success ->
                safeBrowsingIsInitialized = true
                if (!success) {
                    Log.e("MY_APP_TAG", "Unable to initialize Safe Browsing!")
                }
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mPbBar.visibility = View.VISIBLE

            }

            override fun onPageFinished(view: WebView, url: String) {
                mPbBar.visibility = View.GONE
                Log.e("URL page finish", "" + url)
            }

            // Passing the error to the base class cancels the load.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)

            }

            // Returning true tells WebView the app handled the link, and the explicit loadUrl then
            // opens it here, so links never leave for an external app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                try {
                    Log.e("override URL", "" + url)
                    if (url != null) {
                        view.loadUrl(url)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("erroe", "" + e.message)
                    Log.e("erroe", "" + e.toString())
                }
                return true
            }
        }


        mWebView.setWebChromeClient(MyWebChromeClient())


        mWebView.setWebChromeClient(object : WebChromeClient() {
            // Reached when a page script opens a window, which the multiple-window and auto-open
            // settings above allow.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                var newWebView: WebView? = null
                activity?.let {
                    newWebView = WebView(it)
                }
                newWebView?.settings?.setSupportMultipleWindows(true)
                newWebView?.settings?.setJavaScriptEnabled(true)
                newWebView?.settings?.setCacheMode(WebSettings.LOAD_DEFAULT)
                webSettings.setBlockNetworkImage(false)
                newWebView?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
                newWebView?.settings?.setLoadsImagesAutomatically(true)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    newWebView?.settings?.safeBrowsingEnabled = true // Initial value.
                }

                // The popup is added as a child of the opener, so it is drawn over the portal
                // page.
                view.addView(newWebView)
                val transport: WebView.WebViewTransport = resultMsg?.obj as WebView.WebViewTransport
                // Handing the new view back through the message's WebViewTransport lets WebView
                // load the requested window's content into it.
                transport.webView = newWebView
                resultMsg.sendToTarget()
                // Set after sendToTarget; links inside the popup then load in the popup itself.
                newWebView?.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        Log.e("sub override URL", "" + url)
                        if (url != null) {
                            view.loadUrl(url)
                        }
                        return true
                    }
                }
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                val origin = request?.origin
                val portal = portalUri
                if (request != null && origin != null && portal != null &&
                    origin.scheme == portal.scheme &&
                    origin.host == portal.host &&
                    origin.port == portal.port
                ) {
                    request.grant(request.resources) // Grant the requested resources
                } else {
                    request?.deny()
                }
            }
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult):
                    Boolean {

                // The base implementation returns false, which leaves WebView to show its default
                // alert dialog.
                return super.onJsAlert(view, url, message, result)

            }
        })

    }
}
