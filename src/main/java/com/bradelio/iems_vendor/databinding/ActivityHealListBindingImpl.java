/*
 * Builds the activity_heal_list binding by gathering fourteen id-bearing views, among them a
 * toolbar, two date fields, a search view, four LinearLayout sections each with a
 * MaterialTextView, and a RecyclerView, into a fifteen-slot array. It passes them to the
 * ActivityHealListBinding constructor. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. The stored LoginViewModel is read by no expression, so a
 * rebind only clears the flags.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivityHealListBindingImpl extends ActivityHealListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 14 and slot 0 is the root, so mapBindings is asked for 15
     * slots below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_backs, 2);
        sViewsWithIds.put(R.id.tv_from_date_hol, 3);
        sViewsWithIds.put(R.id.tv_to_date_hol, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_sold, 6);
        sViewsWithIds.put(R.id.tv_sold, 7);
        sViewsWithIds.put(R.id.ll_unsold, 8);
        sViewsWithIds.put(R.id.tv_unsold, 9);
        sViewsWithIds.put(R.id.ll_breakage, 10);
        sViewsWithIds.put(R.id.tv_brakage, 11);
        sViewsWithIds.put(R.id.ll_shortage, 12);
        sViewsWithIds.put(R.id.tv_shortage, 13);
        sViewsWithIds.put(R.id.rv_heals, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the ids from sViewsWithIds under root and fills the array that the
        // private constructor casts from, so it has to run first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the four
        // LinearLayouts come from slots 10, 12, 6 and 8 (ll_breakage, ll_shortage, ll_sold,
        // ll_unsold), and the MaterialTextViews from slots 11, 13, 7 and 9. Each cast must match
        // the view type in the layout, or a ClassCastException is thrown. A local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll, because only those two methods write the mask.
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
     * Returns true for id 1, including a null variable, and false for any other id, leaving state
     * alone. A non-null object of another type under id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
        // No expression in the layout reads the model, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes to no view. Zeroing the mask under the lock is all a rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
