/*
 * Declares the shortage screen's views (a scan text field, a home image, a toolbar, a list and a
 * submit text) plus one bindable LoginViewModel variable held for a concrete subclass. Every
 * static factory reduces to ViewDataBinding's inflation or binding for the activity_shortage
 * layout, and supplies DataBindingUtil's default component when none is given.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class ActivityShortageBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers read and change its text on the view directly.
   */
  @NonNull
  public final EditText etScan;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvHeals;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Parameter order decides which view lands in which field, so the subclass must match it.
   */
  protected ActivityShortageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScan, ImageView ivHome, RelativeLayout rlToolbar, RecyclerView rvHeals,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScan = etScan;
    this.ivHome = ivHome;
    this.rlToolbar = rlToolbar;
    this.rvHeals = rvHeals;
    this.tvSubmit = tvSubmit;
  }

  /**
   * ActivityShortageBindingImpl implements this by assigning mViewmodel and nothing more.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * A non-null root is required; attachToRoot controls whether the layout is added to it.
   */
  @NonNull
  public static ActivityShortageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component and the activity_shortage resource id straight to inflateInternal.
    return ViewDataBinding.<ActivityShortageBinding>inflateInternal(inflater, R.layout.activity_shortage, root, attachToRoot, component);
  }

  /**
   * Parentless, unattached inflation with the default component.
   */
  @NonNull
  public static ActivityShortageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShortageBinding>inflateInternal(inflater, R.layout.activity_shortage, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_shortage instead of inflating a new one.
   */
  @NonNull
  public static ActivityShortageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded, and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityShortageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShortageBinding)bind(component, view, R.layout.activity_shortage);
  }
}
