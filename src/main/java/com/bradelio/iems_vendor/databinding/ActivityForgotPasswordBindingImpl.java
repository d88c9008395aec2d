/*
 * Binds the forgot-password layout to a LoginViewModel in both directions. executeBindings copies
 * the view model's username and PAN observable strings into the two edit texts. Text watchers copy
 * user edits back through the two inverse listeners, and a click on the slot-3 text view calls
 * verifyUser. Changes are tracked in a four-bit dirty mask, listed at the bottom: setViewmodel and
 * field-change callbacks set bits, and executeBindings snapshots and clears the mask under the
 * lock, then updates only the views whose bits were set.
 */
package com.bradelio.iems_vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.BR;
import com.bradelio.iems_vendor.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.bradelio.iems_vendor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are views referenced only by id. Slots 0–3 are filled without this table:
        // the constructor reads slot 1 as the username field, slot 2 as the PAN field and slot 3
        // as the clickable text view.
        sViewsWithIds.put(R.id.rl_toolbar, 4);
        sViewsWithIds.put(R.id.iv_back_fo, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This is the single click listener, attached to the slot-3 text view. The id 1 it is built
     * with comes back as sourceId, which _internalCallbackOnClick does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Runs when etPan's text changes, once setTextWatcher below has installed it. It writes the
     * text into viewmodel.panNumber and does nothing when the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener etPanTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.panNumber.get()
            //         is viewmodel.panNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPan);
            // localize variables for thread safety
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.panNumber != null
            boolean viewmodelPanNumberJavaLangObjectNull = false;
            // viewmodel.panNumber
            androidx.databinding.ObservableField<java.lang.String> viewmodelPanNumber = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPanNumber = viewmodel.getPanNumber();

                viewmodelPanNumberJavaLangObjectNull = (viewmodelPanNumber) != (null);
                if (viewmodelPanNumberJavaLangObjectNull) {




                    viewmodelPanNumber.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for etUserFor into viewmodel.username, with the same null skips.
     */
    private androidx.databinding.InverseBindingListener etUserForTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserFor);
            // localize variables for thread safety
            // viewmodel
            com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.username
            androidx.databinding.ObservableField<java.lang.String> viewmodelUsername = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUsername = viewmodel.getUsername();

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {




                    viewmodelUsername.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes viewmodel.panNumber and slot 1 observes
        // viewmodel.username, matching the updateRegistration calls and the onFieldChange cases.
        // The superclass takes etPan from bindings[2] before etUserFor from bindings[1].
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.etPan.setTag(null);
        this.etUserFor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists by the time executeBindings attaches
        // it.
        mCallback = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Both masks 0xd and 0xe include 0x8, so this still
                // refreshes both texts, and it is the only bit that installs the watchers and the
                // click listener.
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

    public void setViewmodel(@Nullable com.bradelio.iems_vendor.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe, so a new view model makes both fields be
            // re-read and re-registered. It does not reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the viewmodel variable id, the same one setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for panNumber and 1 for
        // username. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPanNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPanNumber(androidx.databinding.ObservableField<java.lang.String> ViewmodelPanNumber, int fieldId) {
        // ObservableField.set notifies with BR._all, so a value change marks flag 0 (0x1) and is
        // reported by returning true; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUsername(androidx.databinding.ObservableField<java.lang.String> ViewmodelUsername, int fieldId) {
        // Same rule as above, but marks flag 1 (0x2) for the username field.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set while the views are being
            // updated survive for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsernameGet = null;
        java.lang.String viewmodelPanNumberGet = null;
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPanNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUsername = null;

        // 0xf covers all four flags; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. For example, a username-only change is 0x2, and 0x2 &
            // 0xd = 0, so panNumber is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.panNumber
                        viewmodelPanNumber = viewmodel.getPanNumber();
                    }
                    // Registers slot 0 even when the field is null. This replaces the observer on
                    // any previous panNumber field, so only the current field can set flag 0.
                    updateRegistration(0, viewmodelPanNumber);


                    if (viewmodelPanNumber != null) {
                        // read viewmodel.panNumber.get()
                        viewmodelPanNumberGet = viewmodelPanNumber.get();
                    }
            }
            // 0xe covers flags 1, 2 and 3. A PAN-only change is 0x1, and 0x1 & 0xe = 0, so
            // username is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.getUsername();
                    }
                    updateRegistration(1, viewmodelUsername);


                    if (viewmodelUsername != null) {
                        // read viewmodel.username.get()
                        viewmodelUsernameGet = viewmodelUsername.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or the field is null, viewmodelPanNumberGet stays null and null
            // is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPan, viewmodelPanNumberGet);
        }
        // Only flag 3 installs the watchers and the click listener, so field changes and
        // view-model swaps do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPanTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserFor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserForTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserFor, viewmodelUsernameGet);
        }
    }
    /**
     * Called when the slot-3 text view is clicked; it does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.verifyUser();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.panNumber
        flag 1 (0x2L): viewmodel.username
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
