/*
 * Gives ReportsFragment its WebView and ProgressBar and clears both on unbind, which may run only
 * once.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds ReportsFragment views inside the fragment's own root.
 */
public final class ReportsFragment_ViewBinding implements Unbinder {
  private ReportsFragment target;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    // Binds the same webView and pb_bar ids as IndentListFragment_ViewBinding, but into fields
    // named mWebView and mPbBar. Either lookup throws if the id is missing or the view has the
    // wrong type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPbBar = null;
  }
}
