/*
 * Wires a BreakageActivity to its layout through ButterKnife. The constructor looks up each
 * required view in the source tree and stores it in a field on the activity. It also attaches a
 * debounced click listener to tv_submit that forwards to the activity's onClick. unbind reverses
 * this by nulling every field and detaching that listener, and it may run only once per binding.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class BreakageActivity_ViewBinding implements Unbinder {
  private BreakageActivity target;

  /**
   * Kept so unbind can still reach the submit view to remove its listener after target's mTvSubmit
   * field has been nulled.
   */
  private View tvSubmitView;

  public BreakageActivity_ViewBinding(BreakageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BreakageActivity_ViewBinding(final BreakageActivity target, View source) {
    this.target = target;

    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan_bra, "field 'mEtScan'", EditText.class);
    target.mTvShCode = Utils.findRequiredViewAsType(source, R.id.tv_shcode, "field 'mTvShCode'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvDepot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'mTvDepot'", TextView.class);
    target.mTvMfg = Utils.findRequiredViewAsType(source, R.id.tv_mfg, "field 'mTvMfg'", TextView.class);
    // One lookup feeds both the field and the listener; castView then throws with a message naming
    // mTvSubmit if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // target.onClick once; the clicked view is passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'mTvCase'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mLLDetails'", LinearLayout.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'mTvProductCode'", TextView.class);
    target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
  }

  @Override
  public void unbind() {
    BreakageActivity target = this.target;
    // A second unbind call fails here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScan = null;
    target.mTvShCode = null;
    target.mTvProductName = null;
    target.mTvSize = null;
    target.mTvDepot = null;
    target.mTvMfg = null;
    target.mTvSubmit = null;
    target.mTvCase = null;
    target.mLLDetails = null;
    target.mTvProductCode = null;
    target.iv_backs = null;

    // The anonymous listener captures target, so leaving it attached would let the view keep
    // holding and calling the activity after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
