/*
 * Binds BrandSalesFragment to its root view: six views become fields, and tv_sale and tv_bulk pass
 * taps to onClick through debounced listeners. Those two views are kept here so unbind can remove
 * the listeners. SalesFragment_ViewBinding binds the same seven ids and the same listeners in a
 * different order.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds BrandSalesFragment views inside the fragment's own root and sends tv_sale, tv_bulk clicks
 * to one onClick.
 */
public final class BrandSalesFragment_ViewBinding implements Unbinder {
  private BrandSalesFragment target;

  private View tvSaleView;

  private View tvBulkView;

  /**
   * source must contain every id below; a missing id or a wrong type throws IllegalStateException
   * naming the field, so binding fails at once.
   */
  public BrandSalesFragment_ViewBinding(final BrandSalesFragment target, View source) {
    this.target = target;

    target.mRvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'mRvSale'", RecyclerView.class);
    target.mCbManual = Utils.findRequiredViewAsType(source, R.id.cb_manual, "field 'mCbManual'", CheckBox.class);
    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'mEtScan'", EditText.class);
    // Found untyped and then cast, because the same view serves as the mTvSale field and as a
    // click source.
    View view = Utils.findRequiredView(source, R.id.tv_sale, "field 'mTvSale' and method 'onClick'");
    target.mTvSale = Utils.castView(view, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLLBulk = Utils.findRequiredViewAsType(source, R.id.ll_bulk, "field 'mLLBulk'", LinearLayout.class);
    // tv_bulk is bound only for its click, so tvBulkView holds the sole reference that unbind
    // uses.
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
    BrandSalesFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSale = null;
    target.mCbManual = null;
    target.mEtScan = null;
    target.mTvSale = null;
    target.mTvCount = null;
    target.mLLBulk = null;

    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvBulkView.setOnClickListener(null);
    tvBulkView = null;
  }
}
