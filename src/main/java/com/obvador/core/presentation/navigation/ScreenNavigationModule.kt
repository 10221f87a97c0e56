package com.obvador.core.presentation.navigation

import com.obvador.app.platform.navigation.ActivityScopeProvider
import com.obvador.app.platform.navigation.KoinNavigatorFactory
import org.koin.dsl.module

/**
 * Creates the app navigator of an activity ([ActivityScopeProvider.createNavigator]).
 */
val screenNavigationModule = module {
    single<ActivityScopeProvider> { KoinNavigatorFactory() }
}

/**
 * Navigation providers for fragments: none is resolved from Koin yet; the fragments that need one
 * bring their definitions with their features.
 */
val fragmentNavigationProviderModule = module { }
