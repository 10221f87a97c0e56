package com.obvador.app.platform.navigation

import android.app.Activity

/**
 * Scope provider to crate scope of a specific activity
 */
interface ActivityScopeProvider {

    /**
     * Create the scoped navigator for a specific activity
     */
    fun createNavigator(activity: Activity): Navigator
}
