/*
 * Fills group "message" with one activity route, the system notification screen from the main
 * package; ARouter$$Root$$main registers this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module main, in the form its annotation processor writes.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path's first segment and the group argument must both read "message" for the path to
    // resolve.
    atlas.put("/message/activity/systematic_notification", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.notification.SystematicNotificationActivity.class, "/message/activity/systematic_notification", "message", null, -1, -2147483648));
  }
}
