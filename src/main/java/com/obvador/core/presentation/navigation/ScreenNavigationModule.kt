package com.obvador.core.presentation.navigation

import android.app.Activity
import com.obvador.app.platform.navigation.ActivityScopeProvider
import com.obvador.app.platform.navigation.BaseActivityNavigator
import com.obvador.app.platform.navigation.KoinNavigatorFactory
import com.obvador.app.platform.navigation.Navigator
import org.koin.dsl.module

/**
 * Creates the app navigator of an activity ([ActivityScopeProvider.createNavigator]): the
 * platform's [BaseActivityNavigator], which an app's own navigator overrides (the client's
 * activityModule binds its ActivityNavigator with override = true).
 */
val screenNavigationModule = module {
    single<ActivityScopeProvider> { KoinNavigatorFactory() }
    factory<Navigator> { (activity: Activity) -> BaseActivityNavigator(activity) }
}

/**
 * Navigation providers for fragments: none is resolved from Koin yet; the fragments that need one
 * bring their definitions with their features.
 */
val fragmentNavigationProviderModule = module { }
