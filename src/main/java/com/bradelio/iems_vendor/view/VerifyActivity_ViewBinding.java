/*
 * Looks up sixteen views of a VerifyActivity by resource id and stores them in the activity's
 * fields, then nulls them all again on unbind. Every lookup happens in one pass during
 * construction. Unbind reverses that pass and may run only once per instance. No click listeners
 * are attached here, so any tap handling must be wired by the activity itself.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class VerifyActivity_ViewBinding implements Unbinder {
  /**
   * Host whose fields are filled in; it is set to null by the first unbind, and that null is how a
   * repeated unbind is detected.
   */
  private VerifyActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set; otherwise the first
   * required lookup throws.
   */
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field from its quoted description, if
   * source lacks the id or the view has another type. A layout that drops or retypes any of these
   * ids therefore fails here at bind time rather than later at first use.
   */
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'mEtScan'", EditText.class);
    target.mTvShCode = Utils.findRequiredViewAsType(source, R.id.tv_shcode, "field 'mTvShCode'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDepot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'mTvDepot'", TextView.class);
    target.mTvMfg = Utils.findRequiredViewAsType(source, R.id.tv_mfg, "field 'mTvMfg'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'mTvCase'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mLLDetails'", LinearLayout.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'mTvProductCode'", TextView.class);
    target.iv_backs_vrify = Utils.findRequiredViewAsType(source, R.id.iv_backs_vrify, "field 'iv_backs_vrify'", ImageView.class);
    target.ll_manufacture = Utils.findRequiredViewAsType(source, R.id.ll_manufacture, "field 'll_manufacture'", LinearLayout.class);
    target.ll_wholesale = Utils.findRequiredViewAsType(source, R.id.ll_wholesale, "field 'll_wholesale'", LinearLayout.class);
    target.ll_hologram = Utils.findRequiredViewAsType(source, R.id.ll_hologram, "field 'll_hologram'", LinearLayout.class);
    target.ll_case = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'll_case'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and clears it before touching any field, so a second call sees null and throws
    // instead of clearing twice.
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the detached views be garbage-collected while the activity lives
    // on; the activity must not read these fields after unbind.
    target.mEtScan = null;
    target.mTvShCode = null;
    target.mTvProductName = null;
    target.mTvSize = null;
    target.mTvStatus = null;
    target.mTvDepot = null;
    target.mTvMfg = null;
    target.mTvSubmit = null;
    target.mTvCase = null;
    target.mLLDetails = null;
    target.mTvProductCode = null;
    target.iv_backs_vrify = null;
    target.ll_manufacture = null;
    target.ll_wholesale = null;
    target.ll_hologram = null;
    target.ll_case = null;
  }
}
