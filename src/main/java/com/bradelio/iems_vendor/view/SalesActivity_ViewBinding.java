/*
 * Looks up the SalesActivity views by id into its fields and routes clicks on the sale and bulk
 * views to the activity's onClick through debouncing listeners. The two clickable views are also
 * kept in this object, so that unbind can detach their listeners after it has nulled the
 * activity's fields.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds the views of a SalesActivity and wires its bulk and sale clicks; unbind must be called
 * once, since a second call throws.
 */
public final class SalesActivity_ViewBinding implements Unbinder {
  private SalesActivity target;

  /**
   * Kept only so unbind can remove the bulk listener, since the activity has no field for this
   * view.
   */
  private View tvBulkView;

  private View tvSaleView;

  public SalesActivity_ViewBinding(SalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesActivity_ViewBinding(final SalesActivity target, View source) {
    this.target = target;

    View view;
    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan_sale, "field 'mEtScan'", EditText.class);
    target.mRvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'mRvSale'", RecyclerView.class);
    target.mLLBulk = Utils.findRequiredViewAsType(source, R.id.ll_bulk, "field 'mLLBulk'", LinearLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mCbManual = Utils.findRequiredViewAsType(source, R.id.cb_manual, "field 'mCbManual'", CheckBox.class);
    // Looked up untyped first, so that one view serves both as the mTvSale field after the cast
    // and as the click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'mTvSale' and method 'onClick'");
    target.mTvSale = Utils.castView(view, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    tvSaleView = view;
    // The debouncing listener passes on one click and ignores further clicks until it re-enables
    // itself on the main thread, so a quick double tap reaches onClick once. onClick gets the
    // clicked view, so the activity can tell sale from bulk by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_backs_sales = Utils.findRequiredViewAsType(source, R.id.iv_backs_sales, "field 'iv_backs_sales'", ImageView.class);
    target.tv_receipts_iml = Utils.findRequiredViewAsType(source, R.id.tv_receipts_iml, "field 'tv_receipts_iml'", TextView.class);
    target.tv_receipts_beer = Utils.findRequiredViewAsType(source, R.id.tv_receipts_beer, "field 'tv_receipts_beer'", TextView.class);
    target.tv_closing_stock_iml = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_iml, "field 'tv_closing_stock_iml'", TextView.class);
    target.tv_closing_stock_beer = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_beer, "field 'tv_closing_stock_beer'", TextView.class);
    target.tv_opening_stock_iml = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_iml, "field 'tv_opening_stock_iml'", TextView.class);
    target.tv_opening_stock_beer = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_beer, "field 'tv_opening_stock_beer'", TextView.class);
    target.tv_sales_iml = Utils.findRequiredViewAsType(source, R.id.tv_sales_iml, "field 'tv_sales_iml'", TextView.class);
    target.tv_sales_beer = Utils.findRequiredViewAsType(source, R.id.tv_sales_beer, "field 'tv_sales_beer'", TextView.class);
    // The bulk view is needed only for its click, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_bulk, "method 'onClick'");
    tvBulkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken and nulled before anything else, so a second unbind throws before
    // touching any field.
    SalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScan = null;
    target.mRvSale = null;
    target.mLLBulk = null;
    target.mTvCount = null;
    target.mCbManual = null;
    target.mTvSale = null;
    target.iv_backs_sales = null;
    target.tv_receipts_iml = null;
    target.tv_receipts_beer = null;
    target.tv_closing_stock_iml = null;
    target.tv_closing_stock_beer = null;
    target.tv_opening_stock_iml = null;
    target.tv_opening_stock_beer = null;
    target.tv_sales_iml = null;
    target.tv_sales_beer = null;

    // The views outlive this binding, so their listeners are removed here. Otherwise a later click
    // would still call onClick on the released activity.
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvBulkView.setOnClickListener(null);
    tvBulkView = null;
  }
}
