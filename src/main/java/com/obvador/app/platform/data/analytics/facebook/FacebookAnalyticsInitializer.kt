/*
 * Registers Facebook analytics at app startup through androidx.startup. create adds the Facebook
 * Koin module to the shared PlatformModules list. It also queues a startup action that resolves
 * the named Facebook tracker from Koin and starts it. The tracker is looked up only when that
 * action runs, not at registration, so the named definition must be resolvable then.
 */
package com.obvador.app.platform.data.analytics.facebook

import android.content.Context
import androidx.startup.Initializer
import com.obvador.app.platform.analytics.tracking.AnalyticsTracker
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.di3.PlatformModules
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

/**
 * Facebook Analytics Dependency Injection Initializer.
 */
class FacebookAnalyticsInitializer : Initializer<Unit>, KoinComponent {

    /**
     * An empty list means androidx.startup runs no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        registerAnalytics(context)
    }

    fun registerAnalytics(context: Context) {
        PlatformModules.modules.add(FacebookModule.invoke())
        PlatformModules.startupActions.add {
            beforeTrackerStart()
            val facebookAnalyticsTracker: AnalyticsTracker<FacebookEvent> = get(named("facebookAnalyticsTrackingProviderName"))
            facebookAnalyticsTracker.start()
        }
    }

    // Runs before the tracker is started; currently does nothing.
    private fun beforeTrackerStart() {}
}
