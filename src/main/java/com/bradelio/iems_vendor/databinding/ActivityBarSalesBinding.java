/*
 * Exposes the views of activity_bar_sales as final, non-null fields, together with a bindable
 * LoginViewModel slot. Callers get an instance from an inflate overload, which builds a new view
 * tree, or from a bind overload, which wraps an existing one. Both routes pass through
 * ViewDataBinding with R.layout.activity_bar_sales, and the result is cast to this type. Storage
 * of the model is left to the abstract setViewmodel, which a subclass implements.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class ActivityBarSalesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBarPeg;

  @NonNull
  public final EditText etBarScan;

  @NonNull
  public final ImageView ivBacksBarSales;

  @NonNull
  public final LinearLayout llBarSales;

  @NonNull
  public final RecyclerView rvBarSale;

  @NonNull
  public final AppCompatTextView tvBar30ml;

  @NonNull
  public final AppCompatTextView tvBar60ml;

  @NonNull
  public final AppCompatTextView tvBarBrandNo;

  @NonNull
  public final AppCompatTextView tvBarName;

  @NonNull
  public final AppCompatTextView tvBarQty;

  /**
   * Holds the model last given to the subclass setViewmodel, or null if none was given.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Arguments follow field order, not the order of slots in the bindings array. _localFieldCount
   * is passed to ViewDataBinding untouched.
   */
  protected ActivityBarSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBarPeg, EditText etBarScan, ImageView ivBacksBarSales,
      LinearLayout llBarSales, RecyclerView rvBarSale, AppCompatTextView tvBar30ml,
      AppCompatTextView tvBar60ml, AppCompatTextView tvBarBrandNo, AppCompatTextView tvBarName,
      AppCompatTextView tvBarQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarPeg = etBarPeg;
    this.etBarScan = etBarScan;
    this.ivBacksBarSales = ivBacksBarSales;
    this.llBarSales = llBarSales;
    this.rvBarSale = rvBarSale;
    this.tvBar30ml = tvBar30ml;
    this.tvBar60ml = tvBar60ml;
    this.tvBarBrandNo = tvBarBrandNo;
    this.tvBarName = tvBarName;
    this.tvBarQty = tvBarQty;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBarSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. A null root gives a
    // detached view.
    return ViewDataBinding.<ActivityBarSalesBinding>inflateInternal(inflater, R.layout.activity_bar_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the caller places getRoot() in a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal with a null parent, so layout params on the layout's top element have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityBarSalesBinding>inflateInternal(inflater, R.layout.activity_bar_sales, null, false, component);
  }

  public static ActivityBarSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding create the ActivityBarSalesBinding subclass, which is
    // why this downcast holds.
    return (ActivityBarSalesBinding)bind(component, view, R.layout.activity_bar_sales);
  }
}
