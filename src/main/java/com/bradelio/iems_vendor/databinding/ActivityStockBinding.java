/*
 * Holds typed references to the views of the activity_stock layout and to the LoginViewModel
 * variable the layout declares. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper that receives R.layout.activity_stock. The object returned is a concrete
 * subclass, such as ActivityStockBindingImpl, which fills the final view fields through the
 * protected constructor. The view fields are assigned once and never reassigned. The view model is
 * the only mutable state; it is written through the abstract setter and read back by getViewmodel.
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
 * Abstract because a subclass must supply setViewmodel and the constructor call that hands over
 * the views it has looked up.
 */
public abstract class ActivityStockBinding extends ViewDataBinding {
  /**
   * Each view field below is final and annotated non-null. The subclass passes the views in
   * constructor order, which is the ASCII order of the field names and not their order in the
   * layout; for example, tvTotalClosingstock sorts before tvTotalvalueClosingstock because
   * uppercase C sorts before lowercase v.
   */
  @NonNull
  public final ImageView ivBacksStock;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The only list view in the layout; ActivityStockBindingImpl reads it from slot 34 of its mapped
   * view array.
   */
  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final MaterialTextView tvBeerDetails;

  @NonNull
  public final MaterialTextView tvClosingStockBeer;

  @NonNull
  public final MaterialTextView tvClosingStockBeerval;

  @NonNull
  public final MaterialTextView tvClosingStockIml;

  @NonNull
  public final MaterialTextView tvClosingStockImlval;

  @NonNull
  public final MaterialTextView tvFromDateStock;

  @NonNull
  public final MaterialTextView tvHeal;

  @NonNull
  public final MaterialTextView tvImlDetails;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvOpeningStockBeer;

  @NonNull
  public final MaterialTextView tvOpeningStockBeerval;

  @NonNull
  public final MaterialTextView tvOpeningStockIml;

  @NonNull
  public final MaterialTextView tvOpeningStockImlval;

  @NonNull
  public final MaterialTextView tvReceiptsBeer;

  @NonNull
  public final MaterialTextView tvReceiptsBeerval;

  @NonNull
  public final MaterialTextView tvReceiptsIml;

  @NonNull
  public final MaterialTextView tvReceiptsImlval;

  @NonNull
  public final MaterialTextView tvSalesBeer;

  @NonNull
  public final MaterialTextView tvSalesBeerval;

  @NonNull
  public final MaterialTextView tvSalesIml;

  @NonNull
  public final MaterialTextView tvSalesImlval;

  @NonNull
  public final MaterialTextView tvSerachStock;

  @NonNull
  public final MaterialTextView tvToDateStock;

  @NonNull
  public final MaterialTextView tvTotalClosingstock;

  @NonNull
  public final MaterialTextView tvTotalOpeningstock;

  @NonNull
  public final MaterialTextView tvTotalReceiptsStock;

  @NonNull
  public final MaterialTextView tvTotalSalesStock;

  @NonNull
  public final MaterialTextView tvTotalvalueClosingstock;

  @NonNull
  public final MaterialTextView tvTotalvalueOpeningstock;

  @NonNull
  public final MaterialTextView tvTotalvalueReceiptsStock;

