/*
 * Puts the one route of group "app" into the map it is handed: the path /app/activity/webview
 * opens WebViewActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talnonex.ols.ui.WebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "app" (ols module), in the form arouter-compiler writes.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument must stay the same string: lookups go by key, while the built
    // meta carries the path.
    atlas.put("/app/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/activity/webview", "app", null, -1, -2147483648));
  }
}
