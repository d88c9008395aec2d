/*
 * Fills twelve StockFragment fields with views found by id inside the given root. The views are
 * the sale, stock and total texts, the stock list, the title and heading texts, the two date
 * fields and the search text. unbind clears the same twelve fields and forgets the fragment. It
 * can run only once after construction, because a second call throws.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds StockFragment views inside the fragment's own root.
 */
public final class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  /**
   * Every lookup is required, so the layout passed as source must hold all twelve ids. A missing
   * or wrongly typed view stops binding at that lookup, and any fields after it stay unset.
   */
  public StockFragment_ViewBinding(final StockFragment target, View source) {
    this.target = target;

    target.mTvSaleBeer = Utils.findRequiredViewAsType(source, R.id.tv_sale_beer, "field 'mTvSaleBeer'", TextView.class);
    target.mTvSaleIML = Utils.findRequiredViewAsType(source, R.id.tv_sale_iml, "field 'mTvSaleIML'", TextView.class);
    target.mTvStockIML = Utils.findRequiredViewAsType(source, R.id.tv_stock_iml, "field 'mTvStockIML'", TextView.class);
    target.mTvStockBeer = Utils.findRequiredViewAsType(source, R.id.tv_stock_beer, "field 'mTvStockBeer'", TextView.class);
    target.mTvTotalBeer = Utils.findRequiredViewAsType(source, R.id.tv_total_beer, "field 'mTvTotalBeer'", TextView.class);
    target.mTvTotalIML = Utils.findRequiredViewAsType(source, R.id.tv_total_iml, "field 'mTvTotalIML'", TextView.class);
    target.mRvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'mRvStock'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeal = Utils.findRequiredViewAsType(source, R.id.tv_heal, "field 'mTvHeal'", TextView.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    target.tv_serach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tv_serach'", TextView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind throws instead of running
    // twice.
    this.target = null;

    // The fields are cleared in the same order as they were bound, so each binding has a matching
    // reset.
    target.mTvSaleBeer = null;
    target.mTvSaleIML = null;
    target.mTvStockIML = null;
    target.mTvStockBeer = null;
    target.mTvTotalBeer = null;
    target.mTvTotalIML = null;
    target.mRvStock = null;
    target.mTvTitle = null;
    target.mTvHeal = null;
    target.tv_from_date = null;
    target.tv_to_date = null;
    target.tv_serach = null;
  }
}
