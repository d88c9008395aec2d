/*
 * Connects a ShortageFragment to its views. The constructor looks up the scan field, the list and
 * the submit text inside the given root and stores them in the fragment's fields. It also forwards
 * taps on tv_submit to the fragment's onClick through a debounced listener. unbind undoes all of
 * this once, so it may only follow the constructor.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds ShortageFragment views inside the fragment's own root and sends tv_submit clicks to one
 * onClick.
 */
public final class ShortageFragment_ViewBinding implements Unbinder {
  private ShortageFragment target;

  /**
   * Kept apart from target.mTvSubmit so unbind can still detach the listener after the fragment's
   * field is nulled.
   */
  private View tvSubmitView;

  public ShortageFragment_ViewBinding(final ShortageFragment target, View source) {
    this.target = target;

    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'mEtScan'", EditText.class);
    target.mRvHeals = Utils.findRequiredViewAsType(source, R.id.rv_heals, "field 'mRvHeals'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the failure text names both
    // uses.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortageFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScan = null;
    target.mRvHeals = null;
    target.mTvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
