/*
 * Two-way binds three text fields (etArea, etCounteHolder, etCounter) to three
 * ObservableField<String> values on a LoginViewModel; every other view is only looked up by id and
 * exposed, with no binding expressions. The bitmask mDirtyFlags records what changed: bits 0x1,
 * 0x2 and 0x4 are the three fields, 0x8 is the view model reference and 0x10 is a full invalidate.
 * Field callbacks and setViewmodel set bits and request a rebind. executeBindings then takes the
 * flags, re-reads only the affected fields, re-registers observers and pushes text into the views.
 * The text watchers it installs send user edits back into the view model through the inverse
 * listeners.
 */
package com.bradelio.iems_vendor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class BarsetupFragmentBindingImpl extends BarsetupFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 3
        // are the three bound edit texts, so the id-only views start at slot 4; the 16 passed to
        // mapBindings covers slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.tv_table, 5);
        sViewsWithIds.put(R.id.tv_add_cocktail, 6);
        sViewsWithIds.put(R.id.tv_bar, 7);
        sViewsWithIds.put(R.id.ll_counter, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.ll_list_counter, 10);
        sViewsWithIds.put(R.id.tv_counter_name, 11);
        sViewsWithIds.put(R.id.tv_table_qty, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.rv_counters, 15);
    }
    /**
     * Root layout taken from bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener etAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.area.get()
            //         is viewmodel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            // viewmodel.area != null
            boolean viewmodelAreaJavaLangObjectNull = false;
            // viewmodel.area
            androidx.databinding.ObservableField<java.lang.String> viewmodelArea = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;

            // If there is no view model, or its area field is null, the typed text is dropped and
            // nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelArea = viewmodel.getArea();
                viewmodelAreaJavaLangObjectNull = (viewmodelArea) != (null);
                if (viewmodelAreaJavaLangObjectNull) {
                    viewmodelArea.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path as the area listener, but it reads etCounteHolder and writes
     * viewmodel.counterHolderName.
     */
    private androidx.databinding.InverseBindingListener etCounteHolderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.counterHolderName.get()
            //         is viewmodel.counterHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounteHolder);
            // localize variables for thread safety
            // viewmodel.counterHolderName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCounterHolderName = null;
            // viewmodel.counterHolderName != null
            boolean viewmodelCounterHolderNameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCounterHolderName = viewmodel.getCounterHolderName();
                viewmodelCounterHolderNameJavaLangObjectNull = (viewmodelCounterHolderName) != (null);
                if (viewmodelCounterHolderNameJavaLangObjectNull) {
                    viewmodelCounterHolderName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path again, reading etCounter and writing viewmodel.counterName.
     */
    private androidx.databinding.InverseBindingListener etCounterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.counterName.get()
            //         is viewmodel.counterName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounter);
            // localize variables for thread safety
            // viewmodel.counterName != null
            boolean viewmodelCounterNameJavaLangObjectNull = false;
            // viewmodel.counterName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCounterName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelCounterName = viewmodel.getCounterName();
                viewmodelCounterNameJavaLangObjectNull = (viewmodelCounterName) != (null);
                if (viewmodelCounterNameJavaLangObjectNull) {
                    viewmodelCounterName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, using sViewsWithIds for the
     * id-only views.
     */
    public BarsetupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private BarsetupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0 to 2 used in
        // executeBindings. Slots are cast by position: bindings[3] is etArea, bindings[2] is
        // etCounteHolder and bindings[1] is etCounter.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // The layout tags used to find the bound views are cleared after mapping, and setRootTag
        // then records this binding on the root view.
        this.etArea.setTag(null);
        this.etCounteHolder.setTag(null);
        this.etCounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; it overwrites the initial all-ones value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 is enough for a full refresh, because every mask in executeBindings
     * (0x19, 0x1a, 0x1c and 0x10) includes that bit. All three fields are re-read and the text
     * watchers are installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; executeBindings resets the flags to zero.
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is area, 1 is counterHolderName
        // and 2 is counterName. Unknown ids return false and do not trigger a rebind.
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
        // Only fieldId 0, the notification an ObservableField sends when its value is set, marks
        // area dirty. Returning true makes the framework schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounterHolderName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCounterHolderName, int fieldId) {
        // Same rule as for area; marks bit 0x2 for counterHolderName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounterName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCounterName, int fieldId) {
        // Same rule as for area; marks bit 0x4 for counterName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while binding
        // runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.area
        androidx.databinding.ObservableField<java.lang.String> viewmodelArea = null;
        // viewmodel
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // viewmodel.area.get()
        java.lang.String viewmodelAreaGet = null;
        // viewmodel.counterHolderName.get()
        java.lang.String viewmodelCounterHolderNameGet = null;
        // viewmodel.counterName
        androidx.databinding.ObservableField<java.lang.String> viewmodelCounterName = null;
        // viewmodel.counterHolderName
        androidx.databinding.ObservableField<java.lang.String> viewmodelCounterHolderName = null;
        // viewmodel.counterName.get()
        java.lang.String viewmodelCounterNameGet = null;

        // 0x1f is the union of all five bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is area (0x1), view model (0x8) and invalidate (0x10). For example, if only
            // counterName changed the flags are 0x4; 0x4 & 0x19 is 0, so area is neither re-read
            // nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.area
                    viewmodelArea = viewmodel.getArea();
                }
                // Runs even when viewmodelArea is null. This drops the observer on a field from a
                // previous view model, and otherwise registers on the current one under id 0.
                updateRegistration(0, viewmodelArea);

                // A null view model or field leaves viewmodelAreaGet null, and that null is still
                // passed to setText below.
                if (viewmodelArea != null) {
                    // read viewmodel.area.get()
                    viewmodelAreaGet = viewmodelArea.get();
                }
            }
            // 0x1a is counterHolderName (0x2), view model (0x8) and invalidate (0x10); it
            // registers under id 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.counterHolderName
                    viewmodelCounterHolderName = viewmodel.getCounterHolderName();
                }
                updateRegistration(1, viewmodelCounterHolderName);

                if (viewmodelCounterHolderName != null) {
                    // read viewmodel.counterHolderName.get()
                    viewmodelCounterHolderNameGet = viewmodelCounterHolderName.get();
                }
            }
            // 0x1c is counterName (0x4), view model (0x8) and invalidate (0x10); it registers
            // under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.counterName
                    viewmodelCounterName = viewmodel.getCounterName();
                }
                updateRegistration(2, viewmodelCounterName);

                if (viewmodelCounterName != null) {
                    // read viewmodel.counterName.get()
                    viewmodelCounterNameGet = viewmodelCounterName.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The setText adapter compares against the current text and skips equal values. This
            // stops the watcher from echoing the same value back into the view model in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewmodelAreaGet);
        }
        // Watchers are installed only on a full invalidate, not on setViewmodel. This still
        // follows a swapped view model, because each inverse listener reads mViewmodel at the
        // moment the text changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounteHolder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCounteHolderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCounterandroidTextAttrChanged);
        }
        // Uses the same mask as the counterHolderName read above, so the text is set exactly when
        // that value was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounteHolder, viewmodelCounterHolderNameGet);
        }
        // Uses the same mask as the counterName read above.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounter, viewmodelCounterNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.area
        flag 1 (0x2L): viewmodel.counterHolderName
        flag 2 (0x4L): viewmodel.counterName
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
