/*
 * Binds the bar-stock layout. The constructor collects 37 views from the inflated tree into an
 * array, passes 36 of them to the ActivityBarStockBinding base as typed fields, and keeps the root
 * LinearLayout itself. A LoginViewModel can be set as the viewmodel variable, but no view reads
 * it, so executeBindings writes nothing to the views and only clears the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under the
 * instance lock.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

/**
 * The base receives 0 as its count of observable local fields, so no observable object is ever
 * registered and onFieldChange never causes a rebind.
 */
public class ActivityBarStockBindingImpl extends ActivityBarStockBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * numbering starts at 1. For example, R.id.rv_bar_stock goes to slot 36, which the constructor
     * casts to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_backs_bar_stock, 2);
        sViewsWithIds.put(R.id.tv_from_date_bar_stock, 3);
        sViewsWithIds.put(R.id.tv_to_date_bar_stock, 4);
        sViewsWithIds.put(R.id.tv_serach_bar_stock, 5);
        sViewsWithIds.put(R.id.tv_iml_bar_details, 6);
        sViewsWithIds.put(R.id.tv_beer_bar_details, 7);
        sViewsWithIds.put(R.id.tv_bar_heal, 8);
        sViewsWithIds.put(R.id.tv_opening_stock_bar_iml, 9);
        sViewsWithIds.put(R.id.tv_opening_stock_bar_imlval, 10);
        sViewsWithIds.put(R.id.tv_opening_stock_bar_beer, 11);
        sViewsWithIds.put(R.id.tv_opening_stock_bar_beerval, 12);
        sViewsWithIds.put(R.id.tv_total_bar_openingstock, 13);
        sViewsWithIds.put(R.id.tv_totalvalue_bar_openingstock, 14);
        sViewsWithIds.put(R.id.tv_partialclos_openingstock_bar_iml, 15);
        sViewsWithIds.put(R.id.tv_receipts_bar_iml, 16);
        sViewsWithIds.put(R.id.tv_receipts_bar_imlval, 17);
        sViewsWithIds.put(R.id.tv_receipts_bar_beer, 18);
        sViewsWithIds.put(R.id.tv_receipts_bar_beerval, 19);
        sViewsWithIds.put(R.id.tv_total_receipts_bar_stock, 20);
        sViewsWithIds.put(R.id.tv_totalvalue_receipts_bar_stock, 21);
        sViewsWithIds.put(R.id.tv_sales_bar_iml, 22);
        sViewsWithIds.put(R.id.tv_sales_bar_imlval, 23);
        sViewsWithIds.put(R.id.tv_sales_bar_beer, 24);
        sViewsWithIds.put(R.id.tv_sales_bar_beerval, 25);
        sViewsWithIds.put(R.id.tv_total_sales_bar_stock, 26);
        sViewsWithIds.put(R.id.tv_totalvalue_sales_bar_stock, 27);
        sViewsWithIds.put(R.id.tv_partial_usedQty_sales_bar, 28);
        sViewsWithIds.put(R.id.tv_closing_stock_bar_iml, 29);
        sViewsWithIds.put(R.id.tv_closing_stock_bar_imlval, 30);
        sViewsWithIds.put(R.id.tv_closing_stock_bar_beer, 31);
        sViewsWithIds.put(R.id.tv_closing_stock_bar_beerval, 32);
        sViewsWithIds.put(R.id.tv_total_bar_closingstock, 33);
        sViewsWithIds.put(R.id.tv_totalvalue_bar_closingstock, 34);
        sViewsWithIds.put(R.id.tv_remainingQty_bar_closingstock, 35);
        sViewsWithIds.put(R.id.rv_bar_stock, 36);
    }
    /**
     * Kept here because the base has no field for the root view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root at slot 0 plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityBarStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The views follow the base constructor's
        // parameter order, not slot order. For example, the back ImageView is slot 2 but is the
        // first view argument, so adding a view means matching its slot number here by hand.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root for view lookup; setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the flag map lists as null, so a full rebind is pending
                // even if no viewmodel was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock executeBindings uses to clear the flags, so it reports
            // true from invalidateAll until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, telling the caller that this layout has no such
        // variable.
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
        // Always false, because no observable field is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view receives a value from the model here.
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
