/*
 * Abstract binding type for activity_support. Eleven final view fields give typed access to the
 * layout's views, and mViewmodel holds the LoginViewModel variable. The fields are assigned once
 * in the constructor and cannot be replaced; only the view model can change, through the abstract
 * setViewmodel. The inflate overloads inflate R.layout.activity_support through inflateInternal,
 * and the bind overloads wrap an existing view. The shorter forms supply DataBindingUtil's default
 * component, and the forms without a parent supply a null, unattached parent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_support: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fbTicket;

  @NonNull
  public final ImageView ivBacksSupport;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final AppCompatSpinner spSupport;

  @NonNull
  public final MaterialTextView tvSelectSupport;

  @NonNull
  public final MaterialTextView tvSupportFromDate;

  @NonNull
  public final MaterialTextView tvSupportSearch;

  @NonNull
  public final MaterialTextView tvSupportToDate;

  @NonNull
  public final MaterialTextView tvTicketPriority;

  /**
   * Read by getViewmodel. It is null until setViewmodel has stored a value.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The view parameters come in alphabetical field order, not layout order. Five of them share the
   * MaterialTextView type, so passing two of them swapped would still compile but wire the wrong
   * fields.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fbTicket, ImageView ivBacksSupport, LinearLayout llLayout,
      RelativeLayout rlToolbar, RecyclerView rvSupport, AppCompatSpinner spSupport,
      MaterialTextView tvSelectSupport, MaterialTextView tvSupportFromDate,
      MaterialTextView tvSupportSearch, MaterialTextView tvSupportToDate,
      MaterialTextView tvTicketPriority) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbTicket = fbTicket;
    this.ivBacksSupport = ivBacksSupport;
    this.llLayout = llLayout;
    this.rlToolbar = rlToolbar;
    this.rvSupport = rvSupport;
    this.spSupport = spSupport;
    this.tvSelectSupport = tvSelectSupport;
    this.tvSupportFromDate = tvSupportFromDate;
    this.tvSupportSearch = tvSupportSearch;
    this.tvSupportToDate = tvSupportToDate;
    this.tvTicketPriority = tvTicketPriority;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored. getViewmodel only returns
   * the field.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the root is returned detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for it. The cast exposes
    // the typed view fields to the caller.
    return (ActivitySupportBinding)inflateInternal(inflater, R.layout.activity_support, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It must be an activity_support root for the result to
    // be this type.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
