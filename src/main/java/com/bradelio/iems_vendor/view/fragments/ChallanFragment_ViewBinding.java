/*
 * Assigns the one RecyclerView with id rv_items_challan to ChallanFragment and clears it on
 * unbind, which throws if called twice.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds ChallanFragment views inside the fragment's own root.
 */
public final class ChallanFragment_ViewBinding implements Unbinder {
  private ChallanFragment target;

  public ChallanFragment_ViewBinding(final ChallanFragment target, View source) {
    this.target = target;

    // The field name mRvItemLice does not follow this id; LicenseListFragment_ViewBinding uses the
    // same field name for rv_items_lice.
    target.mRvItemLice = Utils.findRequiredViewAsType(source, R.id.rv_items_challan, "field 'mRvItemLice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChallanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItemLice = null;
  }
}
