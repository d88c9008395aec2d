/*
 * Connects one layout's views to the typed fields of ActivityVerifyBinding and carries its single
 * viewmodel variable. A static table gives twenty view ids the slots 1 to 20, and mapBindings
 * fills an array whose slot 0 is the root LinearLayout. The private constructor then hands those
 * views to the superclass. Because no expression reads the viewmodel, a rebind only clears
 * mDirtyFlags and never touches a view.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the array that mapBindings returns; index 0 is kept
        // for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_backs_vrify, 2);
        sViewsWithIds.put(R.id.et_scan, 3);
        sViewsWithIds.put(R.id.ll_details, 4);
        sViewsWithIds.put(R.id.ll_hologram, 5);
        sViewsWithIds.put(R.id.tv_shcode, 6);
        sViewsWithIds.put(R.id.ll_case, 7);
        sViewsWithIds.put(R.id.tv_case, 8);
        sViewsWithIds.put(R.id.ll_productName, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.ll_productCode, 12);
        sViewsWithIds.put(R.id.tv_product_code, 13);
        sViewsWithIds.put(R.id.ll_size, 14);
        sViewsWithIds.put(R.id.tv_size, 15);
        sViewsWithIds.put(R.id.ll_wholesale, 16);
        sViewsWithIds.put(R.id.tv_depot, 17);
        sViewsWithIds.put(R.id.ll_manufacture, 18);
        sViewsWithIds.put(R.id.tv_mfg, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one for the root; a smaller count would leave no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange tracking
        // none. The casts follow the superclass parameter order, not slot order: the EditText in
        // slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so the all-ones starting
                // value is replaced by 0x2 on the constructor's call here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the binding unchanged; a value for id 1 that is
        // not a LoginViewModel throws ClassCastException at the cast.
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
        // This only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
