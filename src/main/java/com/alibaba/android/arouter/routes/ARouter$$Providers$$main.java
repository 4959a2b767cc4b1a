/*
 * Registers two providers by interface name, IMainService to MainService and ISearchService to
 * SearchService, each meta matching its path route in group "main" or "search".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table for module main, in the form its annotation processor writes.
 */
public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.talnonex.common.service.IMainService", RouteMeta.build(RouteType.PROVIDER, com.talnonex.main.service.MainService.class, "/main/service/home", "main", null, -1, -2147483648));
    // Group "search" here must match ARouter$$Group$$search, which lists the same path and class;
    // one module's providers can span several groups.
    providers.put("com.talnonex.common.service.ISearchService", RouteMeta.build(RouteType.PROVIDER, com.talnonex.main.ui.search.service.SearchService.class, "/search/service/search", "search", null, -1, -2147483648));
  }
}
