/*
 * Puts a ProgressBar and a WebView from IndentListFragment's root into its fields and nulls both
 * on unbind; a second unbind throws.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds IndentListFragment views inside the fragment's own root.
 */
public final class IndentListFragment_ViewBinding implements Unbinder {
  private IndentListFragment target;

  public IndentListFragment_ViewBinding(final IndentListFragment target, View source) {
    this.target = target;

    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
    // The WebView id is webView, the same id ReportsFragment_ViewBinding binds, so both fragments'
    // layouts must define it under that name. A missing view, or one that is not a WebView, throws
    // IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    IndentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPbBar = null;
    target.webView = null;
  }
}
