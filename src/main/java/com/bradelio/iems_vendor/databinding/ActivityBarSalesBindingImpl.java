/*
 * Concrete binding for activity_bar_sales, built from an 11-slot array of views found by id under
 * the root. The root LinearLayout sits in slot 0, and the ten named views go to the superclass in
 * field order. The LoginViewModel is only kept: executeBindings clears the dirty flags and touches
 * no view, so rebinding has no visible effect.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.iems_vendor.R;

public class ActivityBarSalesBindingImpl extends ActivityBarSalesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the private constructor. The
        // highest is 10, hence the 11-entry array with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_backs_bar_sales, 1);
        sViewsWithIds.put(R.id.et_bar_scan, 2);
        sViewsWithIds.put(R.id.ll_bar_sales, 3);
        sViewsWithIds.put(R.id.tv_bar_brandNo, 4);
        sViewsWithIds.put(R.id.tv_bar_name, 5);
        sViewsWithIds.put(R.id.tv_bar_qty, 6);
        sViewsWithIds.put(R.id.et_bar_peg, 7);
        sViewsWithIds.put(R.id.tv_bar_30ml, 8);
        sViewsWithIds.put(R.id.tv_bar_60ml, 9);
        sViewsWithIds.put(R.id.rv_bar_sale, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBarSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etBarPeg is field one but slot 7, and ivBacksBarSales is slot 1. Swapping a
        // slot number in only one place breaks the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's layout tag so that setRootTag can tie this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first hasPendingBindings call return true until a binding pass clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit 0x2. requestRebind then schedules executeBindings.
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
        // Id 1 is the only variable this layout knows. Other ids return false, and a
        // non-LoginViewModel value with id 1 fails the cast.
        if (1 == variableId) {
            setViewmodel((com.bradelio.iems_vendor.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
        // Assigns the field without marking anything dirty, so no rebind follows from this call
        // alone.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done here is clearing the flags under the lock, and nothing is pushed
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
