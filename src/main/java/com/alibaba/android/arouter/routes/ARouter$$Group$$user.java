/*
 * Fills group "user" with twenty-six activity routes covering profile, settings, addresses,
 * orders, the shop, logistics and the wallet, plus one provider, UserService at
 * /user/service/user. ARouter$$Root$$user names this class for "user", and
 * ARouter$$Providers$$user lists the same provider under IUserService. All paths begin with /user/
 * to match the group argument, which is how ARouter finds the group from a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module user, in the form its annotation processor writes.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Called on first navigation to a /user/ path; the entries put here stay in the map ARouter
   * passed in, for later lookups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes are looked up by the exact path string, so renaming a path here leaves callers that
    // still pass the old string finding no route at run time, not failing to compile.
    atlas.put("/user/activity/info", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.info.UserInfoActivity.class, "/user/activity/info", "user", null, -1, -2147483648));
    atlas.put("/user/activity/account_detail", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.AccountDetailActivity.class, "/user/activity/account_detail", "user", null, -1, -2147483648));
    // The path reads changer_head and the class is UserChangerHeadActivity; keep this spelling,
    // since callers must pass exactly this string.
    atlas.put("/user/activity/changer_head", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.info.UserChangerHeadActivity.class, "/user/activity/changer_head", "user", null, -1, -2147483648));
    atlas.put("/user/activity/setting", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.SettingActivity.class, "/user/activity/setting", "user", null, -1, -2147483648));
    atlas.put("/user/activity/change_mobile", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.ChangeMobileActivity.class, "/user/activity/change_mobile", "user", null, -1, -2147483648));
    atlas.put("/user/activity/collection_account", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.CollectionAccountActivity.class, "/user/activity/collection_account", "user", null, -1, -2147483648));
    // The short path collection_view leads to CollectionAccountViewActivity, a different class
    // from the collection_account route above.
    atlas.put("/user/activity/collection_view", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.CollectionAccountViewActivity.class, "/user/activity/collection_view", "user", null, -1, -2147483648));
    atlas.put("/user/activity/privacy_setting", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.PrivacySettingActivity.class, "/user/activity/privacy_setting", "user", null, -1, -2147483648));
    atlas.put("/user/activity/cancel_account", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.CancelAccountActivity.class, "/user/activity/cancel_account", "user", null, -1, -2147483648));
    atlas.put("/user/activity/about_us", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.about.AboutUsActivity.class, "/user/activity/about_us", "user", null, -1, -2147483648));
    atlas.put("/user/activity/contact_us", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.about.ContactUsActivity.class, "/user/activity/contact_us", "user", null, -1, -2147483648));
    // my_order, my_buy, my_sell and payment_completion all sit under user.order, with buy, sell
    // and release in sub-packages, while the paths stay flat under /user/activity/.
    atlas.put("/user/activity/my_order", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.MyOrderActivity.class, "/user/activity/my_order", "user", null, -1, -2147483648));
    atlas.put("/user/activity/address", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.address.AddressActivity.class, "/user/activity/address", "user", null, -1, -2147483648));
    atlas.put("/user/activity/address_added", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.address.AddressAddedActivity.class, "/user/activity/address_added", "user", null, -1, -2147483648));
    atlas.put("/user/activity/my_buy", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.buy.MyBuyActivity.class, "/user/activity/my_buy", "user", null, -1, -2147483648));
    atlas.put("/user/activity/my_sell", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.sell.MySellActivity.class, "/user/activity/my_sell", "user", null, -1, -2147483648));
    atlas.put("/user/activity/my_release", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.release.MyReleaseActivity.class, "/user/activity/my_release", "user", null, -1, -2147483648));
    // my_shop and my_shop_search are served by classes in order.release, so the package, not the
    // path, groups them with my_release.
    atlas.put("/user/activity/my_shop", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.release.MyShopActivity.class, "/user/activity/my_shop", "user", null, -1, -2147483648));
    atlas.put("/user/activity/my_shop_search", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.release.MyShopSearchActivity.class, "/user/activity/my_shop_search", "user", null, -1, -2147483648));
    atlas.put("/user/activity/wallet", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.WalletActivity.class, "/user/activity/wallet", "user", null, -1, -2147483648));
    // auth_result maps to WalletAuthResultActivity in the wallet package, though the path names no
    // wallet.
    atlas.put("/user/activity/auth_result", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.WalletAuthResultActivity.class, "/user/activity/auth_result", "user", null, -1, -2147483648));
    atlas.put("/user/activity/withdraw", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.WithdrawActivity.class, "/user/activity/withdraw", "user", null, -1, -2147483648));
    atlas.put("/user/activity/withdraw_apply", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.wallet.WithdrawApplyActivity.class, "/user/activity/withdraw_apply", "user", null, -1, -2147483648));
    atlas.put("/user/activity/payment_completion", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.PaymentCompletionActivity.class, "/user/activity/payment_completion", "user", null, -1, -2147483648));
    // check_logistics and write_logistics share the order.logistics package.
    atlas.put("/user/activity/check_logistics", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.logistics.CheckLogisticsActivity.class, "/user/activity/check_logistics", "user", null, -1, -2147483648));
    atlas.put("/user/activity/write_logistics", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.order.logistics.WriteLogisticsActivity.class, "/user/activity/write_logistics", "user", null, -1, -2147483648));
    // The one PROVIDER entry in this group; ARouter returns an instance for it instead of starting
    // an activity, with the same priority and extras as the activity routes.
    atlas.put("/user/service/user", RouteMeta.build(RouteType.PROVIDER, com.talnonex.user.service.UserService.class, "/user/service/user", "user", null, -1, -2147483648));
  }
}