  @NonNull
  public final MaterialTextView tvTotalvalueSalesStock;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * ActivityStockBindingImpl passes 0. The caller's argument order must match this list exactly:
   * most parameters share the type MaterialTextView, so two swapped arguments would still compile
   * and put the wrong view in a field.
   */
  protected ActivityStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBacksStock, RelativeLayout rlToolbar, RecyclerView rvStock,
      MaterialTextView tvBeerDetails, MaterialTextView tvClosingStockBeer,
      MaterialTextView tvClosingStockBeerval, MaterialTextView tvClosingStockIml,
      MaterialTextView tvClosingStockImlval, MaterialTextView tvFromDateStock,
      MaterialTextView tvHeal, MaterialTextView tvImlDetails, MaterialTextView tvNote,
      MaterialTextView tvOpeningStockBeer, MaterialTextView tvOpeningStockBeerval,
      MaterialTextView tvOpeningStockIml, MaterialTextView tvOpeningStockImlval,
      MaterialTextView tvReceiptsBeer, MaterialTextView tvReceiptsBeerval,
      MaterialTextView tvReceiptsIml, MaterialTextView tvReceiptsImlval,
      MaterialTextView tvSalesBeer, MaterialTextView tvSalesBeerval, MaterialTextView tvSalesIml,
      MaterialTextView tvSalesImlval, MaterialTextView tvSerachStock, MaterialTextView tvToDateStock,
      MaterialTextView tvTotalClosingstock, MaterialTextView tvTotalOpeningstock,
      MaterialTextView tvTotalReceiptsStock, MaterialTextView tvTotalSalesStock,
      MaterialTextView tvTotalvalueClosingstock, MaterialTextView tvTotalvalueOpeningstock,
      MaterialTextView tvTotalvalueReceiptsStock, MaterialTextView tvTotalvalueSalesStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacksStock = ivBacksStock;
    this.rlToolbar = rlToolbar;
    this.rvStock = rvStock;
    this.tvBeerDetails = tvBeerDetails;
    this.tvClosingStockBeer = tvClosingStockBeer;
    this.tvClosingStockBeerval = tvClosingStockBeerval;
    this.tvClosingStockIml = tvClosingStockIml;
    this.tvClosingStockImlval = tvClosingStockImlval;
    this.tvFromDateStock = tvFromDateStock;
    this.tvHeal = tvHeal;
    this.tvImlDetails = tvImlDetails;
    this.tvNote = tvNote;
    this.tvOpeningStockBeer = tvOpeningStockBeer;
    this.tvOpeningStockBeerval = tvOpeningStockBeerval;
    this.tvOpeningStockIml = tvOpeningStockIml;
    this.tvOpeningStockImlval = tvOpeningStockImlval;
    this.tvReceiptsBeer = tvReceiptsBeer;
    this.tvReceiptsBeerval = tvReceiptsBeerval;
    this.tvReceiptsIml = tvReceiptsIml;
    this.tvReceiptsImlval = tvReceiptsImlval;
    this.tvSalesBeer = tvSalesBeer;
    this.tvSalesBeerval = tvSalesBeerval;
    this.tvSalesIml = tvSalesIml;
    this.tvSalesImlval = tvSalesImlval;
    this.tvSerachStock = tvSerachStock;
    this.tvToDateStock = tvToDateStock;
    this.tvTotalClosingstock = tvTotalClosingstock;
    this.tvTotalOpeningstock = tvTotalOpeningstock;
    this.tvTotalReceiptsStock = tvTotalReceiptsStock;
    this.tvTotalSalesStock = tvTotalSalesStock;
    this.tvTotalvalueClosingstock = tvTotalvalueClosingstock;
    this.tvTotalvalueOpeningstock = tvTotalvalueOpeningstock;
    this.tvTotalvalueReceiptsStock = tvTotalvalueReceiptsStock;
    this.tvTotalvalueSalesStock = tvTotalvalueSalesStock;
  }

  /**
   * The subclass decides whether storing a new view model also requests a rebind;
   * ActivityStockBindingImpl only stores the reference.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it was never called.
   */
  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been registered. With
   * attachToRoot true, the inflated root view is added to root.
   */
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, root and attachToRoot to inflateInternal, which inflates activity_stock
   * and returns the binding built for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityStockBinding>inflateInternal(inflater, R.layout.activity_stock, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_stock; it builds the binding over that tree
   * instead of inflating a new one.
   */
  public static ActivityStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, so this cast depends on the layout id resolving
    // to an ActivityStockBinding subclass.
    return (ActivityStockBinding)bind(component, view, R.layout.activity_stock);
  }
}
