package com.obvador.app.client.network.modules.content

import org.koin.dsl.module

/**
 * Content API interfaces. Links are resolved through DeeplinkResolverApi, which deeplinkModule
 * creates; the content APIs come with the content features.
 */
val contentApiModule = module { }
