/*
 * Abstract data-binding class for the challan_fragment layout. It exposes the RecyclerView for
 * challan items and holds a bindable LoginViewModel whose setter the subclass implements. Its
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class ChallanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemsChallan;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The RecyclerView comes from the array the subclass mapped; _localFieldCount sets how many
   * observable fields can be registered.
   */
  protected ChallanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemsChallan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemsChallan = rvItemsChallan;
  }

  /**
   * Abstract so the concrete class decides whether assigning the view model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChallanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; a null root with attachToRoot true cannot attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallanFragmentBinding>inflateInternal(inflater, R.layout.challan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ChallanFragmentBinding>inflateInternal(inflater, R.layout.challan_fragment, null, false, component);
  }

  public static ChallanFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from challan_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the result is cast to this class.
    return (ChallanFragmentBinding)bind(component, view, R.layout.challan_fragment);
  }
}
