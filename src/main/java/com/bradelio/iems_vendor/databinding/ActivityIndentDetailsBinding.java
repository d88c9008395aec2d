/*
 * Gives typed access to the activity_indent_details layout, exposing a back ImageView, two
 * TextViews and a RecyclerView as final fields. The static inflate overloads all end in the
 * four-argument inflate, and the bind overloads end in the two-argument bind; both pass
 * R.layout.activity_indent_details to the ViewDataBinding helpers and cast the result to this
 * type. The subclass supplies the views through the constructor in alphabetical parameter order
 * and implements setViewmodel.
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

/**
 * Binding for activity_indent_details: one field per view with an id, and the LoginViewModel
 * variable that the subclass stores.
 */
public abstract class ActivityIndentDetailsBinding extends ViewDataBinding {
  /**
   * Mapped by the subclass to slot 1 through R.id.iv_back_indent.
   */
  @NonNull
  public final ImageView ivBackIndent;

  /**
   * Mapped to slot 4 through R.id.rv_indent_details; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvIndentDetails;

  /**
   * Mapped to slot 3 through R.id.tv_date.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Mapped to slot 2 through R.id.tv_indent_num.
   */
  @NonNull
  public final TextView tvIndentNum;

  /**
   * The model from the last setViewmodel call; it is null until that call.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The parameters are in alphabetical order, not slot order, so the subclass must pass each view
   * from its own slot.
   */
  protected ActivityIndentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIndent, RecyclerView rvIndentDetails, TextView tvDate, TextView tvIndentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIndent = ivBackIndent;
    this.rvIndentDetails = rvIndentDetails;
    this.tvDate = tvDate;
    this.tvIndentNum = tvIndentNum;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIndentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root is not attached anywhere.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityIndentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call with the activity_indent_details layout id.
    return (ActivityIndentDetailsBinding)inflateInternal(inflater, R.layout.activity_indent_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityIndentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated.
    return (ActivityIndentDetailsBinding)bind(component, view, R.layout.activity_indent_details);
  }
}
