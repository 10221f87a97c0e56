package com.obvador.app.client.network.modules.content

import com.obvador.app.platform.data.banners.HomeBannersApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Content API interfaces. Links are resolved through DeeplinkResolverApi, which deeplinkModule
 * creates; the content APIs come with the content features.
 */
val contentApiModule = module {
    single { get<Retrofit>().create(HomeBannersApi::class.java) }
}
