/*
 * Fills SearchServiceProvider.searchService during ARouter injection by resolving the provider at
 * /search/service/search.
 */
package com.talnonex.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.service.ISearchService

class `SearchServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SearchServiceProvider
        // navigation() on a provider path returns the service instance itself, and a null or
        // wrongly typed result makes this cast throw.
        substitute.searchService = ARouter.getInstance().build("/search/service/search").navigation()
            .let { it as ISearchService }

    }
}
