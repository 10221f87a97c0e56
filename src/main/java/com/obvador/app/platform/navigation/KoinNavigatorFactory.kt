package com.obvador.app.platform.navigation

import android.app.Activity
import javax.inject.Inject
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Scope provider based in koin to create a specific scoped navigator
 */
class KoinNavigatorFactory @Inject constructor() : ActivityScopeProvider, KoinComponent {

    override fun createNavigator(activity: Activity): Navigator {
        // Koin must already be started. The activity is passed as a parameter so the Navigator
        // definition can bind to it.
        return getKoin().get { parametersOf(activity) }
    }
}
