/*
 * Gives typed access to the search input, back icon, toolbar and list of the activity_price_data
 * layout, plus one optional LoginViewModel variable. A caller gets an instance through an inflate
 * overload or through bind on an inflated view. Each path passes the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass supplies the views and implements
 * setViewmodel, and getViewmodel reads back the field.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityPriceDataBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null by contract.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivBackPrice;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Stays null until setViewmodel stores a value.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass must pass the views in this parameter order; the four types all differ, so a swap
   * would not compile.
   */
  protected ActivityPriceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, ImageView ivBackPrice, RelativeLayout rlToolbar,
      RecyclerView rvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBackPrice = ivBackPrice;
    this.rlToolbar = rlToolbar;
    this.rvPrice = rvPrice;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with a component end in inflateInternal with this layout id, and the other
   * overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceDataBinding>inflateInternal(inflater, R.layout.activity_price_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceDataBinding>inflateInternal(inflater, R.layout.activity_price_data, null, false, component);
  }

  /**
   * The view passed in must come from activity_price_data for the cast in the component overload
   * to hold.
   */
  public static ActivityPriceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPriceDataBinding)bind(component, view, R.layout.activity_price_data);
  }
}
