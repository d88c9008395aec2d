package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract data binding for activity_heal_list. It holds every view with an id plus a
 * LoginViewModel variable that the concrete subclass sets.
 */
public abstract class ActivityHealListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final LinearLayout llBreakage;

  @NonNull
  public final LinearLayout llShortage;

  @NonNull
  public final LinearLayout llSold;

  @NonNull
  public final LinearLayout llUnsold;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvHeals;

  @NonNull
  public final MaterialTextView tvBrakage;

  @NonNull
  public final AppCompatTextView tvFromDateHol;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final MaterialTextView tvShortage;

  @NonNull
  public final MaterialTextView tvSold;

  @NonNull
  public final AppCompatTextView tvToDateHol;

  @NonNull
  public final MaterialTextView tvUnsold;

  /**
   * May be null. It changes only through setViewmodel in the subclass.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected ActivityHealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBacks, LinearLayout llBreakage, LinearLayout llShortage, LinearLayout llSold,
      LinearLayout llUnsold, RelativeLayout rlToolbar, RecyclerView rvHeals,
      MaterialTextView tvBrakage, AppCompatTextView tvFromDateHol, AppCompatTextView tvSearch,
      MaterialTextView tvShortage, MaterialTextView tvSold, AppCompatTextView tvToDateHol,
      MaterialTextView tvUnsold) {
    // _localFieldCount is the number of observable slots the concrete subclass watches. It comes
    // from the subclass, not from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacks = ivBacks;
    this.llBreakage = llBreakage;
    this.llShortage = llShortage;
    this.llSold = llSold;
    this.llUnsold = llUnsold;
    this.rlToolbar = rlToolbar;
    this.rvHeals = rvHeals;
    this.tvBrakage = tvBrakage;
    this.tvFromDateHol = tvFromDateHol;
    this.tvSearch = tvSearch;
    this.tvShortage = tvShortage;
    this.tvSold = tvSold;
    this.tvToDateHol = tvToDateHol;
    this.tvUnsold = tvUnsold;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHealListBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ActivityHealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a view
    // hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityHealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent ViewGroup.
   * @param attachToParent Whether the parent view should receive the inflated view and the root of the layout.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ActivityHealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because the layout id is activity_heal_list, which decides the binding
    // class returned.
    return (ActivityHealListBinding)inflateInternal(inflater, R.layout.activity_heal_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static ActivityHealListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_heal_list layout.
    return (ActivityHealListBinding)bind(component, view, R.layout.activity_heal_list);
  }
}
