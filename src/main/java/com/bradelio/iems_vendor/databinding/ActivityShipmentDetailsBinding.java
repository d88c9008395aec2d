/*
 * Declares typed view references and one bindable LoginViewModel variable for the shipment details
 * screen; a concrete subclass fills every view field through the constructor. All static inflate
 * and bind helpers lead to ViewDataBinding's own inflation or lookup for the
 * activity_shipment_details layout, and use DataBindingUtil's default component unless a component
 * is passed in. Once constructed, the view fields cannot change, and only the view model reference
 * can be replaced through setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityShipmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackShipment;

  @NonNull
  public final AppCompatImageView ivDownShip;

  @NonNull
  public final LinearLayout llAred;

  @NonNull
  public final LinearLayout llEtdd;

  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * RecyclerView for the shipment's items; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvItemsShipment;

  @NonNull
  public final MaterialTextView tvAred;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvEtdd;

  @NonNull
  public final MaterialTextView tvIndentNum;

  @NonNull
  public final MaterialTextView tvPassNo;

  @NonNull
  public final MaterialTextView tvPassNum;

  @NonNull
  public final MaterialTextView tvReceive;

  @NonNull
  public final MaterialTextView tvRed;

  @NonNull
  public final MaterialTextView tvRetailerAddr;

  @NonNull
  public final MaterialTextView tvRetailerNam;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvValidityDate;

  @NonNull
  public final MaterialTextView tvWholesalerName;

  /**
   * Declared as a plain View, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View vView;

  /**
   * Holds whatever was last passed to setViewmodel and is null until then; getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so a subclass must pass the views in exactly this parameter order or they land in the wrong
   * fields.
   */
  protected ActivityShipmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackShipment, AppCompatImageView ivDownShip, LinearLayout llAred,
      LinearLayout llEtdd, LinearLayout llRed, RelativeLayout rlToolbar, RecyclerView rvItemsShipment,
      MaterialTextView tvAred, MaterialTextView tvDate, MaterialTextView tvEtdd,
      MaterialTextView tvIndentNum, MaterialTextView tvPassNo, MaterialTextView tvPassNum,
      MaterialTextView tvReceive, MaterialTextView tvRed, MaterialTextView tvRetailerAddr,
      MaterialTextView tvRetailerNam, MaterialTextView tvTotal, MaterialTextView tvValidityDate,
      MaterialTextView tvWholesalerName, View vView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackShipment = ivBackShipment;
    this.ivDownShip = ivDownShip;
    this.llAred = llAred;
    this.llEtdd = llEtdd;
    this.llRed = llRed;
    this.rlToolbar = rlToolbar;
    this.rvItemsShipment = rvItemsShipment;
    this.tvAred = tvAred;
    this.tvDate = tvDate;
    this.tvEtdd = tvEtdd;
    this.tvIndentNum = tvIndentNum;
    this.tvPassNo = tvPassNo;
    this.tvPassNum = tvPassNum;
    this.tvReceive = tvReceive;
    this.tvRed = tvRed;
    this.tvRetailerAddr = tvRetailerAddr;
    this.tvRetailerNam = tvRetailerNam;
    this.tvTotal = tvTotal;
    this.tvValidityDate = tvValidityDate;
    this.tvWholesalerName = tvWholesalerName;
    this.vView = vView;
  }

  /**
   * ActivityShipmentDetailsBindingImpl implements this by assigning mViewmodel only, without
   * setting dirty flags or requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same as the four-argument form with DataBindingUtil's default component; root must be
   * non-null, and attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and this layout's resource id to inflateInternal and returns the result
   * typed as this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: delegates with the default component and ends in inflateInternal with a
   * null root and attachToRoot false.
   */
  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding for this layout id around the given view, and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShipmentDetailsBinding)bind(component, view, R.layout.activity_shipment_details);
  }
}
