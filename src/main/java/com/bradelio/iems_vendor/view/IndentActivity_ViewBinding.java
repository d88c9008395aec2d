/*
 * Binds the ImageView iv_home_web of IndentActivity into its field and nulls it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class IndentActivity_ViewBinding implements Unbinder {
  private IndentActivity target;

  public IndentActivity_ViewBinding(IndentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndentActivity_ViewBinding(IndentActivity target, View source) {
    this.target = target;

    // Throws during construction if the layout lacks an ImageView with this id.
    target.iv_home_web = Utils.findRequiredViewAsType(source, R.id.iv_home_web, "field 'iv_home_web'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_web = null;
  }
}
