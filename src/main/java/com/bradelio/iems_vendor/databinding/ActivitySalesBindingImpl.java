/*
 * Binds the activity_sales layout to typed view fields. A static table maps sixteen view ids to
 * slots 1 through 16. The constructor resolves the view tree into a 17-slot array and passes the
 * slots to the parent constructor, keeping slot 0 as the root LinearLayout. Rebinding is tracked
 * in mDirtyFlags under the instance lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it. The one variable, viewmodel, is stored but no view reads it, so a
 * binding pass changes nothing on screen.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class ActivitySalesBindingImpl extends ActivitySalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the bindings array that mapBindings fills, and the
        // constructor below casts by index. A slot changed here must also change in the
        // constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.iv_backs_sales, 1);
        sViewsWithIds.put(R.id.tv_opening_stock_iml, 2);
        sViewsWithIds.put(R.id.tv_opening_stock_beer, 3);
        sViewsWithIds.put(R.id.tv_receipts_iml, 4);
        sViewsWithIds.put(R.id.tv_receipts_beer, 5);
        sViewsWithIds.put(R.id.tv_sales_iml, 6);
        sViewsWithIds.put(R.id.tv_sales_beer, 7);
        sViewsWithIds.put(R.id.tv_closing_stock_iml, 8);
        sViewsWithIds.put(R.id.tv_closing_stock_beer, 9);
        sViewsWithIds.put(R.id.et_scan_sale, 10);
        sViewsWithIds.put(R.id.cb_manual, 11);
        sViewsWithIds.put(R.id.ll_bulk, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.tv_bulk, 14);
        sViewsWithIds.put(R.id.rv_sale, 15);
        sViewsWithIds.put(R.id.tv_sale, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen ids above. sIncludes is null because no included
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the parent's parameter order,
        // not slot order: the CheckBox from slot 11 goes first and the EditText from slot 10
        // second.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root so it can be looked
        // up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, flag 1 in the mapping below, instead of OR-ing it in, so any
                // pending viewmodel bit is dropped. executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. The field starts as all ones, so a new
            // binding reports pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so the caller can tell the variable is not part of
        // this layout.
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
        // No expression in the layout reads the model, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no expressions there is nothing to write,
            // and hasPendingBindings then returns false.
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
