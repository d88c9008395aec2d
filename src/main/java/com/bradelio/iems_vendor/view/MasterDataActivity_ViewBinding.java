/*
 * Binds four LinearLayouts and the back ImageView iv_backs_mast of MasterDataActivity into its
 * fields by id, and clears those fields in unbind; no listeners are attached.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class MasterDataActivity_ViewBinding implements Unbinder {
  private MasterDataActivity target;

  public MasterDataActivity_ViewBinding(MasterDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterDataActivity_ViewBinding(MasterDataActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a LinearLayout throws here and names the field, so later
    // fields stay unset.
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.ll_challan = Utils.findRequiredViewAsType(source, R.id.ll_challan, "field 'll_challan'", LinearLayout.class);
    target.ll_wholesaler = Utils.findRequiredViewAsType(source, R.id.ll_wholesaler, "field 'll_wholesaler'", LinearLayout.class);
    target.iv_backs_mast = Utils.findRequiredViewAsType(source, R.id.iv_backs_mast, "field 'iv_backs_mast'", ImageView.class);
  }

  @Override
  public void unbind() {
    MasterDataActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_license = null;
    target.ll_route = null;
    target.ll_challan = null;
    target.ll_wholesaler = null;
    target.iv_backs_mast = null;
  }
}
