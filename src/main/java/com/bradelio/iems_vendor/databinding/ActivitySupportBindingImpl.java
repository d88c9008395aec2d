/*
 * Concrete binding for the activity_support layout, built in the same way as the stock binding.
 * mapBindings fills a 12-element array from the id table. The private constructor passes slots 1
 * to 11 to the parent in that constructor's parameter order, and slot 0 holds the root
 * FrameLayout. The only state is one dirty-flag long guarded by this object's lock: invalidateAll
 * sets it and schedules a rebind, executeBindings only clears it, and the view model setter just
 * stores the reference.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivitySupportBindingImpl extends ActivitySupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps 11 view ids to slots 1 to 11; ll_layout takes slot 1, so slot 0 remains the FrameLayout
   * root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_layout, 1);
    sViewsWithIds.put(R.id.rl_toolbar, 2);
    sViewsWithIds.put(R.id.iv_backs_support, 3);
    sViewsWithIds.put(R.id.tv_support_from_date, 4);
    sViewsWithIds.put(R.id.tv_support_to_date, 5);
    sViewsWithIds.put(R.id.sp_support, 6);
    sViewsWithIds.put(R.id.tv_select_support, 7);
    sViewsWithIds.put(R.id.tv_support_search, 8);
    sViewsWithIds.put(R.id.tv_ticket_priority, 9);
    sViewsWithIds.put(R.id.rv_support, 10);
    sViewsWithIds.put(R.id.fb_ticket, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The array size of 12 is one root slot plus the 11 id entries.
   */
  public ActivitySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Argument order follows the parent constructor, not slot numbers. The first view argument is
   * slot 11 (id fb_ticket), cast to ExtendedFloatingActionButton, and slot 6 (id sp_support) is
   * cast to AppCompatSpinner.
   */
  private ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
    // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag stores this binding on
    // root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
   * Same contract as the stock binding: id 1 goes to setViewmodel, and any other id returns false.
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
   * Stores the reference only; no dirty bit is set and no rebind follows.
   */
  public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags under the lock without touching any view.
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
