/*
 * Holder for the sale_fragment layout: seven final child-view fields plus a bindable
 * LoginViewModel slot, built only through subclass constructors. All static inflate and bind
 * overloads resolve to sale_fragment. Those without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding's inflateInternal
 * or bind. setViewmodel is abstract, so the concrete subclass decides whether storing a model
 * triggers any rebinding.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public abstract class SaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbManual;

  @NonNull
  public final EditText etScan;

  @NonNull
  public final LinearLayout llBulk;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final TextView tvBulk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialTextView tvSale;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Subclasses resolve the views and pass them in here; the fields are then fixed for the life of
   * the binding.
   */
  protected SaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialCheckBox cbManual, @NonNull EditText etScan, @NonNull LinearLayout llBulk,
      @NonNull RecyclerView rvSale, @NonNull TextView tvBulk, @NonNull TextView tvCount,
      @NonNull MaterialTextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbManual = cbManual;
    this.etScan = etScan;
    this.llBulk = llBulk;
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
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only link between this class and sale_fragment; every overload
    // ends in this call or in bind.
    return ViewDataBinding.<SaleFragmentBinding>inflateInternal(inflater, R.layout.sale_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<SaleFragmentBinding>inflateInternal(inflater, R.layout.sale_fragment, null, false, component);
  }

  @NonNull
  public static SaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sale_fragment.
    return (SaleFragmentBinding)bind(component, view, R.layout.sale_fragment);
  }
}
