/*
 * Connects WinerySalesActivity to its layout: seven views become fields, and tv_sale and tv_bulk
 * forward taps to the activity's onClick through debounced listeners. The two clickable views are
 * also kept in this object. That lets unbind detach their listeners, which capture the activity,
 * after it has nulled the activity's fields.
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
 * Binds the views of a WinerySalesActivity and wires its bulk and sale clicks; unbind must be
 * called once, since a second call throws.
 */
public final class WinerySalesActivity_ViewBinding implements Unbinder {
  private WinerySalesActivity target;

  /**
   * Kept only so unbind can remove the listener, because tv_bulk has no field on the activity.
   */
  private View tvBulkView;

  /**
   * The same view as target.mTvSale, held separately because unbind nulls the activity's field
   * before it detaches the listener.
   */
  private View tvSaleView;

  public WinerySalesActivity_ViewBinding(WinerySalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinerySalesActivity_ViewBinding(final WinerySalesActivity target, View source) {
    this.target = target;

    View view;
    target.mEtScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'mEtScan'", EditText.class);
    target.iv_backs_win = Utils.findRequiredViewAsType(source, R.id.iv_backs_win, "field 'iv_backs_win'", ImageView.class);
    target.mCbManual = Utils.findRequiredViewAsType(source, R.id.cb_manual, "field 'mCbManual'", CheckBox.class);
    // tv_sale is both a field and a click source, so it is found untyped first and then castView
    // checks that it is a TextView. The combined description names both uses in the error if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'mTvSale' and method 'onClick'");
    target.mTvSale = Utils.castView(view, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    tvSaleView = view;
    // DebouncingOnClickListener instances share one enabled flag that is reset by a main-thread
    // post. A second tap on any debounced view before that post runs is dropped, and onClick has
    // to use the view id to tell tv_sale from tv_bulk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSale = Utils.findRequiredViewAsType(source, R.id.rv_sale, "field 'mRvSale'", RecyclerView.class);
    target.mLLBulk = Utils.findRequiredViewAsType(source, R.id.ll_bulk, "field 'mLLBulk'", LinearLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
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
    WinerySalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtScan = null;
    target.iv_backs_win = null;
    target.mCbManual = null;
    target.mTvSale = null;
    target.mRvSale = null;
    target.mLLBulk = null;
    target.mTvCount = null;

    // Without this, a tap after unbind would still reach onClick while the activity's view fields
    // are null.
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvBulkView.setOnClickListener(null);
    tvBulkView = null;
  }
}
