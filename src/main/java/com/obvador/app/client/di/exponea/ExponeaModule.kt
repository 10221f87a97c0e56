/*
 * Registers two singletons for the messaging integration: a messaging service taking two
 * dependencies resolved by type, and a configuration provider taking one.
 */
package com.obvador.app.client.di.exponea

import com.obvador.app.platform.exponea.configuration.ExponeaConfigProvider
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import org.koin.dsl.module

/**
 * Dependency Injection module for Exponea dependencies.
 */
val exponeaModule = module {
    single {
        ExponeaMessagingService(
            get(),
            get()
        )
    }
    single {
        ExponeaConfigProvider(get())
    }
}
