/*
 * Finds the six views WholesalersListActivity uses, including a Material TextInputLayout and two
 * RecyclerViews. It assigns them to the activity's fields at construction and nulls them on
 * unbind. No click handlers are registered.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputLayout;

public final class WholesalersListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, a second unbind throws.
   */
  private WholesalersListActivity target;

  public WholesalersListActivity_ViewBinding(WholesalersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field names and ids do not always line up: mRvShipment receives rv_wholesales and
   * mRvWholeSalerType receives rv_wholesales_types, so trace a field by its id rather than by its
   * name.
   */
  public WholesalersListActivity_ViewBinding(WholesalersListActivity target, View source) {
    this.target = target;

    target.iv_home_web = Utils.findRequiredViewAsType(source, R.id.iv_home_web, "field 'iv_home_web'", ImageView.class);
    target.mTiWholesalerSearch = Utils.findRequiredViewAsType(source, R.id.ti_wholesaler_search, "field 'mTiWholesalerSearch'", TextInputLayout.class);
    target.et_wholesaler_search = Utils.findRequiredViewAsType(source, R.id.et_wholesaler_search, "field 'et_wholesaler_search'", EditText.class);
    target.tv_wholesale_msg = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_msg, "field 'tv_wholesale_msg'", TextView.class);
    target.mRvShipment = Utils.findRequiredViewAsType(source, R.id.rv_wholesales, "field 'mRvShipment'", RecyclerView.class);
    target.mRvWholeSalerType = Utils.findRequiredViewAsType(source, R.id.rv_wholesales_types, "field 'mRvWholeSalerType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholesalersListActivity target = this.target;
    // Throws because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_web = null;
    target.mTiWholesalerSearch = null;
    target.et_wholesaler_search = null;
    target.tv_wholesale_msg = null;
    target.mRvShipment = null;
    target.mRvWholeSalerType = null;
  }
}
