/*
 * Binds eight views of the BreakageWineryActivity layout into the activity's fields through
 * required ButterKnife lookups, and nulls them again in unbind. No click listeners are attached
 * here, so this class keeps only the target reference and unbind has nothing to detach.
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

public final class BreakageWineryActivity_ViewBinding implements Unbinder {
  private BreakageWineryActivity target;

  public BreakageWineryActivity_ViewBinding(BreakageWineryActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BreakageWineryActivity_ViewBinding(BreakageWineryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the message names the field. A layout that drops one of these ids therefore fails at
    // bind time rather than later with a null field.
    target.iv_backs_wn = Utils.findRequiredViewAsType(source, R.id.iv_backs_wn, "field 'iv_backs_wn'", ImageView.class);
    target.tv_submit_wn = Utils.findRequiredViewAsType(source, R.id.tv_submit_wn, "field 'tv_submit_wn'", TextView.class);
    target.et_wn_qty = Utils.findRequiredViewAsType(source, R.id.et_wn_qty, "field 'et_wn_qty'", EditText.class);
    target.ll_details_wn = Utils.findRequiredViewAsType(source, R.id.ll_details_wn, "field 'll_details_wn'", LinearLayout.class);
    target.et_scan_wn = Utils.findRequiredViewAsType(source, R.id.et_scan_wn, "field 'et_scan_wn'", EditText.class);
    target.tv_product_code_wn = Utils.findRequiredViewAsType(source, R.id.tv_product_code_wn, "field 'tv_product_code_wn'", TextView.class);
    target.tv_product_name_wn = Utils.findRequiredViewAsType(source, R.id.tv_product_name_wn, "field 'tv_product_name_wn'", TextView.class);
    target.tv_size_wn = Utils.findRequiredViewAsType(source, R.id.tv_size_wn, "field 'tv_size_wn'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakageWineryActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException
    // instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_backs_wn = null;
    target.tv_submit_wn = null;
    target.et_wn_qty = null;
    target.ll_details_wn = null;
    target.et_scan_wn = null;
    target.tv_product_code_wn = null;
    target.tv_product_name_wn = null;
    target.tv_size_wn = null;
  }
}
