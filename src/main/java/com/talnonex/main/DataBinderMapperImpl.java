/*
 * Connects this module's layout resources to their binding classes for the Android data binding
 * runtime, and maps view tag strings back to layout ids. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 24, and getDataBinder switches on that number. The
 * root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * binding class is constructed. getLayoutId does the reverse lookup through a HashMap keyed by
 * those same tag strings, and convertBrIdToString resolves variable ids through a one-entry table.
 * collectDependencies returns four other mappers that cover layouts outside this module.
 */
package com.talnonex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.databinding.ActivityBrandBindingImpl;
import com.talnonex.main.databinding.ActivityCouponListBindingImpl;
import com.talnonex.main.databinding.ActivityCouponUseBindingImpl;
import com.talnonex.main.databinding.ActivityGoodsDetailDescriptionBindingImpl;
import com.talnonex.main.databinding.ActivityGoodsDetailsBindingImpl;
import com.talnonex.main.databinding.ActivityGoodsHistoryBindingImpl;
import com.talnonex.main.databinding.ActivityGoodsImageDescriptionBindingImpl;
import com.talnonex.main.databinding.ActivityImagePreviewBindingImpl;
import com.talnonex.main.databinding.ActivityLabelBindingImpl;
import com.talnonex.main.databinding.ActivityMainBindingImpl;
import com.talnonex.main.databinding.ActivityOrderConfirmBindingImpl;
import com.talnonex.main.databinding.ActivityReleaseGoodsBindingImpl;
import com.talnonex.main.databinding.ActivityReleaseGoodsImageBindingImpl;
import com.talnonex.main.databinding.ActivitySelectBrandBindingImpl;
import com.talnonex.main.databinding.ActivitySystematicNotificationBindingImpl;
import com.talnonex.main.databinding.ActivityWantBindingImpl;
import com.talnonex.main.databinding.FragmentActivityBindingImpl;
import com.talnonex.main.databinding.FragmentMallBindingImpl;
import com.talnonex.main.databinding.FragmentMallHotBindingImpl;
import com.talnonex.main.databinding.FragmentMallTabBindingImpl;
import com.talnonex.main.databinding.FragmentMineBindingImpl;
import com.talnonex.main.databinding.FragmentMineV2LayoutBindingImpl;
import com.talnonex.main.databinding.FragmentNotificationBindingImpl;
import com.talnonex.main.databinding.FragmentShoppingCartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, filled once by static initialisers and only read afterwards, so instances
 * carry no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBRAND = 1;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 2;

  private static final int LAYOUT_ACTIVITYCOUPONUSE = 3;

  private static final int LAYOUT_ACTIVITYGOODSDETAILDESCRIPTION = 4;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYGOODSHISTORY = 6;

  private static final int LAYOUT_ACTIVITYGOODSIMAGEDESCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYLABEL = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 11;

  private static final int LAYOUT_ACTIVITYRELEASEGOODS = 12;

  private static final int LAYOUT_ACTIVITYRELEASEGOODSIMAGE = 13;

  private static final int LAYOUT_ACTIVITYSELECTBRAND = 14;

  private static final int LAYOUT_ACTIVITYSYSTEMATICNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYWANT = 16;

  private static final int LAYOUT_FRAGMENTACTIVITY = 17;

  private static final int LAYOUT_FRAGMENTMALL = 18;

  private static final int LAYOUT_FRAGMENTMALLHOT = 19;

  private static final int LAYOUT_FRAGMENTMALLTAB = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTMINEV2LAYOUT = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 24;

  /**
   * The capacity of 24 equals the number of put calls below, one per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are resource ids and values are the local numbers. Adding a layout needs four matching
    // edits: a constant, an entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_use, LAYOUT_ACTIVITYCOUPONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail_description, LAYOUT_ACTIVITYGOODSDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_history, LAYOUT_ACTIVITYGOODSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_image_description, LAYOUT_ACTIVITYGOODSIMAGEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_goods, LAYOUT_ACTIVITYRELEASEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_goods_image, LAYOUT_ACTIVITYRELEASEGOODSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_systematic_notification, LAYOUT_ACTIVITYSYSTEMATICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_want, LAYOUT_ACTIVITYWANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_hot, LAYOUT_FRAGMENTMALLHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_tab, LAYOUT_FRAGMENTMALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2_layout, LAYOUT_FRAGMENTMINEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
  }

  /**
   * Builds the binding for a single root view in two steps: the resource id selects the expected
   * layout, then the view's tag confirms that the inflated view really is that layout. It returns
   * null for layout ids it does not know, which leaves those layouts to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that does not belong to this module, such as one from a dependency's R class,
    // yields 0 here and falls straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong here. A missing tag on a known
      // layout throws instead of returning null, so a view that was not prepared for binding fails
      // loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare against one fixed string literal, construct
      // the binding on a match, otherwise throw with the received tag in the message. Because the
      // literal's equals is called, a non-String tag simply fails the comparison rather than
      // throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRAND: {
          // Example: R.layout.activity_brand maps to 1, so this case runs. The tag
          // "layout/activity_brand_0" yields an ActivityBrandBindingImpl, while a tag such as
          // "layout/activity_label_0" reaching this case throws IllegalArgumentException.
          if("layout/activity_brand_0".equals(tag)) {
            return new ActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONUSE: {
          if("layout/activity_coupon_use_0".equals(tag)) {
            return new ActivityCouponUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILDESCRIPTION: {
          if("layout/activity_goods_detail_description_0".equals(tag)) {
            return new ActivityGoodsDetailDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSHISTORY: {
          if("layout/activity_goods_history_0".equals(tag)) {
            return new ActivityGoodsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSIMAGEDESCRIPTION: {
          if("layout/activity_goods_image_description_0".equals(tag)) {
            return new ActivityGoodsImageDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_image_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEGOODS: {
          if("layout/activity_release_goods_0".equals(tag)) {
            return new ActivityReleaseGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEGOODSIMAGE: {
          if("layout/activity_release_goods_image_0".equals(tag)) {
            return new ActivityReleaseGoodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_goods_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBRAND: {
          if("layout/activity_select_brand_0".equals(tag)) {
            return new ActivitySelectBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMATICNOTIFICATION: {
          if("layout/activity_systematic_notification_0".equals(tag)) {
            return new ActivitySystematicNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_systematic_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANT: {
          if("layout/activity_want_0".equals(tag)) {
            return new ActivityWantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_want is invalid. Received: " + tag);
        }
        // Despite the name, fragment_activity follows the same tag rule as the other fragment
        // layouts: the "fragment_" prefix of its tag string is what matters here, not the word
        // "activity".
        case  LAYOUT_FRAGMENTACTIVITY: {
          if("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLHOT: {
          if("layout/fragment_mall_hot_0".equals(tag)) {
            return new FragmentMallHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLTAB: {
          if("layout/fragment_mall_tab_0".equals(tag)) {
            return new FragmentMallTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEV2LAYOUT: {
          if("layout/fragment_mine_v2_layout_0".equals(tag)) {
            return new FragmentMineV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the table, since each value 1 to 24 stored
    // above has its own case that either returns or throws.
    return null;
  }

  /**
   * Array overload for layouts with several root views. It uses the same lookup and the same
   * null-tag check as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. None of the 24 layouts here builds a binding from
      // several root views, so after the check the result is null for any layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string into the R.layout id that getDataBinder expects as its layoutId
   * argument.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_mall_0" gives R.layout.fragment_mall. Any string that is not among
    // the 24 keys gives null, which becomes 0 instead of failing when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id to its name through InnerBrLookup. Only id 0 is known and maps to
   * "_all"; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances, so callers should not expect the same
   * objects back on repeated calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The other mappers answer for layouts that live in the base adapters library, the picture
    // library and the common and framework modules, which this class returns null for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.talnonex.common.DataBinderMapperImpl());
    result.add(new com.talnonex.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate nested class, its static block runs on first use of sKeys, so the table is only
   * built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also initialised lazily on first use of sKeys, here by getLayoutId. Its keys are the same tag
   * strings getDataBinder compares against, and its values are the same ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 24 matches the entry count, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Ids are written with the full com.talnonex.main.R path, so they resolve to this
      // module's resources.
      sKeys.put("layout/activity_brand_0", com.talnonex.main.R.layout.activity_brand);
      // Each key ends in "_0" to match the literal checked in the corresponding switch case. A tag
      // that differs here and there would resolve in getLayoutId but then throw in getDataBinder.
      sKeys.put("layout/activity_coupon_list_0", com.talnonex.main.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_use_0", com.talnonex.main.R.layout.activity_coupon_use);
      sKeys.put("layout/activity_goods_detail_description_0", com.talnonex.main.R.layout.activity_goods_detail_description);
      sKeys.put("layout/activity_goods_details_0", com.talnonex.main.R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_history_0", com.talnonex.main.R.layout.activity_goods_history);
      sKeys.put("layout/activity_goods_image_description_0", com.talnonex.main.R.layout.activity_goods_image_description);
      sKeys.put("layout/activity_image_preview_0", com.talnonex.main.R.layout.activity_image_preview);
      sKeys.put("layout/activity_label_0", com.talnonex.main.R.layout.activity_label);
      sKeys.put("layout/activity_main_0", com.talnonex.main.R.layout.activity_main);
      sKeys.put("layout/activity_order_confirm_0", com.talnonex.main.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_release_goods_0", com.talnonex.main.R.layout.activity_release_goods);
      sKeys.put("layout/activity_release_goods_image_0", com.talnonex.main.R.layout.activity_release_goods_image);
      sKeys.put("layout/activity_select_brand_0", com.talnonex.main.R.layout.activity_select_brand);
      sKeys.put("layout/activity_systematic_notification_0", com.talnonex.main.R.layout.activity_systematic_notification);
      sKeys.put("layout/activity_want_0", com.talnonex.main.R.layout.activity_want);
      // Same tag-to-id rule as every other entry. Renaming this layout means changing the tag
      // string here, the literal in its switch case and the resource reference together.
      sKeys.put("layout/fragment_activity_0", com.talnonex.main.R.layout.fragment_activity);
      sKeys.put("layout/fragment_mall_0", com.talnonex.main.R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_hot_0", com.talnonex.main.R.layout.fragment_mall_hot);
      sKeys.put("layout/fragment_mall_tab_0", com.talnonex.main.R.layout.fragment_mall_tab);
      sKeys.put("layout/fragment_mine_0", com.talnonex.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_v2_layout_0", com.talnonex.main.R.layout.fragment_mine_v2_layout);
      sKeys.put("layout/fragment_notification_0", com.talnonex.main.R.layout.fragment_notification);
      // This is the last of the 24 entries. Keeping this map and INTERNAL_LAYOUT_ID_LOOKUP in step
      // ensures that every id returned by getLayoutId leads to a switch case in getDataBinder.
      sKeys.put("layout/fragment_shopping_cart_0", com.talnonex.main.R.layout.fragment_shopping_cart);
    }
  }
}
