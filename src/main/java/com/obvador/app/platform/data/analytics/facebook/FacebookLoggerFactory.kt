package com.obvador.app.platform.data.analytics.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * Creates an instance of a Facebook **AppEventsLogger** related to a specific App ID.
 *
 * @property application to use for the instance.
 * @constructor Creates a Facebook SDK instance factory.
 */
class FacebookLoggerFactory(private val application: Application) {

    /**
     * The app ID is set before sdkInitialize so that the SDK starts under that ID.
     */
    private fun initializeSdk(fbAppId: String) {
        FacebookSdk.setApplicationId(fbAppId)
        FacebookSdk.sdkInitialize(application.applicationContext)
        AppEventsLogger.activateApp(application)
    }

    /**
     * Re-initializes the SDK on every call, so each new logger uses the app ID passed most
     * recently.
     */
    fun createLogger(fbAppId: String): AppEventsLogger {
        initializeSdk(fbAppId)
        return AppEventsLogger.newLogger(application)
    }
}
