/*
 * Looks up the back image and the printer switch of a SettingsActivity by id into its fields, with
 * no click wiring, and nulls both on unbind. The one-argument constructor searches from the
 * window's decor view, and unbind clears its own target first, so calling it twice throws.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
    target.sw_printer = Utils.findRequiredViewAsType(source, R.id.sw_printer, "field 'sw_printer'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_backs = null;
    target.sw_printer = null;
  }
}
