/*
 * Gives callers the views of activity_manual_sale as typed fields: one ImageView, one RecyclerView
 * and five TextViews, so no view lookups are needed. Every inflate overload ends in the
 * four-argument one, which inflates R.layout.activity_manual_sale through inflateInternal. Every
 * bind overload ends in bind(View, Object) for a tree that is already inflated. Both paths cast
 * the library's result to this type, and a subclass fills the fields and implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for activity_manual_sale: one field per view with an id, and the LoginViewModel variable
 * that the subclass stores.
 */
public abstract class ActivityManualSaleBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot point at another
   * view later.
   */
  @NonNull
  public final ImageView ivBackMl;

  @NonNull
  public final RecyclerView rvMlSale;

  @NonNull
  public final TextView tvBeerClick;

  @NonNull
  public final TextView tvFromDateStock;

  @NonNull
  public final TextView tvImlClick;

  @NonNull
  public final TextView tvSerachStock;

  @NonNull
  public final TextView tvToDateStock;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns null until the first call.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass shown passes 0 because
   * it observes no field.
   */
  protected ActivityManualSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackMl, RecyclerView rvMlSale, TextView tvBeerClick, TextView tvFromDateStock,
      TextView tvImlClick, TextView tvSerachStock, TextView tvToDateStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackMl = ivBackMl;
    this.rvMlSale = rvMlSale;
    this.tvBeerClick = tvBeerClick;
    this.tvFromDateStock = tvFromDateStock;
    this.tvImlClick = tvImlClick;
    this.tvSerachStock = tvSerachStock;
    this.tvToDateStock = tvToDateStock;
  }

  /**
   * Left abstract so each subclass decides what a new model triggers;
   * ActivityManualSaleBindingImpl only stores it.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityManualSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up DataBindingUtil's default component and falls through to the four-argument inflate
    // with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityManualSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only overload that names the layout; the cast assumes activity_manual_sale is bound to
    // this class.
    return (ActivityManualSaleBinding)inflateInternal(inflater, R.layout.activity_manual_sale, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityManualSaleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_manual_sale, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManualSaleBinding)bind(component, view, R.layout.activity_manual_sale);
  }
}
