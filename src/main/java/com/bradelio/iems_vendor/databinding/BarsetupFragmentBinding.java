/*
 * Declares the data-binding class for the barsetup_fragment layout, holding typed references to
 * fifteen of its views and a LoginViewModel variable. Every static factory funnels into
 * ViewDataBinding: the inflate overloads call inflateInternal with the layout id, and bind hands
 * an existing view to ViewDataBinding.bind. When no component is passed, each uses
 * DataBindingUtil's default component. setViewmodel is abstract, so the concrete object those
 * calls return supplies how the variable is stored.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BarsetupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etArea;

  @NonNull
  public final TextInputEditText etCounteHolder;

  @NonNull
  public final TextInputEditText etCounter;

  @NonNull
  public final MaterialTextView ivEdit;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llListCounter;

  @NonNull
  public final RecyclerView rvCounters;

  @NonNull
  public final MaterialTextView tvAdd;

  @NonNull
  public final MaterialTextView tvAddCocktail;

  @NonNull
  public final MaterialTextView tvBar;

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
   * Stays null until a setViewmodel implementation stores a value, which getViewmodel then
   * returns.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Unlike the ViewBinding classes, this constructor performs no lookups and no null checks;
   * fields take whatever references the caller passes, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected BarsetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etArea, TextInputEditText etCounteHolder, TextInputEditText etCounter,
      MaterialTextView ivEdit, LinearLayout llCounter, LinearLayout llListCounter,
      RecyclerView rvCounters, MaterialTextView tvAdd, MaterialTextView tvAddCocktail,
      MaterialTextView tvBar, MaterialTextView tvCounter, MaterialTextView tvCounterName,
      TextView tvSave, MaterialTextView tvTable, MaterialTextView tvTableQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etCounteHolder = etCounteHolder;
    this.etCounter = etCounter;
    this.ivEdit = ivEdit;
    this.llCounter = llCounter;
    this.llListCounter = llListCounter;
    this.rvCounters = rvCounters;
    this.tvAdd = tvAdd;
    this.tvAddCocktail = tvAddCocktail;
    this.tvBar = tvBar;
    this.tvCounter = tvCounter;
    this.tvCounterName = tvCounterName;
    this.tvSave = tvSave;
    this.tvTable = tvTable;
    this.tvTableQty = tvTableQty;
  }

  /**
   * Abstract: the object returned by inflate or bind is a concrete subclass, which defines how the
   * value reaches mViewmodel.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BarsetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarsetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.barsetup_fragment through data binding, and the type
    // argument fixes the static type of the returned binding.
    return ViewDataBinding.<BarsetupFragmentBinding>inflateInternal(inflater, R.layout.barsetup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BarsetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarsetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<BarsetupFragmentBinding>inflateInternal(inflater, R.layout.barsetup_fragment, null, false, component);
  }

  @NonNull
  public static BarsetupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarsetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind resolves the binding for barsetup_fragment; the
    // cast relies on the view having been inflated from that layout.
    return (BarsetupFragmentBinding)bind(component, view, R.layout.barsetup_fragment);
  }
}
