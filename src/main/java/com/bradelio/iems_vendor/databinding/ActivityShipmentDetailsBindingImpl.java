/*
 * Concrete binding for the shipment details layout: the constructor gathers 22 views (the root
 * plus 21 with ids) into an array through mapBindings, passes them to the superclass by fixed
 * slot, and marks the binding dirty. The one piece of shared state is a dirty-flag word guarded by
 * the instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it, since no view here takes a value from the view model. Setting
 * the view model, directly or through setVariable, never touches the flags.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public class ActivityShipmentDetailsBindingImpl extends ActivityShipmentDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; iv_back_shipment goes to slot 2,
        // and the constructor passes bindings[2] as ivBackShipment. Slot 0 belongs to the root,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back_shipment, 2);
        sViewsWithIds.put(R.id.iv_down_ship, 3);
        sViewsWithIds.put(R.id.tv_indent_num, 4);
        sViewsWithIds.put(R.id.tv_pass_no, 5);
        sViewsWithIds.put(R.id.tv_pass_num, 6);
        sViewsWithIds.put(R.id.tv_wholesaler_name, 7);
        sViewsWithIds.put(R.id.tv_retailer_nam, 8);
        sViewsWithIds.put(R.id.tv_retailer_addr, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_validity_date, 11);
        sViewsWithIds.put(R.id.rv_items_shipment, 12);
        sViewsWithIds.put(R.id.tv_total, 13);
        sViewsWithIds.put(R.id.ll_red, 14);
        sViewsWithIds.put(R.id.tv_red, 15);
        sViewsWithIds.put(R.id.ll_etdd, 16);
        sViewsWithIds.put(R.id.tv_etdd, 17);
        sViewsWithIds.put(R.id.ll_ared, 18);
        sViewsWithIds.put(R.id.tv_ared, 19);
        sViewsWithIds.put(R.id.v_view, 20);
        sViewsWithIds.put(R.id.tv_receive, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityShipmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 holds the root and slots 1 to 21 come from the table, so a
        // new id given slot 22 would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // The root comes from slot 0 and must be a RelativeLayout for this cast to succeed; its
        // tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later lookup of that view finds this
        // instance; invalidateAll runs last so the first rebind is requested only after every
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it;
                // the field's all-ones initial value is replaced by this during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a call from another thread sees the
            // latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised; any other id returns false and changes nothing, while a value
        // of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setViewmodel((com.bradelio.iems_vendor.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flags is the whole effect, and
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
