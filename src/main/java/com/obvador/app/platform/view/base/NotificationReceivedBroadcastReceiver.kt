/*
 * Records a notification-received tracking event on each broadcast, ignoring the context and
 * intent.
 */
package com.obvador.app.platform.view.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import org.koin.core.KoinComponent

class NotificationReceivedBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * The tracker is looked up from Koin on every call, not held in a field.
     */
    override fun onReceive(context: Context?, intent: Intent?) =
        getKoin().get<MiscellaneousTracker>().trackNotificationReceived()
}
