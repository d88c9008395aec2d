/*
 * Binds an inflated bar-setup layout to a LoginViewModel in both directions: three text fields
 * show the view model's area, counter holder name and counter name, and edits typed into them are
 * written back. Changes are tracked as bits in mDirtyFlags. setViewmodel, invalidateAll and the
 * observable-field callbacks set bits and request a rebind, then executeBindings clears the mask
 * and re-reads only the values whose bits were set. Each observable field is registered under a
 * local id from 0 to 2, and onFieldChange uses that id to pick the bit to set. The three inverse
 * listeners run on text edits and copy the text into the matching field when both the view model
 * and the field are non-null.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bradelio.iems_vendor.BR;
import com.bradelio.iems_vendor.R;

public class ActivityBarSetupBindingImpl extends ActivityBarSetupBinding  {

    /**
     * No included layouts are mapped, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, covering slots 4 to 24. The root
        // and the three text fields in slots 0 to 3 are not in this table; they are the views
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bar_backs, 4);
        sViewsWithIds.put(R.id.tv_counter, 5);
        sViewsWithIds.put(R.id.tv_table, 6);
        sViewsWithIds.put(R.id.tv_add_cocktail, 7);
        sViewsWithIds.put(R.id.tv_bar, 8);
        sViewsWithIds.put(R.id.ll_counter, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.ll_list_counter, 11);
        sViewsWithIds.put(R.id.tv_counter_name, 12);
        sViewsWithIds.put(R.id.tv_table_qty, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
        sViewsWithIds.put(R.id.iv_edit, 15);
        sViewsWithIds.put(R.id.rv_counters, 16);
        sViewsWithIds.put(R.id.ll_bar_imlprice, 17);
        sViewsWithIds.put(R.id.tv_bar_iml, 18);
        sViewsWithIds.put(R.id.ll_bar_beerprice, 19);
        sViewsWithIds.put(R.id.tv_bar_beer, 20);
        sViewsWithIds.put(R.id.ll_bar_iml, 21);
        sViewsWithIds.put(R.id.rv_bar_iml, 22);
        sViewsWithIds.put(R.id.ll_bar_beer, 23);
        sViewsWithIds.put(R.id.rv_bar_beer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 covers slots 0 to 24, the highest index used here or in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and hands each slot to the base constructor, cast to the
     * view type it expects.
     */
    private ActivityBarSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observable field id (0, 1, 2) handled
        // in onFieldChange. The casts must follow the base constructor's parameter order rather
        // than slot order, so bindings[3] comes first.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Tags on the bound views are cleared once mapping has located them.
        this.etArea.setTag(null);
        this.etCounteHolder.setTag(null);
        this.etCounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x10 and replaces any other bits. That bit belongs to every
                // mask in executeBindings (0x19, 0x1a, 0x1c), so all three values are re-read, and
                // it alone triggers installing the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; this layout has no child bindings to check
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model's variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing. An object of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewmodel((com.bradelio.iems_vendor.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 belongs to all three masks, so a new view model causes every field to be
            // fetched again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An unknown id
        // returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCounterHolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCounterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelArea(androidx.databinding.ObservableField<java.lang.String> ViewmodelArea, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the value
        // dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounterHolderName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCounterHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounterName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCounterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this bind
            // sets new bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAreaGet = null;
        java.lang.String viewmodelCounterNameGet = null;
        java.lang.String viewmodelCounterHolderNameGet = null;
        // The view model is read once, so every branch of this pass uses the same instance.
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCounterHolderName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCounterName = null;

        // 0x1f combines all five flags; if no bit is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 (area changed), 0x8 (view model replaced) and 0x10 (full invalidation).
            // For example, after setViewmodel the dirty value is 0x8, and 0x8 & 0x19 = 0x8, so
            // area is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.area
                        viewmodelArea = viewmodel.getArea();
                    }
                    // Called even when the field is null, so registration id 0 always follows the
                    // current field rather than a previous view model's.
                    updateRegistration(0, viewmodelArea);

                    if (viewmodelArea != null) {
                        // read viewmodel.area.get()
                        viewmodelAreaGet = viewmodelArea.get();
                    }
            }
            // 0x1a is 0x2 (counter holder name changed), 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.counter_holder_name
                        viewmodelCounterHolderName = viewmodel.getCounterHolderName();
                    }
                    updateRegistration(1, viewmodelCounterHolderName);

                    if (viewmodelCounterHolderName != null) {
                        // read viewmodel.counter_holder_name.get()
                        viewmodelCounterHolderNameGet = viewmodelCounterHolderName.get();
                    }
            }
            // 0x1c is 0x4 (counter name changed), 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.counter_name
                        viewmodelCounterName = viewmodel.getCounterName();
                    }
                    updateRegistration(2, viewmodelCounterName);

                    if (viewmodelCounterName != null) {
                        // read viewmodel.counter_name.get()
                        viewmodelCounterNameGet = viewmodelCounterName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field leaves viewmodelAreaGet null, and that null is still
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewmodelAreaGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are installed only on full invalidation, not when the view model is
            // swapped. The listeners read mViewmodel at the moment of each edit, so they always
            // reach the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounteHolder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCounteHolderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCounterandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounteHolder, viewmodelCounterHolderNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounter, viewmodelCounterNameGet);
        }
    }
    /**
     * Copies the area text field's content into viewmodel.area on each edit. If the view model or
     * its field is null, the edit is dropped. The set then fires onChangeViewmodelArea, which sets
     * bit 0x1 and schedules a rebind.
     */
    private InverseBindingListener etAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.area.get()
            //         is viewmodel.area.set((java.lang.String) callbackArg_0)
            java.lang.String androidTextStringArea = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.area
            androidx.databinding.ObservableField<java.lang.String> viewmodelArea = null;
            // viewmodel.area.set(androidTextStringArea)
            boolean viewmodelAreaJavaLangObjectNull = false;

            // The null checks use the local copy, so a concurrent setViewmodel cannot swap the
            // model between the check and the use.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelArea = viewmodel.getArea();

                viewmodelAreaJavaLangObjectNull = (viewmodelArea) != (null);
                if (viewmodelAreaJavaLangObjectNull) {

                    viewmodelArea.set(((java.lang.String) (androidTextStringArea)));
                }
            }
        }
    };
    /**
     * Same flow as the area listener, but from etCounteHolder into counter_holder_name, which sets
     * bit 0x2 on change.
     */
    private InverseBindingListener etCounteHolderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.counter_holder_name.get()
            //         is viewmodel.counter_holder_name.set((java.lang.String) callbackArg_0)
            java.lang.String androidTextStringCounterHolderName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounteHolder);
            // localize variables for thread safety
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.counter_holder_name
            androidx.databinding.ObservableField<java.lang.String> viewmodelCounterHolderName = null;
            // viewmodel.counter_holder_name.set(androidTextStringCounterHolderName)
            boolean viewmodelCounterHolderNameJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCounterHolderName = viewmodel.getCounterHolderName();

                viewmodelCounterHolderNameJavaLangObjectNull = (viewmodelCounterHolderName) != (null);
                if (viewmodelCounterHolderNameJavaLangObjectNull) {

                    viewmodelCounterHolderName.set(((java.lang.String) (androidTextStringCounterHolderName)));
                }
            }
        }
    };
    /**
     * Same flow again, from etCounter into counter_name, which sets bit 0x4 on change.
     */
    private InverseBindingListener etCounterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.counter_name.get()
            //         is viewmodel.counter_name.set((java.lang.String) callbackArg_0)
            java.lang.String androidTextStringCounterName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounter);
            // localize variables for thread safety
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.counter_name.set(androidTextStringCounterName)
            boolean viewmodelCounterNameJavaLangObjectNull = false;
            // viewmodel.counter_name
            androidx.databinding.ObservableField<java.lang.String> viewmodelCounterName = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCounterName = viewmodel.getCounterName();

                viewmodelCounterNameJavaLangObjectNull = (viewmodelCounterName) != (null);
                if (viewmodelCounterNameJavaLangObjectNull) {

                    viewmodelCounterName.set(((java.lang.String) (androidTextStringCounterName)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.area
        flag 1 (0x2L): viewmodel.counter_holder_name
        flag 2 (0x4L): viewmodel.counter_name
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
