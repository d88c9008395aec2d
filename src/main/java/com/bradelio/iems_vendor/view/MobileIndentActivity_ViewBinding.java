/*
 * Binds twenty views of MobileIndentActivity: several TextViews, iv_home_web, tv_indent_save, the
 * EditTexts et_indent_route and et_indent_vech_number, the rv_products list and eight total
 * TextViews. Every lookup is required, so the layout must contain all twenty ids with matching
 * view types. Otherwise construction throws at the first bad one, and every field after it stays
 * unset. unbind nulls the same twenty fields, and since no listeners are registered there is
 * nothing else to release.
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

public final class MobileIndentActivity_ViewBinding implements Unbinder {
  private MobileIndentActivity target;

  public MobileIndentActivity_ViewBinding(MobileIndentActivity target) {
    // The decor view is the search root, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MobileIndentActivity_ViewBinding(MobileIndentActivity target, View source) {
    this.target = target;

    // Each call checks both presence and type, and the field name in the message identifies which
    // binding failed.
    target.tv_wholesalerName = Utils.findRequiredViewAsType(source, R.id.tv_wholesalerName, "field 'tv_wholesalerName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_locId = Utils.findRequiredViewAsType(source, R.id.tv_locId, "field 'tv_locId'", TextView.class);
    target.iv_home_web = Utils.findRequiredViewAsType(source, R.id.iv_home_web, "field 'iv_home_web'", ImageView.class);
    target.tv_brands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'tv_brands'", TextView.class);
    target.tv_indent_save = Utils.findRequiredViewAsType(source, R.id.tv_indent_save, "field 'tv_indent_save'", TextView.class);
    // These two are bound as EditText, so the layout views under these ids must be EditText or a
    // subclass, or the type check throws.
    target.et_indent_route = Utils.findRequiredViewAsType(source, R.id.et_indent_route, "field 'et_indent_route'", EditText.class);
    target.et_indent_vech_number = Utils.findRequiredViewAsType(source, R.id.et_indent_vech_number, "field 'et_indent_vech_number'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // rv_products is the only RecyclerView here; a view of any other type under this id makes
    // binding fail.
    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_products'", RecyclerView.class);
    target.tv_totalCases = Utils.findRequiredViewAsType(source, R.id.tv_totalCases, "field 'tv_totalCases'", TextView.class);
    target.tv_totalBottles = Utils.findRequiredViewAsType(source, R.id.tv_totalBottles, "field 'tv_totalBottles'", TextView.class);
    // The totals block continues through tv_totalRLF; all eight must exist in the layout, because
    // none is optional.
    target.tv_totalTPF = Utils.findRequiredViewAsType(source, R.id.tv_totalTPF, "field 'tv_totalTPF'", TextView.class);
    target.tv_basic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tv_basic'", TextView.class);
    target.tv_advalorem = Utils.findRequiredViewAsType(source, R.id.tv_advalorem, "field 'tv_advalorem'", TextView.class);
    target.tv_totalVAT = Utils.findRequiredViewAsType(source, R.id.tv_totalVAT, "field 'tv_totalVAT'", TextView.class);
    target.tv_totalMRP = Utils.findRequiredViewAsType(source, R.id.tv_totalMRP, "field 'tv_totalMRP'", TextView.class);
    target.tv_totalRLF = Utils.findRequiredViewAsType(source, R.id.tv_totalRLF, "field 'tv_totalRLF'", TextView.class);
  }

  @Override
  public void unbind() {
    MobileIndentActivity target = this.target;
    // Because target is nulled on the first call, unbind cannot run twice without throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity must not use any of these views after unbind
    // returns.
    target.tv_wholesalerName = null;
    target.tv_name = null;
    target.tv_email = null;
    target.tv_mobile = null;
    target.tv_locId = null;
    target.iv_home_web = null;
    target.tv_brands = null;
    target.tv_indent_save = null;
    target.et_indent_route = null;
    target.et_indent_vech_number = null;
    target.tv_amount = null;
    target.rv_products = null;
    target.tv_totalCases = null;
    target.tv_totalBottles = null;
    target.tv_totalTPF = null;
    target.tv_basic = null;
    target.tv_advalorem = null;
    target.tv_totalVAT = null;
    target.tv_totalMRP = null;
    target.tv_totalRLF = null;
  }
}
