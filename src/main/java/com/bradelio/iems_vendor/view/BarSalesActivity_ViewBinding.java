/*
 * Finds the BarSalesActivity views by resource ID and stores them in the activity's fields, then
 * sets those fields back to null when the binding is released. The binding holds a reference to
 * the activity only between construction and unbind.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class BarSalesActivity_ViewBinding implements Unbinder {
  private BarSalesActivity target;

  /**
   * The decor view is the root of the whole window, so this needs setContentView to have run
   * first, or the lookups fail.
   */
  public BarSalesActivity_ViewBinding(BarSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarSalesActivity_ViewBinding(BarSalesActivity target, View source) {
    this.target = target;

    // The lookup throws if the ID is missing under source or if the view is not of the given
    // class; the quoted field name is used in that error message.
    target.iv_backs_bar_sales = Utils.findRequiredViewAsType(source, R.id.iv_backs_bar_sales, "field 'iv_backs_bar_sales'", ImageView.class);
    target.et_bar_scan = Utils.findRequiredViewAsType(source, R.id.et_bar_scan, "field 'et_bar_scan'", EditText.class);
    target.rv_bar_sale = Utils.findRequiredViewAsType(source, R.id.rv_bar_sale, "field 'rv_bar_sale'", RecyclerView.class);
    target.tv_bar_30ml = Utils.findRequiredViewAsType(source, R.id.tv_bar_30ml, "field 'tv_bar_30ml'", TextView.class);
    target.et_bar_peg = Utils.findRequiredViewAsType(source, R.id.et_bar_peg, "field 'et_bar_peg'", EditText.class);
    target.tv_bar_60ml = Utils.findRequiredViewAsType(source, R.id.tv_bar_60ml, "field 'tv_bar_60ml'", TextView.class);
    target.tv_bar_brandNo = Utils.findRequiredViewAsType(source, R.id.tv_bar_brandNo, "field 'tv_bar_brandNo'", TextView.class);
    target.tv_bar_name = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'tv_bar_name'", TextView.class);
    target.tv_bar_qty = Utils.findRequiredViewAsType(source, R.id.tv_bar_qty, "field 'tv_bar_qty'", TextView.class);
    target.ll_bar_sales = Utils.findRequiredViewAsType(source, R.id.ll_bar_sales, "field 'll_bar_sales'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BarSalesActivity target = this.target;
    // A binding can be released only once; the first call sets target to null, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the views be garbage collected even while the activity object
    // is still referenced.
    target.iv_backs_bar_sales = null;
    target.et_bar_scan = null;
    target.rv_bar_sale = null;
    target.tv_bar_30ml = null;
    target.et_bar_peg = null;
    target.tv_bar_60ml = null;
    target.tv_bar_brandNo = null;
    target.tv_bar_name = null;
    target.tv_bar_qty = null;
    target.ll_bar_sales = null;
  }
}
