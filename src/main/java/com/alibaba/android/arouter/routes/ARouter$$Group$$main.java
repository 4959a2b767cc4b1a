/*
 * Fills group "main" with thirteen activity routes (home, goods details and release, search,
 * brands, labels, settled stores, cart, history, wanted items, goods fetching) and one provider,
 * MainService at /main/service/home. The provider is also listed in ARouter$$Providers$$main under
 * IMainService, so a lookup by path and a lookup by type reach the same class. ARouter$$Root$$main
 * names this class for "main" beside cart, message and search.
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
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Invoked when a path starting with /main/ is first resolved; each put uses a distinct key, and
   * a repeated key would replace the earlier entry as in any Map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes route type, destination class, path, group, parameter-type map (null:
    // none declared), priority and extras; every entry in this file passes -1 and
    // Integer.MIN_VALUE (-2147483648) for the last two.
    atlas.put("/main/activity/home", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.MainActivity.class, "/main/activity/home", "main", null, -1, -2147483648));
    atlas.put("/main/activity/fetch_goods", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.fetch.WaitFetchGoodsActivity.class, "/main/activity/fetch_goods", "main", null, -1, -2147483648));
    atlas.put("/main/activity/search", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.search.activity.SearchActivity.class, "/main/activity/search", "main", null, -1, -2147483648));
    atlas.put("/main/activity/label", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.LabelActivity.class, "/main/activity/label", "main", null, -1, -2147483648));
    atlas.put("/main/activity/want", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mine.WantActivity.class, "/main/activity/want", "main", null, -1, -2147483648));
    atlas.put("/main/activity/goods_brand", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.BrandActivity.class, "/main/activity/goods_brand", "main", null, -1, -2147483648));
    atlas.put("/main/activity/mall_settled_store", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.MallSettledStoreActivity.class, "/main/activity/mall_settled_store", "main", null, -1, -2147483648));
    // select_brand's class sits in ui.mall.release beside ReleaseGoodsActivity, unlike the other
    // mall routes; the path does not follow the package.
    atlas.put("/main/activity/select_brand", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.release.SelectBrandActivity.class, "/main/activity/select_brand", "main", null, -1, -2147483648));
    atlas.put("/main/activity/goods_details", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.GoodsDetailsActivity.class, "/main/activity/goods_details", "main", null, -1, -2147483648));
    atlas.put("/main/activity/goods_details_description", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.GoodsDetailDescriptionActivity.class, "/main/activity/goods_details_description", "main", null, -1, -2147483648));
    atlas.put("/main/activity/goods_release", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mall.release.ReleaseGoodsActivity.class, "/main/activity/goods_release", "main", null, -1, -2147483648));
    atlas.put("/main/activity/shopping_cart", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.cart.ShoppingCartActivity.class, "/main/activity/shopping_cart", "main", null, -1, -2147483648));
    atlas.put("/main/activity/goods_history", RouteMeta.build(RouteType.ACTIVITY, com.talnonex.main.ui.mine.GoodsHistoryActivity.class, "/main/activity/goods_history", "main", null, -1, -2147483648));
    // A PROVIDER route is handed back by navigation() as an instance instead of being started as a
    // screen, so callers obtain MainService rather than open it.
    atlas.put("/main/service/home", RouteMeta.build(RouteType.PROVIDER, com.talnonex.main.service.MainService.class, "/main/service/home", "main", null, -1, -2147483648));
  }
}
