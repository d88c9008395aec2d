/*
 * Stores four LinearLayouts from MasterDataFragment's root in its fields and nulls them on unbind.
 * Unlike the click-wired bindings here, it attaches no listeners, so any taps on these rows must
 * be handled by the fragment.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds MasterDataFragment views inside the fragment's own root.
 */
public final class MasterDataFragment_ViewBinding implements Unbinder {
  private MasterDataFragment target;

  public MasterDataFragment_ViewBinding(final MasterDataFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a LinearLayout, throws at bind
    // time and names the field.
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.ll_challan = Utils.findRequiredViewAsType(source, R.id.ll_challan, "field 'll_challan'", LinearLayout.class);
    target.ll_wholesaler = Utils.findRequiredViewAsType(source, R.id.ll_wholesaler, "field 'll_wholesaler'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MasterDataFragment target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_license = null;
    target.ll_route = null;
    target.ll_challan = null;
    target.ll_wholesaler = null;
  }
}
