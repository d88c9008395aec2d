/*
 * Looks up the StockActivity views by id into its fields and nulls them all again on unbind. No
 * listeners are set here, so the activity wires its own clicks. The views are a date range with a
 * search control, a list, and a grid of texts for receipts, opening stock, sales and closing
 * stock, each section with beer and iml rows plus totals. Because every lookup is required, the
 * layout and these ids must change together.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public StockActivity_ViewBinding(StockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws while binding, naming
   * the field in the message. In that case some fields may already be set while others are not.
   */
  public StockActivity_ViewBinding(StockActivity target, View source) {
    this.target = target;

    target.iv_backs_stock = Utils.findRequiredViewAsType(source, R.id.iv_backs_stock, "field 'iv_backs_stock'", ImageView.class);
    target.tv_from_date_stock = Utils.findRequiredViewAsType(source, R.id.tv_from_date_stock, "field 'tv_from_date_stock'", TextView.class);
    target.tv_to_date_stock = Utils.findRequiredViewAsType(source, R.id.tv_to_date_stock, "field 'tv_to_date_stock'", TextView.class);
    target.tv_serach_stock = Utils.findRequiredViewAsType(source, R.id.tv_serach_stock, "field 'tv_serach_stock'", TextView.class);
    target.tv_beer_details = Utils.findRequiredViewAsType(source, R.id.tv_beer_details, "field 'tv_beer_details'", TextView.class);
    target.tv_iml_details = Utils.findRequiredViewAsType(source, R.id.tv_iml_details, "field 'tv_iml_details'", TextView.class);
    target.rv_stock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rv_stock'", RecyclerView.class);
    target.tv_heal = Utils.findRequiredViewAsType(source, R.id.tv_heal, "field 'tv_heal'", TextView.class);
    // Each section repeats one pattern: a beer row and an iml row, each with a field and a val
    // field, then a total field and a totalvalue field for the section.
    target.tv_receipts_iml = Utils.findRequiredViewAsType(source, R.id.tv_receipts_iml, "field 'tv_receipts_iml'", TextView.class);
    target.tv_receipts_imlval = Utils.findRequiredViewAsType(source, R.id.tv_receipts_imlval, "field 'tv_receipts_imlval'", TextView.class);
    target.tv_receipts_beer = Utils.findRequiredViewAsType(source, R.id.tv_receipts_beer, "field 'tv_receipts_beer'", TextView.class);
    target.tv_receipts_beerval = Utils.findRequiredViewAsType(source, R.id.tv_receipts_beerval, "field 'tv_receipts_beerval'", TextView.class);
    target.tv_total_receipts_stock = Utils.findRequiredViewAsType(source, R.id.tv_total_receipts_stock, "field 'tv_total_receipts_stock'", TextView.class);
    target.tv_totalvalue_receipts_stock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_receipts_stock, "field 'tv_totalvalue_receipts_stock'", TextView.class);
    target.tv_opening_stock_iml = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_iml, "field 'tv_opening_stock_iml'", TextView.class);
    target.tv_opening_stock_imlval = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_imlval, "field 'tv_opening_stock_imlval'", TextView.class);
    target.tv_opening_stock_beer = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_beer, "field 'tv_opening_stock_beer'", TextView.class);
    target.tv_opening_stock_beerval = Utils.findRequiredViewAsType(source, R.id.tv_opening_stock_beerval, "field 'tv_opening_stock_beerval'", TextView.class);
    target.tv_total_openingstock = Utils.findRequiredViewAsType(source, R.id.tv_total_openingstock, "field 'tv_total_openingstock'", TextView.class);
    target.tv_totalvalue_openingstock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_openingstock, "field 'tv_totalvalue_openingstock'", TextView.class);
    target.tv_sales_iml = Utils.findRequiredViewAsType(source, R.id.tv_sales_iml, "field 'tv_sales_iml'", TextView.class);
    target.tv_sales_imlval = Utils.findRequiredViewAsType(source, R.id.tv_sales_imlval, "field 'tv_sales_imlval'", TextView.class);
    target.tv_sales_beer = Utils.findRequiredViewAsType(source, R.id.tv_sales_beer, "field 'tv_sales_beer'", TextView.class);
    target.tv_sales_beerval = Utils.findRequiredViewAsType(source, R.id.tv_sales_beerval, "field 'tv_sales_beerval'", TextView.class);
    target.tv_total_sales_stock = Utils.findRequiredViewAsType(source, R.id.tv_total_sales_stock, "field 'tv_total_sales_stock'", TextView.class);
    target.tv_totalvalue_sales_stock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_sales_stock, "field 'tv_totalvalue_sales_stock'", TextView.class);
    target.tv_closing_stock_iml = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_iml, "field 'tv_closing_stock_iml'", TextView.class);
    target.tv_closing_stock_imlval = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_imlval, "field 'tv_closing_stock_imlval'", TextView.class);
    target.tv_closing_stock_beer = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_beer, "field 'tv_closing_stock_beer'", TextView.class);
    target.tv_closing_stock_beerval = Utils.findRequiredViewAsType(source, R.id.tv_closing_stock_beerval, "field 'tv_closing_stock_beerval'", TextView.class);
    target.tv_total_closingstock = Utils.findRequiredViewAsType(source, R.id.tv_total_closingstock, "field 'tv_total_closingstock'", TextView.class);
    target.tv_totalvalue_closingstock = Utils.findRequiredViewAsType(source, R.id.tv_totalvalue_closingstock, "field 'tv_totalvalue_closingstock'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before any field is cleared, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    StockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. This binding attached no listeners, so no
    // view needs detaching.
    target.iv_backs_stock = null;
    target.tv_from_date_stock = null;
    target.tv_to_date_stock = null;
    target.tv_serach_stock = null;
    target.tv_beer_details = null;
    target.tv_iml_details = null;
    target.rv_stock = null;
    target.tv_heal = null;
    target.tv_receipts_iml = null;
    target.tv_receipts_imlval = null;
    target.tv_receipts_beer = null;
    target.tv_receipts_beerval = null;
    target.tv_total_receipts_stock = null;
    target.tv_totalvalue_receipts_stock = null;
    target.tv_opening_stock_iml = null;
    target.tv_opening_stock_imlval = null;
    target.tv_opening_stock_beer = null;
    target.tv_opening_stock_beerval = null;
    target.tv_total_openingstock = null;
    target.tv_totalvalue_openingstock = null;
    target.tv_sales_iml = null;
    target.tv_sales_imlval = null;
    target.tv_sales_beer = null;
    target.tv_sales_beerval = null;
    target.tv_total_sales_stock = null;
    target.tv_totalvalue_sales_stock = null;
    target.tv_closing_stock_iml = null;
    target.tv_closing_stock_imlval = null;
    target.tv_closing_stock_beer = null;
    target.tv_closing_stock_beerval = null;
    target.tv_total_closingstock = null;
    target.tv_totalvalue_closingstock = null;
  }
}
