/*
 * Declares the data-binding view holder for shipment_list_fragment: eight child views held as
 * final fields plus a bindable LoginViewModel variable whose setter is left to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the shipment_list_fragment layout,
 * and both bind overloads go through ViewDataBinding's static bind, so instances come from the
 * library rather than a direct constructor call. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShipmentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llIndent;

  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final MaterialTextView tvBarShipments;

  @NonNull
  public final MaterialTextView tvFromDate;

  @NonNull
  public final MaterialTextView tvSerach;

  @NonNull
  public final MaterialTextView tvShipments;

  @NonNull
  public final MaterialTextView tvToDate;

  /**
   * Holds the current view model; it is written only by the subclass's setViewmodel and read
   * through getViewmodel, and may be null.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * views are passed in already found by the caller.
   */
  protected ShipmentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBar, LinearLayout llIndent, RecyclerView rvShipments,
      MaterialTextView tvBarShipments, MaterialTextView tvFromDate, MaterialTextView tvSerach,
      MaterialTextView tvShipments, MaterialTextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBar = llBar;
    this.llIndent = llIndent;
    this.rvShipments = rvShipments;
    this.tvBarShipments = tvBarShipments;
    this.tvFromDate = tvFromDate;
    this.tvSerach = tvSerach;
    this.tvShipments = tvShipments;
    this.tvToDate = tvToDate;
  }

  /**
   * Abstract so the subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so only callers with a custom component need
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step, honouring
    // root and attachToRoot as LayoutInflater would.
    return ViewDataBinding.<ShipmentListFragmentBinding>inflateInternal(inflater, R.layout.shipment_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ShipmentListFragmentBinding>inflateInternal(inflater, R.layout.shipment_list_fragment, null, false, component);
  }

  public static ShipmentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the library can match the view to
    // this layout; the result is cast to this abstract type.
    return (ShipmentListFragmentBinding)bind(component, view, R.layout.shipment_list_fragment);
  }
}
