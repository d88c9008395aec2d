/*
 * Gives typed, non-null access to the views of the activity_bar_setup layout, which holds three
 * RecyclerViews, six LinearLayouts, three text inputs and a group of text views, along with a
 * bindable LoginViewModel. Instances come only from the static inflate and bind overloads. These
 * all delegate to ViewDataBinding with R.layout.activity_bar_setup and cast the result to this
 * type, so a concrete subclass chosen by that layout id supplies the views and implements
 * setViewmodel. Each view field is final and assigned exactly once in the constructor, and
 * getViewmodel simply returns mViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBarSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputEditText etCounteHolder;

  @NonNull
  public final TextInputEditText etCounter;

  @NonNull
  public final ImageView ivBarBacks;

  /**
   * Declared as a MaterialTextView even though its name begins with iv, so it must be treated as a
   * text view, not an ImageView.
   */
  @NonNull
  public final MaterialTextView ivEdit;

  @NonNull
  public final LinearLayout llBarBeer;

  @NonNull
  public final LinearLayout llBarBeerprice;

  @NonNull
  public final LinearLayout llBarIml;

  @NonNull
  public final LinearLayout llBarImlprice;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llListCounter;

  @NonNull
  public final RecyclerView rvBarBeer;

  @NonNull
  public final RecyclerView rvBarIml;

  @NonNull
  public final RecyclerView rvCounters;

  @NonNull
  public final MaterialTextView tvAdd;

  @NonNull
  public final MaterialTextView tvAddCocktail;

  @NonNull
  public final MaterialTextView tvBar;

  @NonNull
  public final MaterialTextView tvBarBeer;

  @NonNull
  public final MaterialTextView tvBarIml;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvCounterName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final MaterialTextView tvTable;

  @NonNull
  public final MaterialTextView tvTableQty;

  /**
   * Stays null until the subclass setViewmodel assigns it, and getViewmodel returns the current
   * value.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Twenty-four views arrive already cast by the subclass, in the same order as the fields. A type
   * change in the layout must be mirrored in both the parameter and the field, or the cast fails
   * when the subclass is built.
   */
  protected ActivityBarSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etArea, TextInputEditText etCounteHolder, TextInputEditText etCounter,
      ImageView ivBarBacks, MaterialTextView ivEdit, LinearLayout llBarBeer,
      LinearLayout llBarBeerprice, LinearLayout llBarIml, LinearLayout llBarImlprice,
      LinearLayout llCounter, LinearLayout llListCounter, RecyclerView rvBarBeer,
      RecyclerView rvBarIml, RecyclerView rvCounters, MaterialTextView tvAdd,
      MaterialTextView tvAddCocktail, MaterialTextView tvBar, MaterialTextView tvBarBeer,
      MaterialTextView tvBarIml, MaterialTextView tvCounter, MaterialTextView tvCounterName,
      TextView tvSave, MaterialTextView tvTable, MaterialTextView tvTableQty) {
    // ViewDataBinding receives the root view and the local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etCounteHolder = etCounteHolder;
    this.etCounter = etCounter;
    this.ivBarBacks = ivBarBacks;
    this.ivEdit = ivEdit;
    this.llBarBeer = llBarBeer;
    this.llBarBeerprice = llBarBeerprice;
    this.llBarIml = llBarIml;
    this.llBarImlprice = llBarImlprice;
    this.llCounter = llCounter;
    this.llListCounter = llListCounter;
    this.rvBarBeer = rvBarBeer;
    this.rvBarIml = rvBarIml;
    this.rvCounters = rvCounters;
    this.tvAdd = tvAdd;
    this.tvAddCocktail = tvAddCocktail;
    this.tvBar = tvBar;
    this.tvBarBeer = tvBarBeer;
    this.tvBarIml = tvBarIml;
    this.tvCounter = tvCounter;
    this.tvCounterName = tvCounterName;
    this.tvSave = tvSave;
    this.tvTable = tvTable;
    this.tvTableQty = tvTableQty;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers never pass one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bar_setup under root. attachToRoot decides whether the tree is added to
    // root or only uses root for layout params, and a null root leaves the view unparented.
    return ViewDataBinding.<ActivityBarSetupBinding>inflateInternal(inflater, R.layout.activity_bar_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned getRoot() still has to be placed in a view hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the three-argument form with a null root.
    return ViewDataBinding.<ActivityBarSetupBinding>inflateInternal(inflater, R.layout.activity_bar_setup, null, false, component);
  }

  public static ActivityBarSetupBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid because the layout id leads ViewDataBinding to build an
    // ActivityBarSetupBinding subclass.
    return (ActivityBarSetupBinding)bind(component, view, R.layout.activity_bar_setup);
  }
}
