/*
 * Abstract data binding for stock_fragment. It exposes sixteen views: four clickable LinearLayouts
 * for stock and sale of Beer and Iml, three MaterialTextViews for the from date, to date and
 * search, eight plain TextViews and the stock RecyclerView. It also holds the bindable
 * LoginViewModel that the concrete class reads when those layouts are clicked. Every static
 * inflate and bind overload passes R.layout.stock_fragment to ViewDataBinding and uses the default
 * component unless one is given.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textview.MaterialTextView;

public abstract class StockFragmentBinding extends ViewDataBinding {
  /**
   * The four ll fields are the click targets that StockFragmentBindingImpl wires up; each one
   * calls beerDetails or imlDetails on the view model.
   */
  @NonNull
  public final LinearLayout llSaleBeer;

  @NonNull
  public final LinearLayout llSaleIml;

  @NonNull
  public final LinearLayout llStockBeer;

  @NonNull
  public final LinearLayout llStockIml;

  @NonNull
  public final RecyclerView rvStock;

  /**
   * tvFromDate, tvSerach and tvToDate are MaterialTextViews and the other text fields are plain
   * TextViews, so callers must use the declared types.
   */
  @NonNull
  public final MaterialTextView tvFromDate;

  @NonNull
  public final TextView tvHeal;

  @NonNull
  public final TextView tvSaleBeer;

  @NonNull
  public final TextView tvSaleIml;

  @NonNull
  public final MaterialTextView tvSerach;

  @NonNull
  public final TextView tvStockBeer;

  @NonNull
  public final TextView tvStockIml;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvToDate;

  @NonNull
  public final TextView tvTotalBeer;

  @NonNull
  public final TextView tvTotalIml;

  /**
   * Written by the subclass's setViewmodel and read by the click handlers at click time, so while
   * it is null the clicks do nothing.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The arguments must be in this order; the subclass passes array slots to match it, not in slot
   * order.
   */
  protected StockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSaleBeer, LinearLayout llSaleIml, LinearLayout llStockBeer,
      LinearLayout llStockIml, RecyclerView rvStock, MaterialTextView tvFromDate, TextView tvHeal,
      TextView tvSaleBeer, TextView tvSaleIml, MaterialTextView tvSerach, TextView tvStockBeer,
      TextView tvStockIml, TextView tvTitle, MaterialTextView tvToDate, TextView tvTotalBeer,
      TextView tvTotalIml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSaleBeer = llSaleBeer;
    this.llSaleIml = llSaleIml;
    this.llStockBeer = llStockBeer;
    this.llStockIml = llStockIml;
    this.rvStock = rvStock;
    this.tvFromDate = tvFromDate;
    this.tvHeal = tvHeal;
    this.tvSaleBeer = tvSaleBeer;
    this.tvSaleIml = tvSaleIml;
    this.tvSerach = tvSerach;
    this.tvStockBeer = tvStockBeer;
    this.tvStockIml = tvStockIml;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
    this.tvTotalBeer = tvTotalBeer;
    this.tvTotalIml = tvTotalIml;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom DataBindingComponent
    // get the standard binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stock_fragment and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<StockFragmentBinding>inflateInternal(inflater, R.layout.stock_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<StockFragmentBinding>inflateInternal(inflater, R.layout.stock_fragment, null, false, component);
  }

  public static StockFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the stock_fragment layout id on an existing view and casts it to
    // this type.
    return (StockFragmentBinding)bind(component, view, R.layout.stock_fragment);
  }
}
