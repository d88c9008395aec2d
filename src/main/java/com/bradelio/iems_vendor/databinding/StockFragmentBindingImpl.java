/*
 * Concrete binding for stock_fragment that turns clicks on four LinearLayouts into view model
 * calls. The constructor maps seventeen views: the root at slot 0, the clickable layouts at slots
 * 1–4, which are not listed in sViewsWithIds, and the twelve views with ids at slots 5–16. It then
 * creates four click callbacks numbered 1–4 and calls invalidateAll. The first executeBindings
 * sees bit 0x2 and attaches the callbacks, while a pass started only by setViewmodel (bit 0x1)
 * leaves them alone. Each click reaches _internalCallbackOnClick with its number and calls
 * beerDetails or imlDetails on whatever view model is set at that moment.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;

public class StockFragmentBindingImpl extends StockFragmentBinding implements com.bradelio.iems_vendor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 5 because 0 is the root and 1–4 are the clickable layouts.
        sViewsWithIds.put(R.id.tv_from_date, 5);
        sViewsWithIds.put(R.id.tv_to_date, 6);
        sViewsWithIds.put(R.id.tv_serach, 7);
        sViewsWithIds.put(R.id.tv_stock_beer, 8);
        sViewsWithIds.put(R.id.tv_stock_iml, 9);
        sViewsWithIds.put(R.id.tv_sale_beer, 10);
        sViewsWithIds.put(R.id.tv_sale_iml, 11);
        sViewsWithIds.put(R.id.tv_total_beer, 12);
        sViewsWithIds.put(R.id.tv_total_iml, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_heal, 15);
        sViewsWithIds.put(R.id.rv_stock, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The callback numbers match the sourceId in _internalCallbackOnClick: 1 is llStockBeer, 2 is
     * llStockIml, 3 is llSaleBeer and 4 is llSaleIml.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StockFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the parent's field order, so the slots are out of sequence; for
        // example, llSaleBeer is slot 3 and llStockBeer is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Only the four layouts and the root get their tags cleared; the twelve views with ids
        // keep theirs.
        this.llSaleBeer.setTag(null);
        this.llSaleIml.setTag(null);
        this.llStockBeer.setTag(null);
        this.llStockIml.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 3);
        // The callbacks are created before invalidateAll so they already exist when the first
        // binding pass attaches them.
        mCallback4 = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bradelio.iems_vendor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, while 0x1, set by setViewmodel, means only the view
                // model changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is viewmodel; any other id returns false.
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
        // The reference is stored before the flag is marked, so the pass that follows sees the new
        // value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners in executeBindings; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, viewmodel, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // True only after invalidateAll; for example, flags of 0x1 from setViewmodel alone skip
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llSaleBeer.setOnClickListener(mCallback3);
            this.llSaleIml.setOnClickListener(mCallback4);
            this.llStockBeer.setOnClickListener(mCallback1);
            this.llStockIml.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // The view model is read at click time, so a click before setViewmodel, or after
                // it is set to null, does nothing.
                com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The sale beer layout (3) and the stock beer layout (1) both call
                    // beerDetails.
                    viewmodel.beerDetails();
                }
                break;
            }
            case 4: {
                com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The sale Iml layout (4) and the stock Iml layout (2) both call imlDetails.
                    viewmodel.imlDetails();
                }
                break;
            }
            case 1: {
                com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.beerDetails();
                }
                break;
            }
            case 2: {
                com.bradelio.iems_vendor.viewmodel.LoginViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.imlDetails();
                }
                break;
            }
        }
    }
}
