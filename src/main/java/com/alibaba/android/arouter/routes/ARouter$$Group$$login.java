/*
 * Fills group "login" with four activity routes, for login, one-key login and the two password
 * screens, and one provider route, LoginService at /login/service/login. ARouter$$Providers$$login
 * registers the same class under the ILoginService interface name, so it can be fetched by path or
 * by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module login, in the form its annotation processor writes.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * ARouter calls this the first time a path in group "login" is navigated to, after
   * ARouter$$Root$$login has named this class for that group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/activity/login", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.login.login.LoginActivity.class, "/login/activity/login", "login", null, -1, -2147483648));
    atlas.put("/login/activity/forget_password", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.login.password.ForgetPasswordActivity.class, "/login/activity/forget_password", "login", null, -1, -2147483648));
    atlas.put("/login/activity/modify_login_password", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.login.password.ModifyLoginPasswordActivity.class, "/login/activity/modify_login_password", "login", null, -1, -2147483648));
    atlas.put("/login/activity/one_key_login", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.login.login.OneKeyLogActivity.class, "/login/activity/one_key_login", "login", null, -1, -2147483648));
    atlas.put("/login/service/login", RouteMeta.build(RouteType.PROVIDER, com.talnonex.login.service.LoginService.class, "/login/service/login", "login", null, -1, -2147483648));
  }
}
