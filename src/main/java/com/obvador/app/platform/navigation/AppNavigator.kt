package com.obvador.app.platform.navigation

import android.app.Activity
import android.content.Intent
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import javax.inject.Inject

/**
 * Where the splash screen leads: the main screen, the country selection, a new launch, or the main
 * screen with an error.
 */
class AppNavigator @Inject constructor(private val activity: Activity) {

    /**
     * Opens the main screen; [error] and [message] are shown there when given.
     */
    fun navigateToMain(error: String?, message: String?) {
        activity.startActivity(BottomNavigationActivity.createIntent(activity, error, message))
    }

    /**
     * A country is still to be chosen: opens the country selection over the main screen, which
     * shows once the selection closes.
     */
    fun onContinue() {
        activity.startActivities(arrayOf(
            BottomNavigationActivity.createIntent(activity, null, null),
            Intent().setClassName(activity, COUNTRY_SELECTION)
        ))
    }

    /**
     * The launch could not be decided: starts it again.
     */
    fun onRetry() {
        activity.startActivity(SplashActivity.createIntent(activity))
    }

    /**
     * The server answered with an error: opens the main screen with the generic error.
     */
    fun onMessageError() {
        navigateToMain(activity.getString(R.string.error_generic), null)
    }

    fun finish() {
        activity.finish()
    }

    private companion object {
        const val COUNTRY_SELECTION = "com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity"
    }
}
