package com.obvador.app.platform.di.module.storage.cache

import org.koin.core.KoinComponent
import shared.platform.features.data.cache.local.store.Cache
import shared.platform.features.data.cache.local.store.CacheImpl

/**
 * Component to inject objects from the Cache context.
 *
 */
class CacheKoinComponent : KoinComponent {

    /**
     * Each call returns a new CacheImpl; nothing here keeps or reuses an instance.
     */
    fun createCache(): Cache {
        return CacheImpl()
    }
}
