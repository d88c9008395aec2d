/*
 * Binds IndentListActivity's shipment RecyclerView, two date TextViews and a back ImageView into
 * fields. It attaches debounced click listeners to tv_serach and fb_indent, and both call
 * target.onClick with the tapped view. Those two views are held only here, with no activity field,
 * so unbind first nulls the four fields and then detaches the listeners through this class's
 * references.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class IndentListActivity_ViewBinding implements Unbinder {
  private IndentListActivity target;

  private View tvSerachView;

  private View fbIndentView;

  public IndentListActivity_ViewBinding(IndentListActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IndentListActivity_ViewBinding(final IndentListActivity target, View source) {
    this.target = target;

    target.mRvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipments, "field 'mRvShipment'", RecyclerView.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    // The field mIvBack is filled from the view with id iv_home_web, so the layout must contain
    // that id as an ImageView.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_home_web, "field 'mIvBack'", ImageView.class);
    // The message names only the method because no activity field receives this view.
    View view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClick'");
    tvSerachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reassigned only after fbIndentView's predecessor, tvSerachView, has
    // captured the first view.
    view = Utils.findRequiredView(source, R.id.fb_indent, "method 'onClick'");
    fbIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShipment = null;
    target.tv_from_date = null;
    target.tv_to_date = null;
    target.mIvBack = null;

    // Detaching drops the listener's captured reference to target, so the view no longer forwards
    // clicks to the unbound activity.
    tvSerachView.setOnClickListener(null);
    tvSerachView = null;
    fbIndentView.setOnClickListener(null);
    fbIndentView = null;
  }
}
