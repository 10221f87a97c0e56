/*
 * Publishes two dynamic launcher shortcuts, wish list then search, each opening SplashActivity
 * with its own action and data string. publishShortcuts builds both ShortcutInfo objects and hands
 * them to the system ShortcutManager. On older platforms it does nothing.
 */
package com.obvador.app.platform.presentation.splash.view.shortcut

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.obvador.app.platform.AppStringResourceIds
import com.obvador.app.platform.DrawableIds
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import javax.inject.Inject

/**
 * Implementation of [ShortcutPublisher] that uses Android's ShortcutManager to display shortcuts on the
 * app's launch icon.
 */
class AppShortcutPublisher @Inject constructor(private val context: Context) : ShortcutPublisher {

    override fun publishShortcuts() {
        // ShortcutManager exists from API 25 (N_MR1), so lower versions publish no shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)!!
            val shortcutList = listOf(
                    createWishListShortcut(),
                    createSearchShortcut())
            // Assigning the list replaces any dynamic shortcuts set earlier, so repeated calls do
            // not pile up duplicates.
            shortcutManager.dynamicShortcuts = shortcutList
        }
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun createSearchShortcut(): ShortcutInfo {
        // One string serves as the action, the data URI and, below, the shortcut id. The explicit
        // component always targets SplashActivity.
        val intent = Intent("products/search", Uri.parse("products/search"), context, SplashActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK discards any existing task, so the shortcut starts
        // from a fresh SplashActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        return ShortcutInfo.Builder(context, "products/search")
                .setShortLabel(context.getString(AppStringResourceIds.title_shortcut_search))
                .setIcon(Icon.createWithResource(context, DrawableIds.shortcut_search))
                .setIntent(intent)
                .build()
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun createWishListShortcut(): ShortcutInfo {
        val intent = Intent("wishlist", Uri.parse("wishlist"), context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        return ShortcutInfo.Builder(context, "wishlist")
                .setShortLabel(context.getString(AppStringResourceIds.title_shortcut_wish_list))
                .setIcon(Icon.createWithResource(context, DrawableIds.shortcut_wish_list))
                .setIntent(intent)
                .build()
    }

}
