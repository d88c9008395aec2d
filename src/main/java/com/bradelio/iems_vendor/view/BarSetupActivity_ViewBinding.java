/*
 * Binds the BarSetupActivity fields to views in its layout: image, list, text, container and input
 * views. The constructor looks up every view, and unbind sets the same fields back to null. Each
 * instance binds one activity once; after unbind it holds nothing and cannot be reused.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class BarSetupActivity_ViewBinding implements Unbinder {
  private BarSetupActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs.
   */
  public BarSetupActivity_ViewBinding(BarSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views live under another root, for example an inflated layout; every ID
   * below must exist under source.
   */
  public BarSetupActivity_ViewBinding(BarSetupActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another class throws at once, naming the quoted field, so a layout
    // that doesn't match fails here and not at first use.
    target.iv_bar_backs = Utils.findRequiredViewAsType(source, R.id.iv_bar_backs, "field 'iv_bar_backs'", ImageView.class);
    target.rv_counters = Utils.findRequiredViewAsType(source, R.id.rv_counters, "field 'rv_counters'", RecyclerView.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.tv_table = Utils.findRequiredViewAsType(source, R.id.tv_table, "field 'tv_table'", TextView.class);
    target.tv_add_cocktail = Utils.findRequiredViewAsType(source, R.id.tv_add_cocktail, "field 'tv_add_cocktail'", TextView.class);
    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_bar_beer = Utils.findRequiredViewAsType(source, R.id.tv_bar_beer, "field 'tv_bar_beer'", TextView.class);
    target.tv_bar_iml = Utils.findRequiredViewAsType(source, R.id.tv_bar_iml, "field 'tv_bar_iml'", TextView.class);
    // The five LinearLayout containers are bound as that exact type; if one becomes a different
    // layout in XML, this cast check throws.
    target.ll_counter = Utils.findRequiredViewAsType(source, R.id.ll_counter, "field 'll_counter'", LinearLayout.class);
    target.ll_list_counter = Utils.findRequiredViewAsType(source, R.id.ll_list_counter, "field 'll_list_counter'", LinearLayout.class);
    target.ll_bar_iml = Utils.findRequiredViewAsType(source, R.id.ll_bar_iml, "field 'll_bar_iml'", LinearLayout.class);
    target.ll_bar_beer = Utils.findRequiredViewAsType(source, R.id.ll_bar_beer, "field 'll_bar_beer'", LinearLayout.class);
    target.ll_bar_imlprice = Utils.findRequiredViewAsType(source, R.id.ll_bar_imlprice, "field 'll_bar_imlprice'", LinearLayout.class);
    target.ll_bar_beerprice = Utils.findRequiredViewAsType(source, R.id.ll_bar_beerprice, "field 'll_bar_beerprice'", LinearLayout.class);
    target.et_counter = Utils.findRequiredViewAsType(source, R.id.et_counter, "field 'et_counter'", EditText.class);
    // The field name et_counte_holder must match R.id.et_counte_holder exactly, so both keep that
    // spelling.
    target.et_counte_holder = Utils.findRequiredViewAsType(source, R.id.et_counte_holder, "field 'et_counte_holder'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
  }

  @Override
  public void unbind() {
    BarSetupActivity target = this.target;
    // This guard makes unbind fail on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; any field added to one list has to
    // be added to the other.
    target.iv_bar_backs = null;
    target.rv_counters = null;
    target.tv_counter = null;
    target.tv_table = null;
    target.tv_add_cocktail = null;
    target.tv_bar = null;
    target.tv_save = null;
    target.tv_bar_beer = null;
    target.tv_bar_iml = null;
    target.ll_counter = null;
    target.ll_list_counter = null;
    target.ll_bar_iml = null;
    target.ll_bar_beer = null;
    target.ll_bar_imlprice = null;
    target.ll_bar_beerprice = null;
    target.et_counter = null;
    target.et_counte_holder = null;
    target.et_area = null;
  }
}
