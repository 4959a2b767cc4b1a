/*
 * Fills group "search" with one provider route, SearchService, whose class lives under the main
 * package.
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
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same meta appears in ARouter$$Providers$$main under ISearchService, so the service
    // resolves by this path or by interface.
    atlas.put("/search/service/search", RouteMeta.build(RouteType.PROVIDER, com.talnonex.main.ui.search.service.SearchService.class, "/search/service/search", "search", null, -1, -2147483648));
  }
}
