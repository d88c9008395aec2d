/*
 * Declares typed references to the shipment list screen's views and one bindable LoginViewModel
 * variable; a concrete subclass supplies the views through the constructor and stores the
 * variable. The static inflate and bind helpers all go to ViewDataBinding for the
 * activity_shipment_list layout and fill in DataBindingUtil's default component when the caller
 * gives none.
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

public abstract class ActivityShipmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBacksShipment;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final MaterialTextView tvFromDate;

  @NonNull
  public final MaterialTextView tvSerach;

  @NonNull
  public final MaterialTextView tvToDate;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Each view is stored exactly as passed, so the subclass must supply them in this parameter
   * order.
   */
  protected ActivityShipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBacksShipment, RelativeLayout rlToolbar, RecyclerView rvShipments,
      MaterialTextView tvFromDate, MaterialTextView tvSerach, MaterialTextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacksShipment = ivBacksShipment;
    this.rlToolbar = rlToolbar;
    this.rvShipments = rvShipments;
    this.tvFromDate = tvFromDate;
    this.tvSerach = tvSerach;
    this.tvToDate = tvToDate;
  }

  /**
   * ActivityShipmentListBindingImpl implements this by assigning mViewmodel only.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Requires a non-null root; attachToRoot chooses whether the new layout is added to it.
   */
  @NonNull
  public static ActivityShipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component together with the activity_shipment_list resource id to
    // inflateInternal.
    return ViewDataBinding.<ActivityShipmentListBinding>inflateInternal(inflater, R.layout.activity_shipment_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityShipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentListBinding>inflateInternal(inflater, R.layout.activity_shipment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_shipment_list instead of creating a new one.
   */
  @NonNull
  public static ActivityShipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged, and the result of ViewDataBinding.bind is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShipmentListBinding)bind(component, view, R.layout.activity_shipment_list);
  }
}
