/*
 * Binds the six TextView children of the barindent_item_view layout, plus its LinearLayout root,
 * to final fields. The inflate overloads build the tree and delegate to bind. bind resolves each
 * id in turn and constructs the binding only when every one is found, so no public field is null
 * on a returned instance.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class BarindentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSqty;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the view references exactly as bind found them; nothing is looked up again later, so
   * each field points at a view inside the root's tree.
   */
  private BarindentItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrandName,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvSize,
      @NonNull TextView tvSqty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvSize = tvSize;
    this.tvSqty = tvSqty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached from any view
   * group.
   */
  @NonNull
  public static BarindentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarindentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.barindent_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarindentItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id. tv_brand_name is checked
    // first, so a layout missing both tv_brand_name and tv_total reports tv_brand_name.
    missingId: {
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sqty;
      TextView tvSqty = ViewBindings.findChildViewById(rootView, id);
      if (tvSqty == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new BarindentItemViewBinding((LinearLayout) rootView, tvBrandName, tvPrice, tvQty,
          tvSize, tvSqty, tvTotal);
    }
    // Reports the missing view by resource name through the root's Resources and throws rather
    // than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
