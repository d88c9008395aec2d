/*
 * Binds the wholesaler list layout's views to ActivityWholesalerListBinding and holds its
 * viewmodel variable. A static table gives each of eight view ids a slot from 1 to 8, and
 * construction asks mapBindings for a 9-slot array. It hands slots 1 to 8 to the superclass in
 * that class's parameter order and keeps slot 0, the root LinearLayout, for itself. mDirtyFlags
 * marks pending work, but executeBindings only clears it, because no view value is computed from
 * the viewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivityWholesalerListBindingImpl extends ActivityWholesalerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value indexes the array that mapBindings fills; index 0 is left for the root.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.iv_home_web, 3);
        sViewsWithIds.put(R.id.rv_wholesales_types, 4);
        sViewsWithIds.put(R.id.ti_wholesaler_search, 5);
        sViewsWithIds.put(R.id.et_wholesaler_search, 6);
        sViewsWithIds.put(R.id.rv_wholesales, 7);
        sViewsWithIds.put(R.id.tv_wholesale_msg, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWholesalerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWholesalerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The order follows the superclass constructor, so the
        // TextInputEditText in slot 6 is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and this binding is stored on the root; invalidateAll then
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call to this method replaces the all-ones initial value with
                // 0x2.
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
        // Id 1 goes to setViewmodel; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" binding variable
        if (1 == variableId) {
            setViewmodel((com.bradelio.iems_vendor.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
        // This keeps the reference only; no dirty flag is set and no rebind follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change is ever reported from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
