/*
 * Points nine fields of a BarIndentActivity at views found by id, and unbind sets them back to
 * null. Each lookup throws IllegalStateException, naming the field in its message, if the id is
 * missing or the view has another type. So the layout and the field types must stay in step.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class BarIndentActivity_ViewBinding implements Unbinder {
  private BarIndentActivity target;

  public BarIndentActivity_ViewBinding(BarIndentActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public BarIndentActivity_ViewBinding(BarIndentActivity target, View source) {
    this.target = target;

    target.et_scan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'et_scan'", EditText.class);
    target.tv_bar_indent = Utils.findRequiredViewAsType(source, R.id.tv_bar_indent, "field 'tv_bar_indent'", TextView.class);
    target.tv_pass_no = Utils.findRequiredViewAsType(source, R.id.tv_pass_no, "field 'tv_pass_no'", TextView.class);
    target.tv_indent_date = Utils.findRequiredViewAsType(source, R.id.tv_indent_date, "field 'tv_indent_date'", TextView.class);
    target.tv_pass_approved_on = Utils.findRequiredViewAsType(source, R.id.tv_pass_approved_on, "field 'tv_pass_approved_on'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_pass_approved_by = Utils.findRequiredViewAsType(source, R.id.tv_pass_approved_by, "field 'tv_pass_approved_by'", TextView.class);
    target.rv_indent = Utils.findRequiredViewAsType(source, R.id.rv_indent, "field 'rv_indent'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    BarIndentActivity target = this.target;
    // Guards against a second unbind: target is cleared below, so the next call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references, so the activity no longer holds these views after
    // unbind.
    target.et_scan = null;
    target.tv_bar_indent = null;
    target.tv_pass_no = null;
    target.tv_indent_date = null;
    target.tv_pass_approved_on = null;
    target.iv_back = null;
    target.tv_pass_approved_by = null;
    target.rv_indent = null;
    target.tv_submit = null;
  }
}
