package com.bradelio.iems_vendor.utils

import android.webkit.WebChromeClient

/**
 * WebChromeClient of the indent portal web views.
 */
class MyWebChromeClient : WebChromeClient()
