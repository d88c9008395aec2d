/*
 * Gives typed access to the twenty-two views with ids in the activity_mobile_indent layout, along
 * with one optional LoginViewModel variable. These are two TextInputEditText inputs, a
 * RecyclerView, a RelativeLayout toolbar, an ImageView and seventeen text views of three kinds. A
 * caller gets an instance by inflating the layout through an inflate overload, or by wrapping an
 * existing view through bind. Every overload ends in a ViewDataBinding call keyed by the layout
 * id, which creates the concrete subclass. That subclass passes the views into the constructor and
 * implements setViewmodel, and getViewmodel returns the value it stores.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityMobileIndentBinding extends ViewDataBinding {
  /**
   * These two fields are the editable inputs of the layout, and nothing in this binding reads or
   * writes their text, so callers work with the widgets directly.
   */
  @NonNull
  public final TextInputEditText etIndentRoute;

  @NonNull
  public final TextInputEditText etIndentVechNumber;

  @NonNull
  public final ImageView ivHomeWeb;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Rows for this list come from whatever the caller attaches to it, since the binding only
   * exposes the widget.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialTextView tvAdvalorem;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBasic;

  /**
   * Each field type follows the declared widget class. tvBrands and tvIndentSave are plain
   * TextView and tvType is an AppCompatTextView, so calls specific to MaterialTextView do not
   * apply to these three.
   */
  @NonNull
  public final TextView tvBrands;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final TextView tvIndentSave;

  @NonNull
  public final MaterialTextView tvLocId;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTotalBottles;

  @NonNull
  public final MaterialTextView tvTotalCases;

  @NonNull
  public final MaterialTextView tvTotalMRP;

  @NonNull
  public final MaterialTextView tvTotalRLF;

  @NonNull
  public final MaterialTextView tvTotalTPF;

  @NonNull
  public final MaterialTextView tvTotalVAT;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final MaterialTextView tvWholesalerName;

  /**
   * Holds the last value given to setViewmodel and stays null until a caller sets one.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The parameters follow field-name order, not layout order, so the subclass must pass each view
   * in exactly this sequence. Swapping two text views of the same type would still compile but
   * would put each value in the other view.
   */
  protected ActivityMobileIndentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etIndentRoute,
      TextInputEditText etIndentVechNumber, ImageView ivHomeWeb, RelativeLayout rlToolbar,
      RecyclerView rvProducts, MaterialTextView tvAdvalorem, MaterialTextView tvAmount,
      MaterialTextView tvBasic, TextView tvBrands, MaterialTextView tvEmail,
      TextView tvIndentSave, MaterialTextView tvLocId, MaterialTextView tvMobile,
      MaterialTextView tvName, MaterialTextView tvTotalBottles, MaterialTextView tvTotalCases,
      MaterialTextView tvTotalMRP, MaterialTextView tvTotalRLF, MaterialTextView tvTotalTPF,
      MaterialTextView tvTotalVAT, AppCompatTextView tvType, MaterialTextView tvWholesalerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIndentRoute = etIndentRoute;
    this.etIndentVechNumber = etIndentVechNumber;
    this.ivHomeWeb = ivHomeWeb;
    this.rlToolbar = rlToolbar;
    this.rvProducts = rvProducts;
    this.tvAdvalorem = tvAdvalorem;
    this.tvAmount = tvAmount;
    this.tvBasic = tvBasic;
    this.tvBrands = tvBrands;
    this.tvEmail = tvEmail;
    this.tvIndentSave = tvIndentSave;
    this.tvLocId = tvLocId;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTotalBottles = tvTotalBottles;
    this.tvTotalCases = tvTotalCases;
    this.tvTotalMRP = tvTotalMRP;
    this.tvTotalRLF = tvTotalRLF;
    this.tvTotalTPF = tvTotalTPF;
    this.tvTotalVAT = tvTotalVAT;
    this.tvType = tvType;
    this.tvWholesalerName = tvWholesalerName;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable leads to any rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMobileIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the same layout id, so the type parameter
   * and that id must stay consistent.
   */
  @NonNull
  @Deprecated
  public static ActivityMobileIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileIndentBinding>inflateInternal(inflater, R.layout.activity_mobile_indent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileIndentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileIndentBinding>inflateInternal(inflater, R.layout.activity_mobile_indent, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mobile_indent, and the cast in the component
   * overload depends on the view coming from that layout.
   */
  public static ActivityMobileIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileIndentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileIndentBinding)bind(component, view, R.layout.activity_mobile_indent);
  }
}
