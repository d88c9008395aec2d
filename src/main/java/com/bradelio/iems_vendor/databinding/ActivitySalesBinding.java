/*
 * Gives callers the views of activity_sales as typed fields: a CheckBox, an EditText, an
 * ImageView, a LinearLayout, a RecyclerView and eleven TextViews. The inflate overloads all reach
 * the four-argument one, which inflates R.layout.activity_sales through inflateInternal. The bind
 * overloads all reach bind(View, Object) for a tree already inflated. Each path casts the
 * library's result to this type, so the layout must be bound to this class; a subclass hands the
 * views to the constructor and implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_sales: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ActivitySalesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbManual;

  @NonNull
  public final EditText etScanSale;

  @NonNull
  public final ImageView ivBacksSales;

  @NonNull
  public final LinearLayout llBulk;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final TextView tvBulk;

  @NonNull
  public final TextView tvClosingStockBeer;

  @NonNull
  public final TextView tvClosingStockIml;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOpeningStockBeer;

  @NonNull
  public final TextView tvOpeningStockIml;

  @NonNull
  public final TextView tvReceiptsBeer;

  @NonNull
  public final TextView tvReceiptsIml;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSalesBeer;

  @NonNull
  public final TextView tvSalesIml;

  /**
   * Protected so the subclass's setViewmodel can write it; getViewmodel returns null until then.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Parameters run in alphabetical order of field name, from cbManual to tvSalesIml, so a subclass
   * must pass each view in that order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbManual, EditText etScanSale, ImageView ivBacksSales, LinearLayout llBulk,
      RecyclerView rvSale, TextView tvBulk, TextView tvClosingStockBeer, TextView tvClosingStockIml,
      TextView tvCount, TextView tvOpeningStockBeer, TextView tvOpeningStockIml,
      TextView tvReceiptsBeer, TextView tvReceiptsIml, TextView tvSale, TextView tvSalesBeer,
      TextView tvSalesIml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbManual = cbManual;
    this.etScanSale = etScanSale;
    this.ivBacksSales = ivBacksSales;
    this.llBulk = llBulk;
    this.rvSale = rvSale;
    this.tvBulk = tvBulk;
    this.tvClosingStockBeer = tvClosingStockBeer;
    this.tvClosingStockIml = tvClosingStockIml;
    this.tvCount = tvCount;
    this.tvOpeningStockBeer = tvOpeningStockBeer;
    this.tvOpeningStockIml = tvOpeningStockIml;
    this.tvReceiptsBeer = tvReceiptsBeer;
    this.tvReceiptsIml = tvReceiptsIml;
    this.tvSale = tvSale;
    this.tvSalesBeer = tvSalesBeer;
    this.tvSalesIml = tvSalesIml;
  }

  /**
   * Abstract, so whether a new model schedules a rebind is up to the subclass.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and falls through to the four-argument inflate with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a root that is not attached to any view group.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only overload that names the layout; every inflate path ends here, and the cast assumes
    // activity_sales maps to this class.
    return (ActivitySalesBinding)inflateInternal(inflater, R.layout.activity_sales, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySalesBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sales, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing tree for layout activity_sales and casts the result to this type.
    return (ActivitySalesBinding)bind(component, view, R.layout.activity_sales);
  }
}
