/*
 * Resolves Android data binding requests for this module's layouts. A layout resource id is first
 * turned into a small local number through a static SparseIntArray. That number picks one switch
 * case, which checks the root view's tag against the expected "layout/<name>_0" string before
 * building the binding object. getLayoutId runs the reverse path, from tag string back to resource
 * id through a HashMap, and convertBrIdToString turns binding variable ids into their names.
 * collectDependencies lists four further mappers the data binding runtime can consult, and all
 * tables are static, filled once at class initialisation and only read afterwards.
 */
package com.torterex.kewuyou.fast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torterex.kewuyou.fast.databinding.ActivityCameraBindingImpl;
import com.torterex.kewuyou.fast.databinding.ActivityChargeValueBindingImpl;
import com.torterex.kewuyou.fast.databinding.ActivityNewRetailBindingImpl;
import com.torterex.kewuyou.fast.databinding.ActivityOpenPlusVipactivityBindingImpl;
import com.torterex.kewuyou.fast.databinding.ActivityRetailPagingBindingImpl;
import com.torterex.kewuyou.fast.databinding.ActivityViplistDetailBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogAiRetailBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogAlertNetworkErrorBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogAlertNoticeOkBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogAlertPlaneBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogAlertPswCardBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogFullscreenQrcodeBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogOpenPlusBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogReturnGoodsConfirmForOrderXBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogTextNoticeBindingImpl;
import com.torterex.kewuyou.fast.databinding.DialogWaitNoticeBindingImpl;
import com.torterex.kewuyou.fast.databinding.FragmentRetailProductPagingBindingImpl;
import com.torterex.kewuyou.fast.databinding.HomeTopBarBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemAiProductShowBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemHomeFucBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemHomeTopBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemNewRetailBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemNewShopCarBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemNrInputBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemPagingMcBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemPagingMcSonBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemPlusCoosBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemProductRetailAllBindingImpl;
import com.torterex.kewuyou.fast.databinding.ItemVipDetailsBindingImpl;
import com.torterex.kewuyou.fast.databinding.LayoutKeyboardV3BindingImpl;
import com.torterex.kewuyou.fast.databinding.LayoutKeyboardV3NumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every supported layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag literal, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four, or lookups for it will
 * return null, 0 or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 31 without gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for an absent key, which getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCHARGEVALUE = 2;

  private static final int LAYOUT_ACTIVITYNEWRETAIL = 3;

  private static final int LAYOUT_ACTIVITYOPENPLUSVIPACTIVITY = 4;

  private static final int LAYOUT_ACTIVITYRETAILPAGING = 5;

  private static final int LAYOUT_ACTIVITYVIPLISTDETAIL = 6;

  private static final int LAYOUT_DIALOGAIRETAIL = 7;

  private static final int LAYOUT_DIALOGALERTNETWORKERROR = 8;

  private static final int LAYOUT_DIALOGALERTNOTICEOK = 9;

  private static final int LAYOUT_DIALOGALERTPLANE = 10;

  private static final int LAYOUT_DIALOGALERTPSWCARD = 11;

  private static final int LAYOUT_DIALOGFULLSCREENQRCODE = 12;

  private static final int LAYOUT_DIALOGOPENPLUS = 13;

  private static final int LAYOUT_DIALOGRETURNGOODSCONFIRMFORORDERX = 14;

  private static final int LAYOUT_DIALOGTEXTNOTICE = 15;

  private static final int LAYOUT_DIALOGWAITNOTICE = 16;

  private static final int LAYOUT_FRAGMENTRETAILPRODUCTPAGING = 17;

  private static final int LAYOUT_HOMETOPBAR = 18;

  private static final int LAYOUT_ITEMAIPRODUCTSHOW = 19;

  private static final int LAYOUT_ITEMHOMEFUC = 20;

  private static final int LAYOUT_ITEMHOMETOP = 21;

  private static final int LAYOUT_ITEMNEWRETAIL = 22;

  private static final int LAYOUT_ITEMNEWSHOPCAR = 23;

  private static final int LAYOUT_ITEMNRINPUT = 24;

  private static final int LAYOUT_ITEMPAGINGMC = 25;

  private static final int LAYOUT_ITEMPAGINGMCSON = 26;

  private static final int LAYOUT_ITEMPLUSCOOS = 27;

  private static final int LAYOUT_ITEMPRODUCTRETAILALL = 28;

  private static final int LAYOUT_ITEMVIPDETAILS = 29;

  private static final int LAYOUT_LAYOUTKEYBOARDV3 = 30;

  private static final int LAYOUT_LAYOUTKEYBOARDV3NUM = 31;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The initial capacity
   * of 31 equals the number of entries put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put maps one layout to its local number. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_charge_value, LAYOUT_ACTIVITYCHARGEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_new_retail, LAYOUT_ACTIVITYNEWRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_open_plus_vipactivity, LAYOUT_ACTIVITYOPENPLUSVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_retail_paging, LAYOUT_ACTIVITYRETAILPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.activity_viplist_detail, LAYOUT_ACTIVITYVIPLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_ai_retail, LAYOUT_DIALOGAIRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_alert_network_error, LAYOUT_DIALOGALERTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_alert_notice_ok, LAYOUT_DIALOGALERTNOTICEOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_alert_plane, LAYOUT_DIALOGALERTPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_alert_psw_card, LAYOUT_DIALOGALERTPSWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_fullscreen_qrcode, LAYOUT_DIALOGFULLSCREENQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_open_plus, LAYOUT_DIALOGOPENPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_return_goods_confirm_for_order_x, LAYOUT_DIALOGRETURNGOODSCONFIRMFORORDERX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_text_notice, LAYOUT_DIALOGTEXTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.dialog_wait_notice, LAYOUT_DIALOGWAITNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.fragment_retail_product_paging, LAYOUT_FRAGMENTRETAILPRODUCTPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.home_top_bar, LAYOUT_HOMETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_ai_product_show, LAYOUT_ITEMAIPRODUCTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_home_fuc, LAYOUT_ITEMHOMEFUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_new_retail, LAYOUT_ITEMNEWRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_new_shop_car, LAYOUT_ITEMNEWSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_nr_input, LAYOUT_ITEMNRINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_paging_mc, LAYOUT_ITEMPAGINGMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_paging_mc_son, LAYOUT_ITEMPAGINGMCSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_plus_coos, LAYOUT_ITEMPLUSCOOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_product_retail_all, LAYOUT_ITEMPRODUCTRETAILALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.item_vip_details, LAYOUT_ITEMVIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.layout_keyboard_v3, LAYOUT_LAYOUTKEYBOARDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torterex.kewuyou.fast.R.layout.layout_keyboard_v3_num, LAYOUT_LAYOUTKEYBOARDV3NUM);
  }

  /**
   * Example: layoutId R.layout.dialog_text_notice maps to 15, the view's tag must equal
   * "layout/dialog_text_notice_0", and a DialogTextNoticeBindingImpl for that view is returned. A
   * resource id missing from the table maps to 0, skips the whole block and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test alone separates known layouts from unknown ones, and it depends on no LAYOUT_
    // constant being 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged root view fails here instead of being
      // bound to a class built for another layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException further down, so the two failures differ in exception type and
        // message.
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 31, has a case below, and every
      // case either returns or throws. A positive local number therefore never falls out of the
      // switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // equals is called on the string literal, so a tag that is not a String, or a tag for
          // some other layout, fails the test and reaches the throw below.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag, so a view inflated
          // from a different layout can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEVALUE: {
          if ("layout/activity_charge_value_0".equals(tag)) {
            return new ActivityChargeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRETAIL: {
          if ("layout/activity_new_retail_0".equals(tag)) {
            return new ActivityNewRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENPLUSVIPACTIVITY: {
          if ("layout/activity_open_plus_vipactivity_0".equals(tag)) {
            return new ActivityOpenPlusVipactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_plus_vipactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETAILPAGING: {
          if ("layout/activity_retail_paging_0".equals(tag)) {
            return new ActivityRetailPagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retail_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPLISTDETAIL: {
          if ("layout/activity_viplist_detail_0".equals(tag)) {
            return new ActivityViplistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viplist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRETAIL: {
          if ("layout/dialog_ai_retail_0".equals(tag)) {
            return new DialogAiRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTNETWORKERROR: {
          if ("layout/dialog_alert_network_error_0".equals(tag)) {
            return new DialogAlertNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTNOTICEOK: {
          if ("layout/dialog_alert_notice_ok_0".equals(tag)) {
            return new DialogAlertNoticeOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_notice_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTPLANE: {
          if ("layout/dialog_alert_plane_0".equals(tag)) {
            return new DialogAlertPlaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_plane is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTPSWCARD: {
          if ("layout/dialog_alert_psw_card_0".equals(tag)) {
            return new DialogAlertPswCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_psw_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENQRCODE: {
          if ("layout/dialog_fullscreen_qrcode_0".equals(tag)) {
            return new DialogFullscreenQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPLUS: {
          if ("layout/dialog_open_plus_0".equals(tag)) {
            return new DialogOpenPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_plus is invalid. Received: " + tag);
        }
        // Same pattern as every other case. The tag literal is the layout file name with a
        // "layout/" prefix and a "_0" suffix, and it must stay identical to the key for the same
        // layout in InnerLayoutIdLookup.
        case  LAYOUT_DIALOGRETURNGOODSCONFIRMFORORDERX: {
          if ("layout/dialog_return_goods_confirm_for_order_x_0".equals(tag)) {
            return new DialogReturnGoodsConfirmForOrderXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_goods_confirm_for_order_x is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTNOTICE: {
          if ("layout/dialog_text_notice_0".equals(tag)) {
            return new DialogTextNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITNOTICE: {
          if ("layout/dialog_wait_notice_0".equals(tag)) {
            return new DialogWaitNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILPRODUCTPAGING: {
          if ("layout/fragment_retail_product_paging_0".equals(tag)) {
            return new FragmentRetailProductPagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retail_product_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPBAR: {
          if ("layout/home_top_bar_0".equals(tag)) {
            return new HomeTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIPRODUCTSHOW: {
          if ("layout/item_ai_product_show_0".equals(tag)) {
            return new ItemAiProductShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_product_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUC: {
          if ("layout/item_home_fuc_0".equals(tag)) {
            return new ItemHomeFucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fuc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRETAIL: {
          if ("layout/item_new_retail_0".equals(tag)) {
            return new ItemNewRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHOPCAR: {
          if ("layout/item_new_shop_car_0".equals(tag)) {
            return new ItemNewShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNRINPUT: {
          if ("layout/item_nr_input_0".equals(tag)) {
            return new ItemNrInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nr_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINGMC: {
          if ("layout/item_paging_mc_0".equals(tag)) {
            return new ItemPagingMcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_mc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINGMCSON: {
          if ("layout/item_paging_mc_son_0".equals(tag)) {
            return new ItemPagingMcSonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_mc_son is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLUSCOOS: {
          if ("layout/item_plus_coos_0".equals(tag)) {
            return new ItemPlusCoosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plus_coos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTRETAILALL: {
          if ("layout/item_product_retail_all_0".equals(tag)) {
            return new ItemProductRetailAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_retail_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPDETAILS: {
          if ("layout/item_vip_details_0".equals(tag)) {
            return new ItemVipDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_details is invalid. Received: " + tag);
        }
        // layout_keyboard_v3 and layout_keyboard_v3_num are separate layouts with separate tags. A
        // view inflated from one but passed with the other's resource id is rejected by the tag
        // test.
        case  LAYOUT_LAYOUTKEYBOARDV3: {
          if ("layout/layout_keyboard_v3_0".equals(tag)) {
            return new LayoutKeyboardV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_v3 is invalid. Received: " + tag);
        }
        // Last case, local number 31, which matches the capacity given to both lookup tables.
        case  LAYOUT_LAYOUTKEYBOARDV3NUM: {
          if ("layout/layout_keyboard_v3_num_0".equals(tag)) {
            return new LayoutKeyboardV3NumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_v3_num is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for unknown layouts. For a known layout it only checks that the first view
   * carries a tag, throwing if not, and then also returns null, because none of these layouts is
   * built here as a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout/item_home_top_0" becomes
   * R.layout.item_home_top. Both a null tag and a tag not in the map give 0, the same "unknown"
   * value that INTERNAL_LAYOUT_ID_LOOKUP returns for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing the null that the map returns for an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, for example 3 to "password" and
   * 0 to "_all". Any id outside 0 to 4 gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys here initialises that holder class, so the name
    // table is built on the first call and not when this mapper loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call returns a new list holding fresh instances of four further mappers, and the capacity
   * of 4 matches the four adds. The runtime can consult them for layouts and variable ids outside
   * this class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alibaba.retail.mobile.kits.functions.DataBinderMapperImpl());
    result.add(new org.ipps.base.DataBinderMapperImpl());
    result.add(new org.ipps.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built the first time sKeys is touched. The ids 0 to 4 are
   * dense, so the capacity of 5 holds every entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is reserved for "_all", the name data binding uses for a change to every variable at
      // once.
      sKeys.put(0, "_all");
      // "VM" and "vm" are two distinct names with distinct ids (1 and 4). Lookups go by id, and
      // the names differ in case, so neither entry replaces the other.
      sKeys.put(1, "VM");
      sKeys.put(2, "ViewK");
      sKeys.put(3, "password");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, used only by getLayoutId. Its keys are the same tag
   * literals tested in getDataBinder and its values are the same R.layout ids keyed in
   * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables describe the same 31 layouts from opposite ends.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 31 is rounded up to a 32-slot table. Under the default 0.75 load
     * factor its threshold is 24, so putting all 31 entries resizes the table once during class
     * initialisation; later lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key wraps the layout file name in "layout/" and "_0". A tag that differs in any
      // character, including letter case, is not found, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_camera_0", com.torterex.kewuyou.fast.R.layout.activity_camera);
      sKeys.put("layout/activity_charge_value_0", com.torterex.kewuyou.fast.R.layout.activity_charge_value);
      sKeys.put("layout/activity_new_retail_0", com.torterex.kewuyou.fast.R.layout.activity_new_retail);
      sKeys.put("layout/activity_open_plus_vipactivity_0", com.torterex.kewuyou.fast.R.layout.activity_open_plus_vipactivity);
      sKeys.put("layout/activity_retail_paging_0", com.torterex.kewuyou.fast.R.layout.activity_retail_paging);
      sKeys.put("layout/activity_viplist_detail_0", com.torterex.kewuyou.fast.R.layout.activity_viplist_detail);
      sKeys.put("layout/dialog_ai_retail_0", com.torterex.kewuyou.fast.R.layout.dialog_ai_retail);
      sKeys.put("layout/dialog_alert_network_error_0", com.torterex.kewuyou.fast.R.layout.dialog_alert_network_error);
      sKeys.put("layout/dialog_alert_notice_ok_0", com.torterex.kewuyou.fast.R.layout.dialog_alert_notice_ok);
      sKeys.put("layout/dialog_alert_plane_0", com.torterex.kewuyou.fast.R.layout.dialog_alert_plane);
      sKeys.put("layout/dialog_alert_psw_card_0", com.torterex.kewuyou.fast.R.layout.dialog_alert_psw_card);
      sKeys.put("layout/dialog_fullscreen_qrcode_0", com.torterex.kewuyou.fast.R.layout.dialog_fullscreen_qrcode);
      sKeys.put("layout/dialog_open_plus_0", com.torterex.kewuyou.fast.R.layout.dialog_open_plus);
      sKeys.put("layout/dialog_return_goods_confirm_for_order_x_0", com.torterex.kewuyou.fast.R.layout.dialog_return_goods_confirm_for_order_x);
      sKeys.put("layout/dialog_text_notice_0", com.torterex.kewuyou.fast.R.layout.dialog_text_notice);
      sKeys.put("layout/dialog_wait_notice_0", com.torterex.kewuyou.fast.R.layout.dialog_wait_notice);
      sKeys.put("layout/fragment_retail_product_paging_0", com.torterex.kewuyou.fast.R.layout.fragment_retail_product_paging);
      sKeys.put("layout/home_top_bar_0", com.torterex.kewuyou.fast.R.layout.home_top_bar);
      sKeys.put("layout/item_ai_product_show_0", com.torterex.kewuyou.fast.R.layout.item_ai_product_show);
      sKeys.put("layout/item_home_fuc_0", com.torterex.kewuyou.fast.R.layout.item_home_fuc);
      sKeys.put("layout/item_home_top_0", com.torterex.kewuyou.fast.R.layout.item_home_top);
      sKeys.put("layout/item_new_retail_0", com.torterex.kewuyou.fast.R.layout.item_new_retail);
      sKeys.put("layout/item_new_shop_car_0", com.torterex.kewuyou.fast.R.layout.item_new_shop_car);
      sKeys.put("layout/item_nr_input_0", com.torterex.kewuyou.fast.R.layout.item_nr_input);
      sKeys.put("layout/item_paging_mc_0", com.torterex.kewuyou.fast.R.layout.item_paging_mc);
      sKeys.put("layout/item_paging_mc_son_0", com.torterex.kewuyou.fast.R.layout.item_paging_mc_son);
      sKeys.put("layout/item_plus_coos_0", com.torterex.kewuyou.fast.R.layout.item_plus_coos);
      sKeys.put("layout/item_product_retail_all_0", com.torterex.kewuyou.fast.R.layout.item_product_retail_all);
      sKeys.put("layout/item_vip_details_0", com.torterex.kewuyou.fast.R.layout.item_vip_details);
      sKeys.put("layout/layout_keyboard_v3_0", com.torterex.kewuyou.fast.R.layout.layout_keyboard_v3);
      // Last of the 31 entries, paired with the LAYOUT_LAYOUTKEYBOARDV3NUM case. This map skips
      // the local numbers and goes straight from tag to resource id.
      sKeys.put("layout/layout_keyboard_v3_num_0", com.torterex.kewuyou.fast.R.layout.layout_keyboard_v3_num);
    }
  }
}
