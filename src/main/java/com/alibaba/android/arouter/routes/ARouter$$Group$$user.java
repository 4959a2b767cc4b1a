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
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/activity/info", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.info.UserInfoActivity.class, "/user/activity/info", "user", null, -1, -2147483648));
    atlas.put("/user/activity/changer_head", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.info.UserChangerHeadActivity.class, "/user/activity/changer_head", "user", null, -1, -2147483648));
    atlas.put("/user/activity/setting", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.SettingActivity.class, "/user/activity/setting", "user", null, -1, -2147483648));
    atlas.put("/user/activity/change_mobile", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.ChangeMobileActivity.class, "/user/activity/change_mobile", "user", null, -1, -2147483648));
    atlas.put("/user/activity/privacy_setting", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.PrivacySettingActivity.class, "/user/activity/privacy_setting", "user", null, -1, -2147483648));
    atlas.put("/user/activity/cancel_account", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.setting.CancelAccountActivity.class, "/user/activity/cancel_account", "user", null, -1, -2147483648));
    atlas.put("/user/activity/about_us", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.about.AboutUsActivity.class, "/user/activity/about_us", "user", null, -1, -2147483648));
    atlas.put("/user/activity/contact_us", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.about.ContactUsActivity.class, "/user/activity/contact_us", "user", null, -1, -2147483648));
    atlas.put("/user/activity/address", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.address.AddressActivity.class, "/user/activity/address", "user", null, -1, -2147483648));
    atlas.put("/user/activity/address_added", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.user.address.AddressAddedActivity.class, "/user/activity/address_added", "user", null, -1, -2147483648));
    atlas.put("/user/service/user", RouteMeta.build(RouteType.PROVIDER, com.talnonex.user.service.UserService.class, "/user/service/user", "user", null, -1, -2147483648));
  }
}
