/*
 * Gives typed access to nine id-bearing views of activity_home: a FrameLayout, logout and sync
 * ImageViews, an options LinearLayout, a ViewPager, a menu RecyclerView and three TextViews. It
 * also carries the LoginViewModel slot written by the subclass. Instances come from inflate, whose
 * overloads all reach inflateInternal, or from bind, which reaches ViewDataBinding.bind. Both are
 * keyed by R.layout.activity_home and cast the result to this type.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_home: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBeer;

  @NonNull
  public final TextView tvIml;

  @NonNull
  public final TextView tvMenu;

  /**
   * Written only by the subclass's setViewmodel, so it is null before that call.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The views must be supplied in this order. ivLogout comes before ivSync and tvBeer, tvIml and
   * tvMenu follow one another, so a mix-up between views of the same type would compile without
   * complaint.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flView, ImageView ivLogout, ImageView ivSync, LinearLayout llOption,
      ViewPager pager, RecyclerView rvMenu, TextView tvBeer, TextView tvIml, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flView = flView;
    this.ivLogout = ivLogout;
    this.ivSync = ivSync;
    this.llOption = llOption;
    this.pager = pager;
    this.rvMenu = rvMenu;
    this.tvBeer = tvBeer;
    this.tvIml = tvIml;
    this.tvMenu = tvMenu;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Resolves through the overloads below to the default component, a null parent and
   * attachToParent false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Keeps the caller's parent and attach flag and supplies the default component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast throws ClassCastException if the binding made for
   * R.layout.activity_home is of another class.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  /**
   * Binds a hierarchy already inflated from activity_home, using the default component.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
