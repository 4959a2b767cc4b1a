/*
 * Maps the ILoginService interface name to LoginService so ARouter can hand out the login provider
 * by type; the meta mirrors /login/service/login in ARouter$$Group$$login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module login, in the form its annotation processor writes.
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's fully qualified name, the string a by-type lookup searches for.
    providers.put("com.talnonex.common.service.ILoginService", RouteMeta.build(RouteType.PROVIDER, com.talnonex.login.service.LoginService.class, "/login/service/login", "login", null, -1, -2147483648));
  }
}
