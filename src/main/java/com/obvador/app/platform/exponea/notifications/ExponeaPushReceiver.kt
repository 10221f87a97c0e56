/*
 * Handles taps on Exponea push notifications. On the PUSH_CLICKED broadcast it reads the
 * notification's custom data map. It opens the app's launch activity, passing that map as an
 * extra, when there is a deeplink or the app is not in the foreground. Last, it cancels the tapped
 * notification by its id.
 */
package com.obvador.app.platform.exponea.notifications

import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.Serializable

internal class ExponeaPushReceiver : BroadcastReceiver() {

    private fun launchApp(context: Context, deeplink: String?, notificationData: Serializable) {
        TaskStackBuilder.create(context).apply {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)

            // The deeplink becomes the intent's data URI, so the launch activity can route to it.
            deeplink?.let {
                launchIntent!!.data = Uri.parse(deeplink)
            }

            launchIntent!!.putExtra("ExponeaNotificationData", notificationData)
            addNextIntentWithParentStack(launchIntent)
            startActivities()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.exponea.sdk.action.PUSH_CLICKED" -> {
                val data = intent.getSerializableExtra("NotificationCustomData") as Map<String, String>

                val deeplinkFromData = data["deeplink"]

                // With no deeplink and the app already resumed, nothing is launched and the user
                // stays on the current screen.
                if (deeplinkFromData.isNullOrEmpty()) {
                    when (ProcessLifecycleOwner.get().lifecycle.currentState) {
                        Lifecycle.State.RESUMED -> {
                        }
                        else -> launchApp(context, null, data as Serializable)
                    }

                } else {
                    deeplinkFromData?.let { launchApp(context, it, data as Serializable) }
                }

                val id = intent.extras!!.getInt("NotificationId")
                NotificationManagerCompat.from(context).cancel(id) // Dismiss notification after tap.
            }
        }
    }
}
