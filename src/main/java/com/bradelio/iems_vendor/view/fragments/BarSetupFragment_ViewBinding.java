/*
 * Binds BarSetupFragment to its inflated root: seven views become fields, and five clickable
 * views, four of which are also fields, route taps to the fragment's single onClick. Fields are
 * assigned and listeners attached in one pass at construction. Unbind nulls the fields, then
 * detaches each listener through the views held in this object, and can run only once.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds BarSetupFragment views inside the fragment's own root and sends tv_counter, tv_bar,
 * tv_table, tv_save, tv_add_cocktail clicks to one onClick.
 */
public final class BarSetupFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so that any repeated call throws.
   */
  private BarSetupFragment target;

  /**
   * These five references are the only handles this object keeps to the clicked views. They are
   * needed because unbind detaches the listeners after the fragment's own fields are already null.
   */
  private View tvCounterView;

  private View tvBarView;

  private View tvTableView;

  private View tvSaveView;

  private View tvAddCocktailView;

  /**
   * There is no decor-view constructor here; the caller passes the fragment's root, which must
   * already hold the inflated layout. Every lookup is required and throws IllegalStateException on
   * a missing id or a wrong type.
   */
  public BarSetupFragment_ViewBinding(final BarSetupFragment target, View source) {
    this.target = target;

    target.mRvCounters = Utils.findRequiredViewAsType(source, R.id.rv_counters, "field 'mRvCounters'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add_cocktail, "field 'mTvAddCocktail' and method 'onClick'");
    target.mTvAddCocktail = Utils.castView(view, R.id.tv_add_cocktail, "field 'mTvAddCocktail'", TextView.class);
    tvAddCocktailView = view;
    // Every listener forwards to the same onClick, which must branch on the view id. The listeners
    // share ButterKnife's debounce flag, so a tap on tv_counter followed by a tap on tv_bar before
    // the re-enable post runs delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_counter, "field 'mTvCounter' and method 'onClick'");
    target.mTvCounter = Utils.castView(view, R.id.tv_counter, "field 'mTvCounter'", TextView.class);
    tvCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar, "field 'mTvBar' and method 'onClick'");
    target.mTvBar = Utils.castView(view, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    tvBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table, "field 'mTvTable' and method 'onClick'");
    target.mTvTable = Utils.castView(view, R.id.tv_table, "field 'mTvTable'", TextView.class);
    tvTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLCounter = Utils.findRequiredViewAsType(source, R.id.ll_counter, "field 'mLLCounter'", LinearLayout.class);
    target.mLLListCounter = Utils.findRequiredViewAsType(source, R.id.ll_list_counter, "field 'mLLListCounter'", LinearLayout.class);
    // tv_save is bound only for clicks, so the fragment has no field for it and tvSaveView is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCounters = null;
    target.mTvAddCocktail = null;
    target.mTvCounter = null;
    target.mTvBar = null;
    target.mTvTable = null;
    target.mLLCounter = null;
    target.mLLListCounter = null;

    // Removing each listener drops its captured fragment reference, so the views no longer keep
    // the fragment reachable or call onClick after its fields are null.
    tvCounterView.setOnClickListener(null);
    tvCounterView = null;
    tvBarView.setOnClickListener(null);
    tvBarView = null;
    tvTableView.setOnClickListener(null);
    tvTableView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddCocktailView.setOnClickListener(null);
    tvAddCocktailView = null;
  }
}
