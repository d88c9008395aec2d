/*
 * Declares the typed view fields and the viewmodel variable of the wholesaler list binding, plus
 * static entry points that create one. Every inflate overload ends in inflateInternal with
 * R.layout.activity_wholesaler_list. Every bind overload resolves an already inflated view against
 * that same layout. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views, passes them
 * through the constructor and implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityWholesalerListBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etWholesalerSearch;

  @NonNull
  public final ImageView ivHomeWeb;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvWholesales;

  @NonNull
  public final RecyclerView rvWholesalesTypes;

  @NonNull
  public final TextInputLayout tiWholesalerSearch;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final TextView tvWholesaleMsg;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields that subclass will watch.
   */
  protected ActivityWholesalerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etWholesalerSearch, ImageView ivHomeWeb, RelativeLayout rlToolbar,
      RecyclerView rvWholesales, RecyclerView rvWholesalesTypes,
      TextInputLayout tiWholesalerSearch, AppCompatTextView tvType, TextView tvWholesaleMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWholesalerSearch = etWholesalerSearch;
    this.ivHomeWeb = ivHomeWeb;
    this.rlToolbar = rlToolbar;
    this.rvWholesales = rvWholesales;
    this.rvWholesalesTypes = rvWholesalesTypes;
    this.tiWholesalerSearch = tiWholesalerSearch;
    this.tvType = tvType;
    this.tvWholesaleMsg = tvWholesaleMsg;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWholesalerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesalerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWholesalerListBinding>inflateInternal(inflater, R.layout.activity_wholesaler_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholesalerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholesalerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivityWholesalerListBinding>inflateInternal(inflater, R.layout.activity_wholesaler_list, null, false, component);
  }

  public static ActivityWholesalerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholesalerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wholesaler_list, the layout id the base
    // bind is given for its lookup.
    return (ActivityWholesalerListBinding)bind(component, view, R.layout.activity_wholesaler_list);
  }
}
