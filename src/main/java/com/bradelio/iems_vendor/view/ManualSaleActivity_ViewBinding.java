/*
 * Assigns seven views of ManualSaleActivity to its fields and nulls them in unbind: a
 * RecyclerView, the date and search TextViews, the back ImageView iv_back_ml, and tv_iml_click and
 * tv_beer_click. No listeners are wired here, so these clickable-looking views are bound as plain
 * fields only.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class ManualSaleActivity_ViewBinding implements Unbinder {
  private ManualSaleActivity target;

  public ManualSaleActivity_ViewBinding(ManualSaleActivity target) {
    // Binding from the decor view requires the activity layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  public ManualSaleActivity_ViewBinding(ManualSaleActivity target, View source) {
    this.target = target;

    // The id rv_ml_sale fills the field mRvSale; the two names differ, so renaming either one
    // means changing this lookup.
    target.mRvSale = Utils.findRequiredViewAsType(source, R.id.rv_ml_sale, "field 'mRvSale'", RecyclerView.class);
    target.tv_from_date_stock = Utils.findRequiredViewAsType(source, R.id.tv_from_date_stock, "field 'tv_from_date_stock'", TextView.class);
    target.tv_to_date_stock = Utils.findRequiredViewAsType(source, R.id.tv_to_date_stock, "field 'tv_to_date_stock'", TextView.class);
    target.tv_serach_stock = Utils.findRequiredViewAsType(source, R.id.tv_serach_stock, "field 'tv_serach_stock'", TextView.class);
    target.iv_back_ml = Utils.findRequiredViewAsType(source, R.id.iv_back_ml, "field 'iv_back_ml'", ImageView.class);
    target.tv_iml_click = Utils.findRequiredViewAsType(source, R.id.tv_iml_click, "field 'tv_iml_click'", TextView.class);
    target.tv_beer_click = Utils.findRequiredViewAsType(source, R.id.tv_beer_click, "field 'tv_beer_click'", TextView.class);
  }

  @Override
  public void unbind() {
    ManualSaleActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSale = null;
    target.tv_from_date_stock = null;
    target.tv_to_date_stock = null;
    target.tv_serach_stock = null;
    target.iv_back_ml = null;
    target.tv_iml_click = null;
    target.tv_beer_click = null;
  }
}
