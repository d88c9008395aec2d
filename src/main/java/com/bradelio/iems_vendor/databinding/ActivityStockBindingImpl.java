/*
 * Concrete binding for activity_stock. It finds each view that has an id once and hands the views
 * to the parent constructor; after that it sets no view values. The static id table maps each view
 * id to a slot in the array that mapBindings fills, and slot 0 holds the root LinearLayout. A
 * single long, mDirtyFlags, guarded by this object's lock, records pending work: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivityStockBindingImpl extends ActivityStockBinding {

  /**
   * There are no included layouts, so mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots 1 to 34; slot 0 is kept for the root. Every value must
   * be below the array size passed to mapBindings, which is 35.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_toolbar, 1);
    sViewsWithIds.put(R.id.iv_backs_stock, 2);
    sViewsWithIds.put(R.id.tv_from_date_stock, 3);
    sViewsWithIds.put(R.id.tv_to_date_stock, 4);
    sViewsWithIds.put(R.id.tv_serach_stock, 5);
    sViewsWithIds.put(R.id.tv_opening_stock_iml, 6);
    sViewsWithIds.put(R.id.tv_opening_stock_imlval, 7);
    sViewsWithIds.put(R.id.tv_opening_stock_beer, 8);
    sViewsWithIds.put(R.id.tv_opening_stock_beerval, 9);
    sViewsWithIds.put(R.id.tv_total_openingstock, 10);
    sViewsWithIds.put(R.id.tv_totalvalue_openingstock, 11);
    sViewsWithIds.put(R.id.tv_receipts_iml, 12);
    sViewsWithIds.put(R.id.tv_receipts_imlval, 13);
    sViewsWithIds.put(R.id.tv_receipts_beer, 14);
    sViewsWithIds.put(R.id.tv_receipts_beerval, 15);
    sViewsWithIds.put(R.id.tv_total_receipts_stock, 16);
    sViewsWithIds.put(R.id.tv_totalvalue_receipts_stock, 17);
    sViewsWithIds.put(R.id.tv_sales_iml, 18);
    sViewsWithIds.put(R.id.tv_sales_imlval, 19);
    sViewsWithIds.put(R.id.tv_sales_beer, 20);
    sViewsWithIds.put(R.id.tv_sales_beerval, 21);
    sViewsWithIds.put(R.id.tv_total_sales_stock, 22);
    sViewsWithIds.put(R.id.tv_totalvalue_sales_stock, 23);
    sViewsWithIds.put(R.id.tv_closing_stock_iml, 24);
    sViewsWithIds.put(R.id.tv_closing_stock_imlval, 25);
    sViewsWithIds.put(R.id.tv_closing_stock_beer, 26);
    sViewsWithIds.put(R.id.tv_closing_stock_beerval, 27);
    sViewsWithIds.put(R.id.tv_total_closingstock, 28);
    sViewsWithIds.put(R.id.tv_totalvalue_closingstock, 29);
    sViewsWithIds.put(R.id.tv_note, 30);
    sViewsWithIds.put(R.id.tv_iml_details, 31);
    sViewsWithIds.put(R.id.tv_beer_details, 32);
    sViewsWithIds.put(R.id.tv_heal, 33);
    sViewsWithIds.put(R.id.rv_stock, 34);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the view tree under root and returns a 35-element array: one slot for the
   * root plus the 34 slots listed in sViewsWithIds.
   */
  public ActivityStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast selects the slot for the parent parameter at that position. For example,
   * ivBacksStock is the first view parameter and takes bindings[2], because R.id.iv_backs_stock
   * maps to 2. Passing 0 as the local field count means no observable fields are watched, which is
   * why onFieldChange returns false.
   */
  private ActivityStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (com.google.android.material.textview.MaterialTextView) bindings[32]
        , (com.google.android.material.textview.MaterialTextView) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[27]
        , (com.google.android.material.textview.MaterialTextView) bindings[24]
        , (com.google.android.material.textview.MaterialTextView) bindings[25]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[33]
        , (com.google.android.material.textview.MaterialTextView) bindings[31]
        , (com.google.android.material.textview.MaterialTextView) bindings[30]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[28]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (com.google.android.material.textview.MaterialTextView) bindings[29]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared here, and setRootTag then records this
    // binding on root so the binding can later be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * 0x2L is the only value this class assigns to the flags. requestRebind is called after the
   * synchronized block, so the monitor is not held while the rebind is being scheduled.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from invalidateAll until executeBindings resets the flags to zero.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 1 is accepted, and it is routed to setViewmodel. Any other id returns false
   * and changes nothing. A value for id 1 that is not a LoginViewModel fails the cast with
   * ClassCastException, while null passes through.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewmodel((com.bradelio.iems_vendor.viewmodel.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested, so changing the
   * view model does not cause executeBindings to run.
   */
  public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  /**
   * With zero local fields, no observable object has been registered, so there is never a change
   * to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock and writes nothing to the views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
