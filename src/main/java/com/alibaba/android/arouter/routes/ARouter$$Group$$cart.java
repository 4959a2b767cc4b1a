/*
 * Adds group "cart" to the route map with three activity routes, for order confirmation, the
 * coupon list and coupon use, whose classes sit under the main package although the group is named
 * cart.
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
public class ARouter$$Group$$cart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path's first segment, "cart", matches the group argument; ARouter picks the group from
    // that segment, so a mismatch would leave the route unreachable by its path.
    atlas.put("/cart/activity/order_confirm", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.cart.GoodsOrderConfirmActivity.class, "/cart/activity/order_confirm", "cart", null, -1, -2147483648));
    atlas.put("/cart/activity/coupon_list", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.coupon.CouponListActivity.class, "/cart/activity/coupon_list", "cart", null, -1, -2147483648));
    atlas.put("/cart/activity/coupon_use", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.coupon.CouponUseActivity.class, "/cart/activity/coupon_use", "cart", null, -1, -2147483648));
  }
}
