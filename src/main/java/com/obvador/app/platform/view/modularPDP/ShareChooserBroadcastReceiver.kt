package com.obvador.app.platform.view.modularPDP

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Told by the share chooser which app the user picked to share a product with; nothing further is
 * done with the choice.
 */
class ShareChooserBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) = Unit
}
