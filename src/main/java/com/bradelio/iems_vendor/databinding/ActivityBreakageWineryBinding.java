/*
 * Gives typed access to the eight id-bearing views of activity_breakage_winery: two EditTexts (a
 * scan field and a quantity field), a back ImageView, a details LinearLayout and four TextViews.
 * It also carries the LoginViewModel slot written by the subclass. Every inflate and bind overload
 * resolves to the ViewDataBinding helpers keyed by R.layout.activity_breakage_winery and casts
 * what they return to this type.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_breakage_winery: one field per view with an id, and the LoginViewModel
 * variable that the subclass stores.
 */
public abstract class ActivityBreakageWineryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScanWn;

  @NonNull
  public final EditText etWnQty;

  @NonNull
  public final ImageView ivBacksWn;

  @NonNull
  public final LinearLayout llDetailsWn;

  @NonNull
  public final TextView tvProductCodeWn;

  @NonNull
  public final TextView tvProductNameWn;

  @NonNull
  public final TextView tvSizeWn;

  @NonNull
  public final TextView tvSubmitWn;

  /**
   * Written only by the subclass's setViewmodel, and null until then.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass must supply the views in exactly this order. Both EditTexts come first (etScanWn,
   * then etWnQty), so swapping those two would compile but leave each field pointing at the wrong
   * input.
   */
  protected ActivityBreakageWineryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etScanWn, EditText etWnQty, ImageView ivBacksWn,
      LinearLayout llDetailsWn, TextView tvProductCodeWn, TextView tvProductNameWn,
      TextView tvSizeWn, TextView tvSubmitWn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScanWn = etScanWn;
    this.etWnQty = etWnQty;
    this.ivBacksWn = ivBacksWn;
    this.llDetailsWn = llDetailsWn;
    this.tvProductCodeWn = tvProductCodeWn;
    this.tvProductNameWn = tvProductNameWn;
    this.tvSizeWn = tvSizeWn;
    this.tvSubmitWn = tvSubmitWn;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Through the overloads below this resolves to the default component, a null parent and
   * attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ActivityBreakageWineryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakageWineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Keeps the caller's parent and attach choice and adds the default component.
   */
  @NonNull
  public static ActivityBreakageWineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is where every inflate overload ends. The cast to this type fails with ClassCastException
   * if the binding made for the layout id is of another class.
   */
  @NonNull
  @Deprecated
  public static ActivityBreakageWineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityBreakageWineryBinding)inflateInternal(inflater, R.layout.activity_breakage_winery, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from activity_breakage_winery, using the default component.
   */
  @NonNull
  public static ActivityBreakageWineryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakageWineryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreakageWineryBinding)bind(component, view, R.layout.activity_breakage_winery);
  }
}
