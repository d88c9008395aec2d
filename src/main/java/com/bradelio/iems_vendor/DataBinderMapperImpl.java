/*
 * Maps each Android layout resource id in this app to the data binding class that wraps a view
 * inflated from it. A SparseIntArray filled once in a static initialiser turns every R.layout id
 * into a small local number from 1 to 46. getDataBinder switches on that number, checks the root
 * view's tag string against the one expected for that layout, and builds the matching binding
 * object. getLayoutId goes the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies hands the data
 * binding runtime one more mapper, from the androidx base adapters library, to use alongside this
 * one.
 */
package com.bradelio.iems_vendor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.databinding.ActivityBarIndentBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityBarSalesBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityBarSetupBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityBarStockBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityBreakageBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityBreakageWineryBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityCreateIndentBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityForgotPasswordBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityHealListBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityHomeBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityIndentBarBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityIndentBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityIndentDetailsBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityIndentListBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityLoginBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityManualSaleBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityMasterDataBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityMobileIndentBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityPriceDataBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityReportsBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityResetPasswordBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivitySalesBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityShipmentDetailsBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityShipmentListBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityShortageBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivitySplashBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityStockBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivitySupportBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityVerifyBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityWholesalerListBindingImpl;
import com.bradelio.iems_vendor.databinding.ActivityWinerySalesBindingImpl;
import com.bradelio.iems_vendor.databinding.BarsetupFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.BreakageFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.ChallanFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.EditActivityBindingImpl;
import com.bradelio.iems_vendor.databinding.IndentListFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.LicenseFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.MasterFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.ProfileFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.ReportsFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.RouteFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.SaleFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.ShipmentListFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.ShortageFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.StockFragmentBindingImpl;
import com.bradelio.iems_vendor.databinding.WholesaleFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete DataBinderMapper that the data binding runtime calls with a layout id and an inflated
 * view. It holds no instance state: all of its lookups read static tables that are filled when the
 * class or its nested holders are first initialised and never changed after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of this app's layouts". Each value must be
   * distinct, must be positive and must match exactly one case label in the getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYBARINDENT = 1;

  private static final int LAYOUT_ACTIVITYBARSALES = 2;

  private static final int LAYOUT_ACTIVITYBARSETUP = 3;

  private static final int LAYOUT_ACTIVITYBARSTOCK = 4;

  private static final int LAYOUT_ACTIVITYBREAKAGE = 5;

  private static final int LAYOUT_ACTIVITYBREAKAGEWINERY = 6;

  private static final int LAYOUT_ACTIVITYCREATEINDENT = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYHEALLIST = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYINDENT = 11;

  private static final int LAYOUT_ACTIVITYINDENTBAR = 12;

  private static final int LAYOUT_ACTIVITYINDENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYINDENTLIST = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMANUALSALE = 16;

  private static final int LAYOUT_ACTIVITYMASTERDATA = 17;

  private static final int LAYOUT_ACTIVITYMOBILEINDENT = 18;

  private static final int LAYOUT_ACTIVITYPRICEDATA = 19;

  private static final int LAYOUT_ACTIVITYREPORTS = 20;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSALES = 22;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSHIPMENTLIST = 24;

  private static final int LAYOUT_ACTIVITYSHORTAGE = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSTOCK = 27;

  private static final int LAYOUT_ACTIVITYSUPPORT = 28;

  private static final int LAYOUT_ACTIVITYVERIFY = 29;

  private static final int LAYOUT_ACTIVITYWHOLESALERLIST = 30;

  private static final int LAYOUT_ACTIVITYWINERYSALES = 31;

  /**
   * The numbering runs on from the activity layouts into the fragment layouts in name order. Only
   * distinct positive values matter; the order has no effect on lookups.
   */
  private static final int LAYOUT_BARSETUPFRAGMENT = 32;

  private static final int LAYOUT_BREAKAGEFRAGMENT = 33;

  private static final int LAYOUT_CHALLANFRAGMENT = 34;

  /**
   * edit_activity takes its place in the name order like any other layout, even though its name
   * does not start with activity_.
   */
  private static final int LAYOUT_EDITACTIVITY = 35;

  private static final int LAYOUT_INDENTLISTFRAGMENT = 36;

  private static final int LAYOUT_LICENSEFRAGMENT = 37;

  private static final int LAYOUT_MASTERFRAGMENT = 38;

  private static final int LAYOUT_PROFILEFRAGMENT = 39;

  private static final int LAYOUT_REPORTSFRAGMENT = 40;

  private static final int LAYOUT_ROUTEFRAGMENT = 41;

  private static final int LAYOUT_SALEFRAGMENT = 42;

  private static final int LAYOUT_SHIPMENTLISTFRAGMENT = 43;

  private static final int LAYOUT_SHORTAGEFRAGMENT = 44;

  private static final int LAYOUT_STOCKFRAGMENT = 45;

  /**
   * This is the highest local number, so it equals the table capacity of 46 used below.
   */
  private static final int LAYOUT_WHOLESALEFRAGMENT = 46;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray stores
   * plain ints, so neither side is boxed, and the initial capacity of 46 equals the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Adding a layout takes four matching edits: a put here, a case in getDataBinder with the
    // right tag, an entry in InnerLayoutIdLookup with the same tag string, and the binding class
    // import. If this put is missing, getDataBinder returns null for that layout instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_indent, LAYOUT_ACTIVITYBARINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_sales, LAYOUT_ACTIVITYBARSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_setup, LAYOUT_ACTIVITYBARSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_stock, LAYOUT_ACTIVITYBARSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breakage, LAYOUT_ACTIVITYBREAKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breakage_winery, LAYOUT_ACTIVITYBREAKAGEWINERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_indent, LAYOUT_ACTIVITYCREATEINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heal_list, LAYOUT_ACTIVITYHEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indent, LAYOUT_ACTIVITYINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indent_bar, LAYOUT_ACTIVITYINDENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indent_details, LAYOUT_ACTIVITYINDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indent_list, LAYOUT_ACTIVITYINDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_sale, LAYOUT_ACTIVITYMANUALSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_data, LAYOUT_ACTIVITYMASTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_indent, LAYOUT_ACTIVITYMOBILEINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_data, LAYOUT_ACTIVITYPRICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales, LAYOUT_ACTIVITYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_details, LAYOUT_ACTIVITYSHIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_list, LAYOUT_ACTIVITYSHIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortage, LAYOUT_ACTIVITYSHORTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wholesaler_list, LAYOUT_ACTIVITYWHOLESALERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winery_sales, LAYOUT_ACTIVITYWINERYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barsetup_fragment, LAYOUT_BARSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakage_fragment, LAYOUT_BREAKAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challan_fragment, LAYOUT_CHALLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity, LAYOUT_EDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indent_list_fragment, LAYOUT_INDENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_fragment, LAYOUT_LICENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_fragment, LAYOUT_MASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reports_fragment, LAYOUT_REPORTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_fragment, LAYOUT_ROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale_fragment, LAYOUT_SALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipment_list_fragment, LAYOUT_SHIPMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortage_fragment, LAYOUT_SHORTAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_fragment, LAYOUT_STOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wholesale_fragment, LAYOUT_WHOLESALEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, get returns its default of 0, which fails the check below. For
    // example, a layout from a library module gives 0 here, so this mapper returns null and the
    // runtime can ask the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this app, so views from other
      // layouts are never inspected here. A null tag means the view did not come from a data
      // binding layout of this app, and the call stops with a RuntimeException instead of building
      // a binding around the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every positive value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
      // case, so a known id always returns a binding or throws. The null at the end is reached
      // only for ids that are not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARINDENT: {
          // The expected tag is the layout's path name plus the _0 suffix, and the
          // InnerLayoutIdLookup keys use the same strings. The constant string is the receiver of
          // equals, so a tag that is not a String simply fails the comparison and leads to the
          // exception below rather than a ClassCastException.
          if ("layout/activity_bar_indent_0".equals(tag)) {
            return new ActivityBarIndentBindingImpl(component, view);
          }
          // A layout this mapper knows but whose root carries a different tag fails loudly instead
          // of returning null. The received tag goes into the message so the mismatching view can
          // be traced.
          throw new IllegalArgumentException("The tag for activity_bar_indent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARSALES: {
          if ("layout/activity_bar_sales_0".equals(tag)) {
            return new ActivityBarSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARSETUP: {
          if ("layout/activity_bar_setup_0".equals(tag)) {
            return new ActivityBarSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARSTOCK: {
          if ("layout/activity_bar_stock_0".equals(tag)) {
            return new ActivityBarStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREAKAGE: {
          if ("layout/activity_breakage_0".equals(tag)) {
            return new ActivityBreakageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREAKAGEWINERY: {
          if ("layout/activity_breakage_winery_0".equals(tag)) {
            return new ActivityBreakageWineryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breakage_winery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINDENT: {
          if ("layout/activity_create_indent_0".equals(tag)) {
            return new ActivityCreateIndentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_indent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALLIST: {
          if ("layout/activity_heal_list_0".equals(tag)) {
            return new ActivityHealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDENT: {
          if ("layout/activity_indent_0".equals(tag)) {
            return new ActivityIndentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDENTBAR: {
          if ("layout/activity_indent_bar_0".equals(tag)) {
            return new ActivityIndentBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indent_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDENTDETAILS: {
          if ("layout/activity_indent_details_0".equals(tag)) {
            return new ActivityIndentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indent_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDENTLIST: {
          if ("layout/activity_indent_list_0".equals(tag)) {
            return new ActivityIndentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indent_list is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.activity_login) looks up 15,
        // lands here, and returns a new ActivityLoginBindingImpl only if view.getTag() equals
        // "layout/activity_login_0". Any other tag throws an IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALSALE: {
          if ("layout/activity_manual_sale_0".equals(tag)) {
            return new ActivityManualSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERDATA: {
          if ("layout/activity_master_data_0".equals(tag)) {
            return new ActivityMasterDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEINDENT: {
          if ("layout/activity_mobile_indent_0".equals(tag)) {
            return new ActivityMobileIndentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_indent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEDATA: {
          if ("layout/activity_price_data_0".equals(tag)) {
            return new ActivityPriceDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTS: {
          if ("layout/activity_reports_0".equals(tag)) {
            return new ActivityReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALES: {
          if ("layout/activity_sales_0".equals(tag)) {
            return new ActivitySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTDETAILS: {
          if ("layout/activity_shipment_details_0".equals(tag)) {
            return new ActivityShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTLIST: {
          if ("layout/activity_shipment_list_0".equals(tag)) {
            return new ActivityShipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTAGE: {
          if ("layout/activity_shortage_0".equals(tag)) {
            return new ActivityShortageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new ActivityStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOLESALERLIST: {
          if ("layout/activity_wholesaler_list_0".equals(tag)) {
            return new ActivityWholesalerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wholesaler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINERYSALES: {
          if ("layout/activity_winery_sales_0".equals(tag)) {
            return new ActivityWinerySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winery_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_BARSETUPFRAGMENT: {
          if ("layout/barsetup_fragment_0".equals(tag)) {
            return new BarsetupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barsetup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKAGEFRAGMENT: {
          if ("layout/breakage_fragment_0".equals(tag)) {
            return new BreakageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLANFRAGMENT: {
          if ("layout/challan_fragment_0".equals(tag)) {
            return new ChallanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challan_fragment is invalid. Received: " + tag);
        }
        // The tag string follows the layout's own file name, edit_activity, and not the activity_
        // prefix used by most layouts above.
        case  LAYOUT_EDITACTIVITY: {
          if ("layout/edit_activity_0".equals(tag)) {
            return new EditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDENTLISTFRAGMENT: {
          if ("layout/indent_list_fragment_0".equals(tag)) {
            return new IndentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indent_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEFRAGMENT: {
          if ("layout/license_fragment_0".equals(tag)) {
            return new LicenseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MASTERFRAGMENT: {
          if ("layout/master_fragment_0".equals(tag)) {
            return new MasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTSFRAGMENT: {
          if ("layout/reports_fragment_0".equals(tag)) {
            return new ReportsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reports_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEFRAGMENT: {
          if ("layout/route_fragment_0".equals(tag)) {
            return new RouteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEFRAGMENT: {
          if ("layout/sale_fragment_0".equals(tag)) {
            return new SaleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sale_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPMENTLISTFRAGMENT: {
          if ("layout/shipment_list_fragment_0".equals(tag)) {
            return new ShipmentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipment_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTAGEFRAGMENT: {
          if ("layout/shortage_fragment_0".equals(tag)) {
            return new ShortageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shortage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKFRAGMENT: {
          if ("layout/stock_fragment_0".equals(tag)) {
            return new StockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_fragment is invalid. Received: " + tag);
        }
        // This is the last case, for local number 46. Any layout added after it needs its own case
        // here with a new number and the matching tag, or that layout will reach the null return
        // below.
        case  LAYOUT_WHOLESALEFRAGMENT: {
          if ("layout/wholesale_fragment_0".equals(tag)) {
            return new WholesaleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wholesale_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout it reads only the first view's tag. The switch below has
   * no cases, so after that tag check every input ends in a null return or the null-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted, so the other roots may carry any tag or none. A null tag on
      // the first view still throws, even though the method would have returned null anyway.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id. For example,
   * "layout/activity_home_0" returns R.layout.activity_home. Null or unknown tags give 0, the same
   * "not found" value the other lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the result is checked for null before it is unboxed.
    // Returning it directly for an unknown tag would throw a NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all" and id 1 gives "viewmodel". Any
   * other id gives null, because SparseArray.get returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the base adapters
   * library mapper, and returns it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. Java initialises a static nested class on first
   * use, so this table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two ids put below. Keys are variable ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all". Any other variable id must come after it.
      sKeys.put(0, "_all");
      // "viewmodel" is the only named binding variable listed in this table.
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is built on first use in the same
   * way. Each key must match, character for character, the tag string that the matching case in
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 46 rounds its table up to 64 slots. With the default load
     * factor of 0.75 it resizes only after 48 entries, so the 46 entries below fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys are tag strings and values are the full R.layout ids. This is the inverse of the tag
      // checks in getDataBinder: this tag maps to R.layout.activity_bar_indent, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
      sKeys.put("layout/activity_bar_indent_0", com.bradelio.iems_vendor.R.layout.activity_bar_indent);
      sKeys.put("layout/activity_bar_sales_0", com.bradelio.iems_vendor.R.layout.activity_bar_sales);
      sKeys.put("layout/activity_bar_setup_0", com.bradelio.iems_vendor.R.layout.activity_bar_setup);
      sKeys.put("layout/activity_bar_stock_0", com.bradelio.iems_vendor.R.layout.activity_bar_stock);
      sKeys.put("layout/activity_breakage_0", com.bradelio.iems_vendor.R.layout.activity_breakage);
      sKeys.put("layout/activity_breakage_winery_0", com.bradelio.iems_vendor.R.layout.activity_breakage_winery);
      sKeys.put("layout/activity_create_indent_0", com.bradelio.iems_vendor.R.layout.activity_create_indent);
      sKeys.put("layout/activity_forgot_password_0", com.bradelio.iems_vendor.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_heal_list_0", com.bradelio.iems_vendor.R.layout.activity_heal_list);
      sKeys.put("layout/activity_home_0", com.bradelio.iems_vendor.R.layout.activity_home);
      sKeys.put("layout/activity_indent_0", com.bradelio.iems_vendor.R.layout.activity_indent);
      sKeys.put("layout/activity_indent_bar_0", com.bradelio.iems_vendor.R.layout.activity_indent_bar);
      sKeys.put("layout/activity_indent_details_0", com.bradelio.iems_vendor.R.layout.activity_indent_details);
      sKeys.put("layout/activity_indent_list_0", com.bradelio.iems_vendor.R.layout.activity_indent_list);
      sKeys.put("layout/activity_login_0", com.bradelio.iems_vendor.R.layout.activity_login);
      sKeys.put("layout/activity_manual_sale_0", com.bradelio.iems_vendor.R.layout.activity_manual_sale);
      sKeys.put("layout/activity_master_data_0", com.bradelio.iems_vendor.R.layout.activity_master_data);
      sKeys.put("layout/activity_mobile_indent_0", com.bradelio.iems_vendor.R.layout.activity_mobile_indent);
      sKeys.put("layout/activity_price_data_0", com.bradelio.iems_vendor.R.layout.activity_price_data);
      sKeys.put("layout/activity_reports_0", com.bradelio.iems_vendor.R.layout.activity_reports);
      sKeys.put("layout/activity_reset_password_0", com.bradelio.iems_vendor.R.layout.activity_reset_password);
      sKeys.put("layout/activity_sales_0", com.bradelio.iems_vendor.R.layout.activity_sales);
      sKeys.put("layout/activity_shipment_details_0", com.bradelio.iems_vendor.R.layout.activity_shipment_details);
      sKeys.put("layout/activity_shipment_list_0", com.bradelio.iems_vendor.R.layout.activity_shipment_list);
      sKeys.put("layout/activity_shortage_0", com.bradelio.iems_vendor.R.layout.activity_shortage);
      sKeys.put("layout/activity_splash_0", com.bradelio.iems_vendor.R.layout.activity_splash);
      sKeys.put("layout/activity_stock_0", com.bradelio.iems_vendor.R.layout.activity_stock);
      sKeys.put("layout/activity_support_0", com.bradelio.iems_vendor.R.layout.activity_support);
      sKeys.put("layout/activity_verify_0", com.bradelio.iems_vendor.R.layout.activity_verify);
      sKeys.put("layout/activity_wholesaler_list_0", com.bradelio.iems_vendor.R.layout.activity_wholesaler_list);
      sKeys.put("layout/activity_winery_sales_0", com.bradelio.iems_vendor.R.layout.activity_winery_sales);
      // The fragment layouts start here, using the same "layout/" prefix and "_0" suffix pattern
      // as the activity layouts.
      sKeys.put("layout/barsetup_fragment_0", com.bradelio.iems_vendor.R.layout.barsetup_fragment);
      sKeys.put("layout/breakage_fragment_0", com.bradelio.iems_vendor.R.layout.breakage_fragment);
      sKeys.put("layout/challan_fragment_0", com.bradelio.iems_vendor.R.layout.challan_fragment);
      sKeys.put("layout/edit_activity_0", com.bradelio.iems_vendor.R.layout.edit_activity);
      sKeys.put("layout/indent_list_fragment_0", com.bradelio.iems_vendor.R.layout.indent_list_fragment);
      sKeys.put("layout/license_fragment_0", com.bradelio.iems_vendor.R.layout.license_fragment);
      sKeys.put("layout/master_fragment_0", com.bradelio.iems_vendor.R.layout.master_fragment);
      sKeys.put("layout/profile_fragment_0", com.bradelio.iems_vendor.R.layout.profile_fragment);
      sKeys.put("layout/reports_fragment_0", com.bradelio.iems_vendor.R.layout.reports_fragment);
      sKeys.put("layout/route_fragment_0", com.bradelio.iems_vendor.R.layout.route_fragment);
      sKeys.put("layout/sale_fragment_0", com.bradelio.iems_vendor.R.layout.sale_fragment);
      sKeys.put("layout/shipment_list_fragment_0", com.bradelio.iems_vendor.R.layout.shipment_list_fragment);
      sKeys.put("layout/shortage_fragment_0", com.bradelio.iems_vendor.R.layout.shortage_fragment);
      sKeys.put("layout/stock_fragment_0", com.bradelio.iems_vendor.R.layout.stock_fragment);
      // The last of the 46 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching
      // line here still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/wholesale_fragment_0", com.bradelio.iems_vendor.R.layout.wholesale_fragment);
    }
  }
}
