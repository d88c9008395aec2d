/*
 * Binds BreakageFragment to its root view: tv_submit becomes a field and forwards debounced taps
 * to onClick, and nine more views become fields for scan input and product details. Every id here
 * also appears in VerifyActivity_ViewBinding, which adds a status view, a back icon and four row
 * containers. Unbind nulls all ten fields, then detaches the submit listener.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds BreakageFragment views inside the fragment's own root and sends tv_submit clicks to one
 * onClick.
 */
public final class BreakageFragment_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind; that null is what rejects a second call.
   */
  private BreakageFragment target;

  /**
   * Kept because unbind must detach tv_submit's listener after the fragment's mTvSubmit field has
   * been nulled.
   */
  private View tvSubmitView;

  public BreakageFragment_ViewBinding(final BreakageFragment target, View source) {
    this.target = target;

    // Looked up untyped and then cast, because the view is both the mTvSubmit field and the click
    // source; a non-TextView under this id throws.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The listener captures the fragment, so the view keeps the fragment reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'mEtScan'", EditText.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mLLDetails'", LinearLayout.class);
    target.mTvShCode = Utils.findRequiredViewAsType(source, R.id.tv_shcode, "field 'mTvShCode'", TextView.class);
    target.mTvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'mTvCase'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'mTvProductCode'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvDepot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'mTvDepot'", TextView.class);
    target.mTvMfg = Utils.findRequiredViewAsType(source, R.id.tv_mfg, "field 'mTvMfg'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mEtScan = null;
    target.mLLDetails = null;
    target.mTvShCode = null;
    target.mTvCase = null;
    target.mTvProductName = null;
    target.mTvProductCode = null;
    target.mTvSize = null;
    target.mTvDepot = null;
    target.mTvMfg = null;

    // Without this, the submit view would keep invoking onClick on a fragment whose fields are all
    // null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
