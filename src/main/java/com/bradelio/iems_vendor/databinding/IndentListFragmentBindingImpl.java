/*
 * Concrete binding for indent_list_fragment that collects its three views (the root
 * RelativeLayout, the WebView and the ProgressBar) into a slot array and tracks pending rebinds
 * with a dirty-flag bitmask. Setting the view model only stores it, and no binding expression
 * reads it. For that reason executeBindings does nothing but clear the flags.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public class IndentListFragmentBindingImpl extends IndentListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: the WebView goes to slot 1 and the
    // ProgressBar to slot 2, while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.pb_bar, 2);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it at once.
   */
  private long mDirtyFlags = -1L;

  public IndentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 3 matches slot 0 for the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IndentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange is never given a field to react to.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (WebView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag records this binding on the root view,
    // so it can be found from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single bit meaning "rebind everything"; requestRebind then schedules
        // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the generated id of the "viewmodel" variable
    if (1 == variableId) {
      // Any object that is not a LoginViewModel makes this cast throw ClassCastException.
      setViewmodel((LoginViewModel) variable);
    }
    else {
      // Returning false tells the caller this variable id does not belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
