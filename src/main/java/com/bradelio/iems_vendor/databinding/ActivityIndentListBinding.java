/*
 * Gives typed access to the activity_indent_list layout, exposing a FloatingActionButton, an
 * ImageView, a RecyclerView and three TextViews as final fields. The static inflate overloads
 * chain to the four-argument inflate, and the bind overloads chain to the two-argument bind; both
 * use R.layout.activity_indent_list and cast the ViewDataBinding result to this type. The subclass
 * passes the mapped views to the constructor in its alphabetical parameter order and implements
 * setViewmodel.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_indent_list: one field per view with an id, and the LoginViewModel variable
 * that the subclass stores.
 */
public abstract class ActivityIndentListBinding extends ViewDataBinding {
  /**
   * Mapped by the subclass to slot 6 through R.id.fb_indent; no click handling is bound here.
   */
  @NonNull
  public final FloatingActionButton fbIndent;

  /**
   * Mapped to slot 1 through R.id.iv_home_web.
   */
  @NonNull
  public final ImageView ivHomeWeb;

  /**
   * Mapped to slot 5 through R.id.rv_shipments; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvShipments;

  /**
   * Mapped to slot 2 through R.id.tv_from_date.
   */
  @NonNull
  public final TextView tvFromDate;

  /**
   * Mapped to slot 4 through R.id.tv_serach.
   */
  @NonNull
  public final TextView tvSerach;

  /**
   * Mapped to slot 3 through R.id.tv_to_date.
   */
  @NonNull
  public final TextView tvToDate;

  /**
   * The model from the last setViewmodel call; it is null before the first call.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The parameters are in alphabetical order, which differs from the slot order the subclass maps.
   */
  protected ActivityIndentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbIndent, ImageView ivHomeWeb, RecyclerView rvShipments,
      TextView tvFromDate, TextView tvSerach, TextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbIndent = fbIndent;
    this.ivHomeWeb = ivHomeWeb;
    this.rvShipments = rvShipments;
    this.tvFromDate = tvFromDate;
    this.tvSerach = tvSerach;
    this.tvToDate = tvToDate;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIndentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityIndentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here with the activity_indent_list layout id.
    return (ActivityIndentListBinding)inflateInternal(inflater, R.layout.activity_indent_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityIndentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing inflated view instead of inflating one.
    return (ActivityIndentListBinding)bind(component, view, R.layout.activity_indent_list);
  }
}
