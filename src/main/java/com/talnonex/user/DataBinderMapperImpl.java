/*
 * Turns layout resource ids into typed view bindings for 27 layouts, and turns layout tag strings
 * and small numeric ids back into resource ids and names. getDataBinder converts a resource id to
 * a local index from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It checks that the root view's tag
 * matches the expected "layout/<name>_0" string, then builds the matching binding. getLayoutId
 * runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are filled in static initializers and only
 * read afterwards, so no call order is needed beyond class loading.
 */
package com.talnonex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.databinding.ActivityAboutUsBindingImpl;
import com.talnonex.user.databinding.ActivityAccountDetailBindingImpl;
import com.talnonex.user.databinding.ActivityAddressAddedBindingImpl;
import com.talnonex.user.databinding.ActivityAddressBindingImpl;
import com.talnonex.user.databinding.ActivityCancelAccountBindingImpl;
import com.talnonex.user.databinding.ActivityChangeMobileBindingImpl;
import com.talnonex.user.databinding.ActivityCheckLogisticsBindingImpl;
import com.talnonex.user.databinding.ActivityCollectionAccountBindingImpl;
import com.talnonex.user.databinding.ActivityContactUsBindingImpl;
import com.talnonex.user.databinding.ActivityMyBuyBindingImpl;
import com.talnonex.user.databinding.ActivityMyOrderBindingImpl;
import com.talnonex.user.databinding.ActivityMyReleaseBindingImpl;
import com.talnonex.user.databinding.ActivityMySellBindingImpl;
import com.talnonex.user.databinding.ActivityMySellOrderBindingImpl;
import com.talnonex.user.databinding.ActivityMyShopBindingImpl;
import com.talnonex.user.databinding.ActivityPrivacySettingBindingImpl;
import com.talnonex.user.databinding.ActivitySettingBindingImpl;
import com.talnonex.user.databinding.ActivityUserInfoBindingImpl;
import com.talnonex.user.databinding.ActivityWalletBindingImpl;
import com.talnonex.user.databinding.ActivityWithdrawApplyBindingImpl;
import com.talnonex.user.databinding.ActivityWithdrawBindingImpl;
import com.talnonex.user.databinding.ActivityWriteLogisticsBindingImpl;
import com.talnonex.user.databinding.DialogPickerCalendarBindingImpl;
import com.talnonex.user.databinding.ItemAfterSaleBindingImpl;
import com.talnonex.user.databinding.ItemLogisticsBindingImpl;
import com.talnonex.user.databinding.ItemLogisticsInfoBindingImpl;
import com.talnonex.user.databinding.LayoutSmartRefreshListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the layouts listed in its own tables. For any other resource id or tag, the
 * methods return null or 0 rather than throwing, and collectDependencies names three further
 * mappers that cover other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 27 with no gaps. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats that 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSADDED = 4;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 6;

  private static final int LAYOUT_ACTIVITYCHECKLOGISTICS = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTIONACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYMYBUY = 10;

  private static final int LAYOUT_ACTIVITYMYORDER = 11;

  private static final int LAYOUT_ACTIVITYMYRELEASE = 12;

  private static final int LAYOUT_ACTIVITYMYSELL = 13;

  private static final int LAYOUT_ACTIVITYMYSELLORDER = 14;

  private static final int LAYOUT_ACTIVITYMYSHOP = 15;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYUSERINFO = 18;

  private static final int LAYOUT_ACTIVITYWALLET = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAWAPPLY = 21;

  private static final int LAYOUT_ACTIVITYWRITELOGISTICS = 22;

  private static final int LAYOUT_DIALOGPICKERCALENDAR = 23;

  private static final int LAYOUT_ITEMAFTERSALE = 24;

  private static final int LAYOUT_ITEMLOGISTICS = 25;

  private static final int LAYOUT_ITEMLOGISTICSINFO = 26;

  /**
   * The highest index, 27, equals the entry count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTSMARTREFRESHLIST = 27;

  /**
   * Keyed by R.layout resource ids, which are large, scattered ints, so a sparse int map stands in
   * for a direct array index. Sizing it at 27 fits every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout has to appear in four places that must agree: a LAYOUT_ constant, an entry here,
    // a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If the entry here is
    // missing, getDataBinder quietly returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_added, LAYOUT_ACTIVITYADDRESSADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_logistics, LAYOUT_ACTIVITYCHECKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_account, LAYOUT_ACTIVITYCOLLECTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_buy, LAYOUT_ACTIVITYMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_release, LAYOUT_ACTIVITYMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sell, LAYOUT_ACTIVITYMYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sell_order, LAYOUT_ACTIVITYMYSELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_apply, LAYOUT_ACTIVITYWITHDRAWAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_logistics, LAYOUT_ACTIVITYWRITELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_calendar, LAYOUT_DIALOGPICKERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sale, LAYOUT_ITEMAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_info, LAYOUT_ITEMLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_refresh_list, LAYOUT_LAYOUTSMARTREFRESHLIST);
  }

  /**
   * Example: layoutId = R.layout.activity_wallet gives 19, which selects the LAYOUT_ACTIVITYWALLET
   * case. A root tag of "layout/activity_wallet_0" then yields a new ActivityWalletBindingImpl
   * built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so views of unrelated
      // layouts are never checked and never need a tag.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException, while a wrong tag fails later with
      // IllegalArgumentException, so the two cases can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so there is no fall-through. All 27 indices have a
      // case, so after the lookup succeeds this switch never finishes without an outcome.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is compared with equals against an Object tag. A tag that is not a String
          // never matches, and the exception message shows its toString value.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADDED: {
          if ("layout/activity_address_added_0".equals(tag)) {
            return new ActivityAddressAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILE: {
          if ("layout/activity_change_mobile_0".equals(tag)) {
            return new ActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLOGISTICS: {
          if ("layout/activity_check_logistics_0".equals(tag)) {
            return new ActivityCheckLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONACCOUNT: {
          if ("layout/activity_collection_account_0".equals(tag)) {
            return new ActivityCollectionAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUY: {
          if ("layout/activity_my_buy_0".equals(tag)) {
            return new ActivityMyBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRELEASE: {
          if ("layout/activity_my_release_0".equals(tag)) {
            return new ActivityMyReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSELL: {
          if ("layout/activity_my_sell_0".equals(tag)) {
            return new ActivityMySellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSELLORDER: {
          if ("layout/activity_my_sell_order_0".equals(tag)) {
            return new ActivityMySellOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sell_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHOP: {
          if ("layout/activity_my_shop_0".equals(tag)) {
            return new ActivityMyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAPPLY: {
          if ("layout/activity_withdraw_apply_0".equals(tag)) {
            return new ActivityWithdrawApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITELOGISTICS: {
          if ("layout/activity_write_logistics_0".equals(tag)) {
            return new ActivityWriteLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERCALENDAR: {
          if ("layout/dialog_picker_calendar_0".equals(tag)) {
            return new DialogPickerCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALE: {
          if ("layout/item_after_sale_0".equals(tag)) {
            return new ItemAfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICS: {
          if ("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSINFO: {
          if ("layout/item_logistics_info_0".equals(tag)) {
            return new ItemLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSMARTREFRESHLIST: {
          if ("layout/layout_smart_refresh_list_0".equals(tag)) {
            return new LayoutSmartRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_refresh_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Covers layouts whose root is split across several views. No branch here builds a binding, so
   * every path returns null. The one exception is a known layout whose first view has no tag,
   * which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of any later views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/item_logistics_0" gives
   * R.layout.item_logistics, while null or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. That null is turned into 0 on the next line
    // before unboxing, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 0 gives "_all", 1 gives "activity" and 2 gives "user". Any other id gets null from
   * SparseArray.get, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new mapper instances and a new list on every call. The list has exactly three entries,
   * matching its initial capacity, and the order they are added is the order the caller receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the shared base-adapter ids from the data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two entries are the mappers of the sibling common and framework packages. These
    // sit in the same package layout and have the same class name as this one.
    result.add(new com.talnonex.common.DataBinderMapperImpl());
    result.add(new com.talnonex.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built on the first read of sKeys, which happens on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps numeric ids to property names: 0 for the catch-all "_all", then one id for each
     * bindable name used in these layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "user");
    }
  }

  /**
   * Another holder class, loaded on the first getLayoutId call that gets a non-null tag. Its 27
   * keys must be character for character the same as the literals compared in getDataBinder, or a
   * tag accepted there would not resolve here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 27 gives a 32-slot table that
     * resizes once while the 27 entries are added. Lookups are still correct.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys take the form "layout/<layout name>_0". The "_0" suffix is part of the exact string,
      // so a tag without it maps to 0.
      sKeys.put("layout/activity_about_us_0", com.talnonex.user.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_detail_0", com.talnonex.user.R.layout.activity_account_detail);
      sKeys.put("layout/activity_address_0", com.talnonex.user.R.layout.activity_address);
      sKeys.put("layout/activity_address_added_0", com.talnonex.user.R.layout.activity_address_added);
      sKeys.put("layout/activity_cancel_account_0", com.talnonex.user.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_mobile_0", com.talnonex.user.R.layout.activity_change_mobile);
      sKeys.put("layout/activity_check_logistics_0", com.talnonex.user.R.layout.activity_check_logistics);
      sKeys.put("layout/activity_collection_account_0", com.talnonex.user.R.layout.activity_collection_account);
      sKeys.put("layout/activity_contact_us_0", com.talnonex.user.R.layout.activity_contact_us);
      sKeys.put("layout/activity_my_buy_0", com.talnonex.user.R.layout.activity_my_buy);
      sKeys.put("layout/activity_my_order_0", com.talnonex.user.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_release_0", com.talnonex.user.R.layout.activity_my_release);
      sKeys.put("layout/activity_my_sell_0", com.talnonex.user.R.layout.activity_my_sell);
      sKeys.put("layout/activity_my_sell_order_0", com.talnonex.user.R.layout.activity_my_sell_order);
      sKeys.put("layout/activity_my_shop_0", com.talnonex.user.R.layout.activity_my_shop);
      sKeys.put("layout/activity_privacy_setting_0", com.talnonex.user.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_setting_0", com.talnonex.user.R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", com.talnonex.user.R.layout.activity_user_info);
      sKeys.put("layout/activity_wallet_0", com.talnonex.user.R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_0", com.talnonex.user.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_apply_0", com.talnonex.user.R.layout.activity_withdraw_apply);
      sKeys.put("layout/activity_write_logistics_0", com.talnonex.user.R.layout.activity_write_logistics);
      sKeys.put("layout/dialog_picker_calendar_0", com.talnonex.user.R.layout.dialog_picker_calendar);
      sKeys.put("layout/item_after_sale_0", com.talnonex.user.R.layout.item_after_sale);
      sKeys.put("layout/item_logistics_0", com.talnonex.user.R.layout.item_logistics);
      sKeys.put("layout/item_logistics_info_0", com.talnonex.user.R.layout.item_logistics_info);
      sKeys.put("layout/layout_smart_refresh_list_0", com.talnonex.user.R.layout.layout_smart_refresh_list);
    }
  }
}
