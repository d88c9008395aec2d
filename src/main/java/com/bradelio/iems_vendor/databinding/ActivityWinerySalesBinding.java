/*
 * Declares the typed view fields and the viewmodel variable of the winery sales binding, along
 * with static ways to obtain one. The inflate overloads create the view tree from
 * R.layout.activity_winery_sales through inflateInternal. The bind overloads look up an already
 * inflated view against the same layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. Locating the views and storing the viewmodel are
 * left to a concrete subclass.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityWinerySalesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbManual;

  @NonNull
  public final EditText etScan;

  @NonNull
  public final ImageView ivBacksWin;

  @NonNull
  public final LinearLayout llBulk;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final TextView tvBulk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialTextView tvSale;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass has already found every view; _localFieldCount tells the base how many observable
   * fields it will track.
   */
  protected ActivityWinerySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbManual, EditText etScan, ImageView ivBacksWin, LinearLayout llBulk,
      RelativeLayout rlToolbar, RecyclerView rvSale, TextView tvBulk, TextView tvCount,
      MaterialTextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbManual = cbManual;
    this.etScan = etScan;
    this.ivBacksWin = ivBacksWin;
    this.llBulk = llBulk;
    this.rlToolbar = rlToolbar;
    this.rvSale = rvSale;
    this.tvBulk = tvBulk;
    this.tvCount = tvCount;
    this.tvSale = tvSale;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWinerySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinerySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWinerySalesBinding>inflateInternal(inflater, R.layout.activity_winery_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinerySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinerySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout params.
    return ViewDataBinding.<ActivityWinerySalesBinding>inflateInternal(inflater, R.layout.activity_winery_sales, null, false, component);
  }

  public static ActivityWinerySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinerySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_winery_sales, the layout id handed to
    // the base lookup.
    return (ActivityWinerySalesBinding)bind(component, view, R.layout.activity_winery_sales);
  }
}
