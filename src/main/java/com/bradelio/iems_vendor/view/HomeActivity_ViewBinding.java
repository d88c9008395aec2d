/*
 * Binds HomeActivity's menu RecyclerView, option row, frame, menu label and ViewPager into fields.
 * It also routes clicks from tv_iml, tv_beer, iv_logout and iv_sync through debounced listeners
 * into target.onClick, which receives the clicked view. The four listener-holding views are kept
 * in this class's fields, so unbind can detach them, including iv_logout and iv_sync, which have
 * no field on the activity. unbind may be called only once.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these four references exists only so unbind can detach the listener on that view.
   */
  private View tvImlView;

  private View tvBeerView;

  private View ivLogoutView;

  private View ivSyncView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
    target.mLLOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'mLLOption'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_iml, "field 'mTvIml' and method 'onClick'");
    target.mTvIml = Utils.castView(view, R.id.tv_iml, "field 'mTvIml'", TextView.class);
    tvImlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for each lookup; every per-view field is assigned before the next
    // reuse, so each listener stays reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_beer, "field 'mTvBeer' and method 'onClick'");
    target.mTvBeer = Utils.castView(view, R.id.tv_beer, "field 'mTvBeer'", TextView.class);
    tvBeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'mFlView'", FrameLayout.class);
    target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // Only the click handler is wanted here, so the message names just the method and no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_logout, "method 'onClick'");
    ivLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sync, "method 'onClick'");
    ivSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A repeated unbind fails here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMenu = null;
    target.mLLOption = null;
    target.mTvIml = null;
    target.mTvBeer = null;
    target.mFlView = null;
    target.mTvMenu = null;
    target.mPager = null;

    // These views are reached through this class's own fields rather than through target, so they
    // can still be detached after the activity fields are nulled.
    tvImlView.setOnClickListener(null);
    tvImlView = null;
    tvBeerView.setOnClickListener(null);
    tvBeerView = null;
    ivLogoutView.setOnClickListener(null);
    ivLogoutView = null;
    ivSyncView.setOnClickListener(null);
    ivSyncView = null;
  }
}
