/*
 * Binds RouteFragment's route list, add-route TextView and two date TextViews as fields, and
 * forwards debounced taps on tv_serach to onClick. The clicked view has no field on the fragment,
 * so this object keeps it in order to remove the listener in unbind.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds RouteFragment views inside the fragment's own root and sends tv_serach clicks to one
 * onClick.
 */
public final class RouteFragment_ViewBinding implements Unbinder {
  private RouteFragment target;

  private View tvSerachView;

  public RouteFragment_ViewBinding(final RouteFragment target, View source) {
    this.target = target;

    target.mRvItemRoute = Utils.findRequiredViewAsType(source, R.id.rv_items_route, "field 'mRvItemRoute'", RecyclerView.class);
    target.mTvAddRoute = Utils.findRequiredViewAsType(source, R.id.tv_add_route, "field 'mTvAddRoute'", TextView.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    // tv_serach is looked up only for its click, and findRequiredView does no type check.
    // ShipmentListFragment_ViewBinding binds the same id the same way.
    View view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClick'");
    tvSerachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItemRoute = null;
    target.mTvAddRoute = null;
    target.tv_from_date = null;
    target.tv_to_date = null;

    // Detaching the listener drops the view's reference to the fragment and stops taps from
    // reaching onClick once the fields are null.
    tvSerachView.setOnClickListener(null);
    tvSerachView = null;
  }
}
