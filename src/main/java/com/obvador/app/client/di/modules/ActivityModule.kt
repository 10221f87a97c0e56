package com.obvador.app.client.di.modules

import android.app.Activity
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.platform.cart.ActivityCartBadgeView
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester
import com.obvador.app.platform.core.service.permission.RxLocationPermissionRequester
import com.obvador.core.presentation.viewmodel.NetworkStateViewModel
import com.obvador.platform.core.ui.ActivityLifecycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import cart.badge.view.CartBadgeView

/**
 * Dependency-injector module that provides dependencies built from the Activity passed as parameter.
 */
val activityModule = module {
    // Callers must pass the Activity with parametersOf(activity). Without it the destructured
    // parameter cannot be resolved and the lookup fails.
    factory<Navigator>(override = true) { (activity: Activity) ->
        ActivityNavigator(activity)
    }
    // Built per request from the Activity passed in, so one view is never shared between
    // activities.
    factory<CartBadgeView>(override = true) { (activity: Activity) ->
        ActivityCartBadgeView(activity)
    }
    // Web pages that ask for the position ask the user through it.
    factory<LocationPermissionRequester> { RxLocationPermissionRequester() }
    // What every BaseActivity takes from Koin when it is made: its snack bar, its network state
    // and its lifecycle listener (the interface's own no-op callbacks).
    factory { CustomSnackBar() }
    factory { NetworkStateViewModel(androidContext()) }
    single<ActivityLifecycleListener> { object : ActivityLifecycleListener {} }
}
