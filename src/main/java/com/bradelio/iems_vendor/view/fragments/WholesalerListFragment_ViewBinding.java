/*
 * Puts the RecyclerView with id rv_items_lice into the fragment's mRvItemLice field and clears it
 * again in unbind. unbind works once only: it throws if the bindings were already cleared.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds WholesalerListFragment views inside the fragment's own root.
 */
public final class WholesalerListFragment_ViewBinding implements Unbinder {
  private WholesalerListFragment target;

  public WholesalerListFragment_ViewBinding(final WholesalerListFragment target, View source) {
    this.target = target;

    target.mRvItemLice = Utils.findRequiredViewAsType(source, R.id.rv_items_lice, "field 'mRvItemLice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholesalerListFragment target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItemLice = null;
  }
}
