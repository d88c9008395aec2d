/*
 * Binds ShipmentListFragment's shipment list, two shipment-type TextViews and two date TextViews
 * as fields, and sends debounced taps on ll_indent, ll_bar and tv_serach to the fragment's
 * onClick. None of the three clicked views has a field on the fragment. This object therefore
 * holds them until unbind detaches their listeners.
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
 * Binds ShipmentListFragment views inside the fragment's own root and sends ll_indent, ll_bar,
 * tv_serach clicks to one onClick.
 */
public final class ShipmentListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; later calls throw.
   */
  private ShipmentListFragment target;

  private View llIndentView;

  private View llBarView;

  private View tvSerachView;

  /**
   * source must contain all eight ids; the first missing or mistyped one throws
   * IllegalStateException and stops binding partway.
   */
  public ShipmentListFragment_ViewBinding(final ShipmentListFragment target, View source) {
    this.target = target;

    target.mRvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipments, "field 'mRvShipment'", RecyclerView.class);
    target.tv_bar_shipments = Utils.findRequiredViewAsType(source, R.id.tv_bar_shipments, "field 'tv_bar_shipments'", TextView.class);
    target.tv_shipments = Utils.findRequiredViewAsType(source, R.id.tv_shipments, "field 'tv_shipments'", TextView.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    // The clickable rows are found with findRequiredView, which does no type check, because only
    // setOnClickListener is needed on them.
    View view = Utils.findRequiredView(source, R.id.ll_indent, "method 'onClick'");
    llIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar, "method 'onClick'");
    llBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClick'");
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
    ShipmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShipment = null;
    target.tv_bar_shipments = null;
    target.tv_shipments = null;
    target.tv_from_date = null;
    target.tv_to_date = null;

    // Listeners are removed through the held references because the fragment never had fields for
    // these three views.
    llIndentView.setOnClickListener(null);
    llIndentView = null;
    llBarView.setOnClickListener(null);
    llBarView = null;
    tvSerachView.setOnClickListener(null);
    tvSerachView = null;
  }
}
