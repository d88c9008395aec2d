/*
 * Binds the BarStockActivity's back button, date and search text views, list and summary TextViews
 * to its fields, and clears them on unbind. The summary views are grouped by ID into receipts,
 * opening stock, sales and closing stock rows. Most groups have a count and a value view for iml
 * and for beer, plus a total and a total value, and some groups add one more view. Construction
 * and unbind must list the same fields, so any view added to the layout and to the activity needs
 * a line in both.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class BarStockActivity_ViewBinding implements Unbinder {
  private BarStockActivity target;

  /**
   * Searches from the window's decor view, so the content view has to be set before this binding
   * is built.
   */
  public BarStockActivity_ViewBinding(BarStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below runs in turn, and the first missing ID or wrong view class throws and leaves
   * the later fields unassigned.
   */
  public BarStockActivity_ViewBinding(BarStockActivity target, View source) {
    this.target = target;

    // Only the first and eighth views are not TextView: an ImageView and a RecyclerView.
    target.iv_backs_bar_stock = Utils.findRequiredViewAsType(source, R.id.iv_backs_bar_stock, "field 'iv_backs_bar_stock'", ImageView.class);
    target.tv_from_date_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_from_date_bar_stock, "field 'tv_from_date_bar_stock'", TextView.class);
    target.tv_to_date_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_to_date_bar_stock, "field 'tv_to_date_bar_stock'", TextView.class);
    // The ID keeps the spelling tv_serach_bar_stock, which has to match the layout and the
    // activity field exactly.
    target.tv_serach_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_serach_bar_stock, "field 'tv_serach_bar_stock'", TextView.class);
    target.tv_iml_bar_details = Utils.findRequiredViewAsType(source, R.id.tv_iml_bar_details, "field 'tv_iml_bar_details'", TextView.class);
    target.tv_beer_bar_details = Utils.findRequiredViewAsType(source, R.id.tv_beer_bar_details, "field 'tv_beer_bar_details'", TextView.class);
    target.tv_bar_heal = Utils.findRequiredViewAsType(source, R.id.tv_bar_heal, "field 'tv_bar_heal'", TextView.class);
    target.rv_bar_stock = Utils.findRequiredViewAsType(source, R.id.rv_bar_stock, "field 'rv_bar_stock'", RecyclerView.class);
    // The receipts group has six views: a count and a value view for iml and for beer, then the
    // total and the total value.
    target.tv_receipts_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bar_iml, "field 'tv_receipts_bar_iml'", TextView.class);
    target.tv_receipts_bar_imlval = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bar_imlval, "field 'tv_receipts_bar_imlval'", TextView.class);
    target.tv_receipts_bar_beer = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bar_beer, "field 'tv_receipts_bar_beer'", TextView.class);
    target.tv_receipts_bar_beerval = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bar_beerval, "field 'tv_receipts_bar_beerval'", TextView.class);
    target.tv_total_receipts_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_total_receipts_bar_stock, "field 'tv_total_receipts_bar_stock'", TextView.class);
    target.tv_totalvalue_receipts_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_receipts_bar_stock, "field 'tv_totalvalue_receipts_bar_stock'", TextView.class);
    // The opening stock group has seven views: iml and beer each with a value view, then the
    // total, tv_partialclos_openingstock_bar_iml and the total value.
    target.tv_opening_stock_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_bar_iml, "field 'tv_opening_stock_bar_iml'", TextView.class);
    target.tv_opening_stock_bar_imlval = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_bar_imlval, "field 'tv_opening_stock_bar_imlval'", TextView.class);
    target.tv_opening_stock_bar_beer = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_bar_beer, "field 'tv_opening_stock_bar_beer'", TextView.class);
    target.tv_opening_stock_bar_beerval = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_bar_beerval, "field 'tv_opening_stock_bar_beerval'", TextView.class);
    target.tv_total_bar_openingstock = Utils.findRequiredViewAsType(source, R.id.tv_total_bar_openingstock, "field 'tv_total_bar_openingstock'", TextView.class);
    target.tv_partialclos_openingstock_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_partialclos_openingstock_bar_iml, "field 'tv_partialclos_openingstock_bar_iml'", TextView.class);
    target.tv_totalvalue_bar_openingstock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_bar_openingstock, "field 'tv_totalvalue_bar_openingstock'", TextView.class);
    // The sales group has seven views: iml and beer each with a value view, then the total, the
    // total value and tv_partial_usedQty_sales_bar.
    target.tv_sales_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_sales_bar_iml, "field 'tv_sales_bar_iml'", TextView.class);
    target.tv_sales_bar_imlval = Utils.findRequiredViewAsType(source, R.id.tv_sales_bar_imlval, "field 'tv_sales_bar_imlval'", TextView.class);
    target.tv_sales_bar_beer = Utils.findRequiredViewAsType(source, R.id.tv_sales_bar_beer, "field 'tv_sales_bar_beer'", TextView.class);
    target.tv_sales_bar_beerval = Utils.findRequiredViewAsType(source, R.id.tv_sales_bar_beerval, "field 'tv_sales_bar_beerval'", TextView.class);
    target.tv_total_sales_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_total_sales_bar_stock, "field 'tv_total_sales_bar_stock'", TextView.class);
    target.tv_totalvalue_sales_bar_stock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_sales_bar_stock, "field 'tv_totalvalue_sales_bar_stock'", TextView.class);
    target.tv_partial_usedQty_sales_bar = Utils.findRequiredViewAsType(source, R.id.tv_partial_usedQty_sales_bar, "field 'tv_partial_usedQty_sales_bar'", TextView.class);
    // The closing stock group has seven views; the beer value is looked up before the beer count,
    // and since each lookup stands alone that order changes nothing.
    target.tv_closing_stock_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_bar_iml, "field 'tv_closing_stock_bar_iml'", TextView.class);
    target.tv_closing_stock_bar_imlval = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_bar_imlval, "field 'tv_closing_stock_bar_imlval'", TextView.class);
    target.tv_closing_stock_bar_beerval = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_bar_beerval, "field 'tv_closing_stock_bar_beerval'", TextView.class);
    target.tv_closing_stock_bar_beer = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_bar_beer, "field 'tv_closing_stock_bar_beer'", TextView.class);
    target.tv_total_bar_closingstock = Utils.findRequiredViewAsType(source, R.id.tv_total_bar_closingstock, "field 'tv_total_bar_closingstock'", TextView.class);
    target.tv_totalvalue_bar_closingstock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_bar_closingstock, "field 'tv_totalvalue_bar_closingstock'", TextView.class);
    // The last of the 35 bindings; the list in unbind has the same 35 entries.
    target.tv_remainingQty_bar_closingstock = Utils.findRequiredViewAsType(source, R.id.tv_remainingQty_bar_closingstock, "field 'tv_remainingQty_bar_closingstock'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while its fields are cleared, after the
    // binding's own reference has been set to null.
    BarStockActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, which makes it easy to check the
    // two lists against each other when views are added or removed.
    target.iv_backs_bar_stock = null;
    target.tv_from_date_bar_stock = null;
    target.tv_to_date_bar_stock = null;
    target.tv_serach_bar_stock = null;
    target.tv_iml_bar_details = null;
    target.tv_beer_bar_details = null;
    target.tv_bar_heal = null;
    target.rv_bar_stock = null;
    target.tv_receipts_bar_iml = null;
    target.tv_receipts_bar_imlval = null;
    target.tv_receipts_bar_beer = null;
    target.tv_receipts_bar_beerval = null;
    target.tv_total_receipts_bar_stock = null;
    target.tv_totalvalue_receipts_bar_stock = null;
    target.tv_opening_stock_bar_iml = null;
    target.tv_opening_stock_bar_imlval = null;
    target.tv_opening_stock_bar_beer = null;
    target.tv_opening_stock_bar_beerval = null;
    target.tv_total_bar_openingstock = null;
    target.tv_partialclos_openingstock_bar_iml = null;
    target.tv_totalvalue_bar_openingstock = null;
    target.tv_sales_bar_iml = null;
    target.tv_sales_bar_imlval = null;
    target.tv_sales_bar_beer = null;
    target.tv_sales_bar_beerval = null;
    target.tv_total_sales_bar_stock = null;
    target.tv_totalvalue_sales_bar_stock = null;
    target.tv_partial_usedQty_sales_bar = null;
    target.tv_closing_stock_bar_iml = null;
    target.tv_closing_stock_bar_imlval = null;
    target.tv_closing_stock_bar_beerval = null;
    target.tv_closing_stock_bar_beer = null;
    target.tv_total_bar_closingstock = null;
    target.tv_totalvalue_bar_closingstock = null;
    // Once this finishes, neither the binding nor the activity's fields hold any view, so the view
    // tree can be garbage collected.
    target.tv_remainingQty_bar_closingstock = null;
  }
}
