/*
 * Declares the bar-stock layout binding: 36 non-null view references plus a bindable
 * LoginViewModel slot, with setViewmodel left abstract for a concrete subclass. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bar_stock.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component, while the
 * overloads that take a component directly are deprecated.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses supply the views after mapping the layout and implement how a new view model is
 * stored and bound.
 */
public abstract class ActivityBarStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBacksBarStock;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvBarStock;

  @NonNull
  public final MaterialTextView tvBarHeal;

  @NonNull
  public final MaterialTextView tvBeerBarDetails;

  @NonNull
  public final MaterialTextView tvClosingStockBarBeer;

  @NonNull
  public final MaterialTextView tvClosingStockBarBeerval;

  @NonNull
  public final MaterialTextView tvClosingStockBarIml;

  @NonNull
  public final MaterialTextView tvClosingStockBarImlval;

  @NonNull
  public final MaterialTextView tvFromDateBarStock;

  @NonNull
  public final MaterialTextView tvImlBarDetails;

  @NonNull
  public final MaterialTextView tvOpeningStockBarBeer;

  @NonNull
  public final MaterialTextView tvOpeningStockBarBeerval;

  @NonNull
  public final MaterialTextView tvOpeningStockBarIml;

  @NonNull
  public final MaterialTextView tvOpeningStockBarImlval;

  @NonNull
  public final MaterialTextView tvPartialUsedQtySalesBar;

  @NonNull
  public final MaterialTextView tvPartialclosOpeningstockBarIml;

  @NonNull
  public final MaterialTextView tvReceiptsBarBeer;

  @NonNull
  public final MaterialTextView tvReceiptsBarBeerval;

  @NonNull
  public final MaterialTextView tvReceiptsBarIml;

  @NonNull
  public final MaterialTextView tvReceiptsBarImlval;

  @NonNull
  public final MaterialTextView tvRemainingQtyBarClosingstock;

  @NonNull
  public final MaterialTextView tvSalesBarBeer;

  @NonNull
  public final MaterialTextView tvSalesBarBeerval;

  @NonNull
  public final MaterialTextView tvSalesBarIml;

  @NonNull
  public final MaterialTextView tvSalesBarImlval;

  @NonNull
  public final MaterialTextView tvSerachBarStock;

  @NonNull
  public final MaterialTextView tvToDateBarStock;

  @NonNull
  public final MaterialTextView tvTotalBarClosingstock;

  @NonNull
  public final MaterialTextView tvTotalBarOpeningstock;

  @NonNull
  public final MaterialTextView tvTotalReceiptsBarStock;

  @NonNull
  public final MaterialTextView tvTotalSalesBarStock;

  @NonNull
  public final MaterialTextView tvTotalvalueBarClosingstock;

  @NonNull
  public final MaterialTextView tvTotalvalueBarOpeningstock;

  @NonNull
  public final MaterialTextView tvTotalvalueReceiptsBarStock;

  @NonNull
  public final MaterialTextView tvTotalvalueSalesBarStock;

  /**
   * Protected so the subclass's setViewmodel can store it. getViewmodel returns this value, which
   * is null until a view model is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its per-field listener slots.
   * The subclass must pass the views in exactly this parameter order, since they are stored by
   * position.
   */
  protected ActivityBarStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBacksBarStock, RelativeLayout rlToolbar, RecyclerView rvBarStock,
      MaterialTextView tvBarHeal, MaterialTextView tvBeerBarDetails,
      MaterialTextView tvClosingStockBarBeer, MaterialTextView tvClosingStockBarBeerval,
      MaterialTextView tvClosingStockBarIml, MaterialTextView tvClosingStockBarImlval,
      MaterialTextView tvFromDateBarStock, MaterialTextView tvImlBarDetails,
      MaterialTextView tvOpeningStockBarBeer, MaterialTextView tvOpeningStockBarBeerval,
      MaterialTextView tvOpeningStockBarIml, MaterialTextView tvOpeningStockBarImlval,
      MaterialTextView tvPartialUsedQtySalesBar, MaterialTextView tvPartialclosOpeningstockBarIml,
      MaterialTextView tvReceiptsBarBeer, MaterialTextView tvReceiptsBarBeerval,
      MaterialTextView tvReceiptsBarIml, MaterialTextView tvReceiptsBarImlval,
      MaterialTextView tvRemainingQtyBarClosingstock, MaterialTextView tvSalesBarBeer,
      MaterialTextView tvSalesBarBeerval, MaterialTextView tvSalesBarIml,
      MaterialTextView tvSalesBarImlval, MaterialTextView tvSerachBarStock,
      MaterialTextView tvToDateBarStock, MaterialTextView tvTotalBarClosingstock,
      MaterialTextView tvTotalBarOpeningstock, MaterialTextView tvTotalReceiptsBarStock,
      MaterialTextView tvTotalSalesBarStock, MaterialTextView tvTotalvalueBarClosingstock,
      MaterialTextView tvTotalvalueBarOpeningstock,
      MaterialTextView tvTotalvalueReceiptsBarStock, MaterialTextView tvTotalvalueSalesBarStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacksBarStock = ivBacksBarStock;
    this.rlToolbar = rlToolbar;
    this.rvBarStock = rvBarStock;
    this.tvBarHeal = tvBarHeal;
    this.tvBeerBarDetails = tvBeerBarDetails;
    this.tvClosingStockBarBeer = tvClosingStockBarBeer;
    this.tvClosingStockBarBeerval = tvClosingStockBarBeerval;
    this.tvClosingStockBarIml = tvClosingStockBarIml;
    this.tvClosingStockBarImlval = tvClosingStockBarImlval;
    this.tvFromDateBarStock = tvFromDateBarStock;
    this.tvImlBarDetails = tvImlBarDetails;
    this.tvOpeningStockBarBeer = tvOpeningStockBarBeer;
    this.tvOpeningStockBarBeerval = tvOpeningStockBarBeerval;
    this.tvOpeningStockBarIml = tvOpeningStockBarIml;
    this.tvOpeningStockBarImlval = tvOpeningStockBarImlval;
    this.tvPartialUsedQtySalesBar = tvPartialUsedQtySalesBar;
    this.tvPartialclosOpeningstockBarIml = tvPartialclosOpeningstockBarIml;
    this.tvReceiptsBarBeer = tvReceiptsBarBeer;
    this.tvReceiptsBarBeerval = tvReceiptsBarBeerval;
    this.tvReceiptsBarIml = tvReceiptsBarIml;
    this.tvReceiptsBarImlval = tvReceiptsBarImlval;
    this.tvRemainingQtyBarClosingstock = tvRemainingQtyBarClosingstock;
    this.tvSalesBarBeer = tvSalesBarBeer;
    this.tvSalesBarBeerval = tvSalesBarBeerval;
    this.tvSalesBarIml = tvSalesBarIml;
    this.tvSalesBarImlval = tvSalesBarImlval;
    this.tvSerachBarStock = tvSerachBarStock;
    this.tvToDateBarStock = tvToDateBarStock;
    this.tvTotalBarClosingstock = tvTotalBarClosingstock;
    this.tvTotalBarOpeningstock = tvTotalBarOpeningstock;
    this.tvTotalReceiptsBarStock = tvTotalReceiptsBarStock;
    this.tvTotalSalesBarStock = tvTotalSalesBarStock;
    this.tvTotalvalueBarClosingstock = tvTotalvalueBarClosingstock;
    this.tvTotalvalueBarOpeningstock = tvTotalvalueBarOpeningstock;
    this.tvTotalvalueReceiptsBarStock = tvTotalvalueReceiptsBarStock;
    this.tvTotalvalueSalesBarStock = tvTotalvalueSalesBarStock;
  }

  /**
   * Abstract because storing the model, marking dirty bits and scheduling a rebind depend on the
   * generated subclass.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bar_stock under root. attachToRoot decides whether the inflated view is
    // added to root or only uses root for layout parameters.
    return ViewDataBinding.<ActivityBarStockBinding>inflateInternal(inflater, R.layout.activity_bar_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityBarStockBinding>inflateInternal(inflater, R.layout.activity_bar_stock, null, false, component);
  }

  public static ActivityBarStockBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_bar_stock layout id and casts the result to this type.
    return (ActivityBarStockBinding)bind(component, view, R.layout.activity_bar_stock);
  }
}
