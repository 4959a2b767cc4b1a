/*
 * Tells ARouter which class fills each of four groups, main, cart, message and search, all backed
 * by classes under the main package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module main, in the form its annotation processor writes.
 */
public class ARouter$$Root$$main implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group classes are just named here; ARouter creates one and calls its loadInto when a path in
    // that group is first requested, and a repeated name would replace the earlier class.
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("cart", ARouter$$Group$$cart.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("search", ARouter$$Group$$search.class);
  }
}
