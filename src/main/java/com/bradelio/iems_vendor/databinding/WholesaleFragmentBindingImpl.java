/*
 * Concrete binding for the wholesale fragment layout. A static ID map has mapBindings put the
 * rv_items_lice view at slot 1 and the root at slot 0, and the private constructor reads those
 * slots. A long of dirty flags, guarded by synchronized(this), records pending work. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. setViewmodel only stores the
 * reference, and executeBindings writes nothing to any view, so the model is held just for
 * getViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public class WholesaleFragmentBindingImpl extends WholesaleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the bindings array where mapBindings places this view; the
        // constructor reads bindings[1] for it.
        sViewsWithIds.put(R.id.rv_items_lice, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public WholesaleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 for the root and slot 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WholesaleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; any nonzero value makes hasPendingBindings return true
                // until executeBindings resets it to 0.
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
        // Variable ID 1 is the only one accepted; any other ID returns false so the caller knows
        // nothing was set, and a value that is not a LoginViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so a later hasPendingBindings reports
            // false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
