/*
 * Keeps the two password inputs and the view model's ObservableField<String> values in step in
 * both directions, and routes the reset click to the model. Model-to-view writes go through
 * executeBindings, which reads the flagged fields, registers observers on them and sets the text.
 * View-to-model edits come back through the two InverseBindingListener fields, which set the same
 * ObservableFields. mDirtyFlags is shared under synchronized(this): setViewmodel, invalidateAll
 * and the field observers set bits, and executeBindings reads and clears them in one step.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.BR;
import com.bradelio.iems_vendor.R;

/**
 * Two-way binds etPassword to viewmodel.password and etCfmPassword to viewmodel.cfmpassword. A
 * click on tvReset calls viewmodel.resetPassword().
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.bradelio.iems_vendor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views that carry bindings; 4 has an id only.
        sViewsWithIds.put(R.id.iv_back_re, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built in the constructor with this binding as listener and source id 1; attached to tvReset
     * only on the pass where flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Pushes user edits into viewmodel.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the model or its password field is null, the
            // edit is dropped rather than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;

            if ((viewmodel) != (null)) {
                viewmodelPassword = viewmodel.getPassword();
                if ((viewmodelPassword) != (null)) {
                    // Setting the field notifies its observer, which marks flag 0x1 through
                    // onChangeViewmodelPassword and schedules a pass that writes that text back
                    // into etPassword.
                    viewmodelPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Pushes user edits into viewmodel.cfmpassword.
     */
    private androidx.databinding.InverseBindingListener etCfmPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCfmPassword);
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableField<java.lang.String> viewmodelCfmpassword = null;

            if ((viewmodel) != (null)) {
                viewmodelCfmpassword = viewmodel.getCfmpassword();
                if ((viewmodelCfmpassword) != (null)) {
                    // Same path as the password listener, but the observer marks flag 0x2 and the
                    // pass rewrites etCfmPassword.
                    viewmodelCfmpassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is password and slot 1 is cfmpassword.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views for binding.
        this.etCfmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it exists when the scheduled setup pass attaches it to
        // tvReset.
        mCallback = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup flag 0x8 is set, yet the first pass also fills both inputs,
                // because the masks 0xd and 0xe each contain 0x8.
                mDirtyFlags = 0x8L;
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
        // Stored before flag 0x4 is set, so the scheduled pass reads the new model;
        // notifyPropertyChanged(1) tells observers of the bindable viewmodel property.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Flag 0x4 rereads both fields but not 0x8, so the watchers and click listener are not
        // reattached; they read mViewmodel each time they fire, so they follow the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those passed to updateRegistration in executeBindings; a true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCfmpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelPassword, int fieldId) {
        // ObservableField.set reports its change under BR._all, so any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCfmpassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelCfmpassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that lands during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPasswordGet = null;
        java.lang.String viewmodelCfmpasswordGet = null;
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCfmpassword = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is password (0x1), viewmodel (0x4) and setup (0x8); 0xe is the same with
            // cfmpassword (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    // Moves the slot-0 observer to the current password field; with a null model
                    // the field stays null and the old observer is dropped, and etPassword gets a
                    // null string.
                    updateRegistration(0, viewmodelPassword);

                    if (viewmodelPassword != null) {
                        // read viewmodel.password.get()
                        viewmodelPasswordGet = viewmodelPassword.get();
                    }
            }
            // Example: a change to cfmpassword alone leaves 0x2, which matches 0xe but not 0xd, so
            // only etCfmPassword is read and rewritten; a new model (0x4) matches both.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cfmpassword
                        viewmodelCfmpassword = viewmodel.getCfmpassword();
                    }
                    updateRegistration(1, viewmodelCfmpassword);

                    if (viewmodelCfmpassword != null) {
                        // read viewmodel.cfmpassword.get()
                        viewmodelCfmpasswordGet = viewmodelCfmpassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCfmPassword, viewmodelCfmpasswordGet);
        }
        // Watchers and the click listener are attached only when the setup flag is set, not on
        // every text or model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCfmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCfmPasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextAttrChanged);
            this.tvReset.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;

        if ((viewmodel) != (null)) {
            viewmodel.resetPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.password
        flag 1 (0x2L): viewmodel.cfmpassword
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
