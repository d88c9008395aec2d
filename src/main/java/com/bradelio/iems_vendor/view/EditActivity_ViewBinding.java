/*
 * Points seven fields of an EditActivity at views found by id and clears them in unbind. A missing
 * id or a view of another type makes the lookup throw IllegalStateException with the field name in
 * the message.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  public EditActivity_ViewBinding(EditActivity target) {
    // The decor view holds the activity's content, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // Lookups stop at the first failure, so a throw leaves earlier fields set and later ones
    // unset.
    target.iv_back_edit = Utils.findRequiredViewAsType(source, R.id.iv_back_edit, "field 'iv_back_edit'", ImageView.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    target.et_middle_name = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'et_middle_name'", EditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.et_email_id = Utils.findRequiredViewAsType(source, R.id.et_email_id, "field 'et_email_id'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // target doubles as the bound state; a repeat call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back_edit = null;
    target.et_first_name = null;
    target.et_middle_name = null;
    target.et_last_name = null;
    target.et_email_id = null;
    target.et_phone = null;
    target.tv_update = null;
  }
}
