/*
 * Fills ShipmentListFragmentBinding from an inflated view tree and manages its rebind state.
 * mapBindings walks the tree once, using sViewsWithIds to drop each view with a known id into a
 * fixed slot of a nine-element array whose slot 0 is the NestedScrollView root, and the private
 * constructor hands those slots to the parent's fields. A single long, mDirtyFlags, guarded by the
 * object's monitor, records pending work: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing anything to the
 * views.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ShipmentListFragmentBindingImpl extends ShipmentListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is left for the root, so slots 1 to
        // 8 fill a nine-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_indent, 1);
        sViewsWithIds.put(R.id.tv_shipments, 2);
        sViewsWithIds.put(R.id.ll_bar, 3);
        sViewsWithIds.put(R.id.tv_bar_shipments, 4);
        sViewsWithIds.put(R.id.tv_from_date, 5);
        sViewsWithIds.put(R.id.tv_to_date, 6);
        sViewsWithIds.put(R.id.tv_serach, 7);
        sViewsWithIds.put(R.id.rv_shipments, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ShipmentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShipmentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned in sViewsWithIds, so ll_bar comes from slot 3
        // and ll_indent from slot 1; a mismatch would fail the cast or bind the wrong view. The 0
        // passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag on the root view once it has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets
                // it.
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
            // Throws ClassCastException if the object is not a LoginViewModel; any other id
            // returns false so the caller knows it was not accepted.
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Only stores the value; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with no observable fields registered there are no changes for which
        // to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound to views, so the only work is clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
