package com.obvador.platform.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import com.obvador.core.presentation.ColorResourceIds

/**
 * Extension function to Modify the through the icon of the toolbar that displays the standard one
 * but the color of it is changed to the received color.
 *
 * @param context Context needed to access resources
 * @param color Int received that will be the tint of the modified icon
 */
fun ActionBar.showTintedBackIndicator(context: Context, @ColorRes color: Int) {
    // Uses action_button_arrow_back tinted with color; if that drawable cannot be loaded, null is
    // passed on.
    applyIndicator(context.getTintedStandardIndicator(color))
}

/**
 * Extension function to Modify the through the icon of the toolbar that displays the modal one
 * but the color of it is changed to the received color.
 *
 * @param context Context needed to access resources
 * @param color Int that represents tint of the modified icon
 */
fun ActionBar.showTintedModalIndicator(
    context: Context,
    @ColorRes color: Int = ColorResourceIds.action_bar_back_arrow_color
) {
    // Same as the back indicator but with the modal close drawable, tinted
    // action_bar_back_arrow_color by default.
    applyIndicator(context.getTintedModalIndicator(color))
}

/**
 * Shared by both public functions so they apply the indicator the same way; a null drawable is
 * passed through unchanged.
 */
private fun ActionBar.applyIndicator(drawable: Drawable?) {
    setDisplayHomeAsUpEnabled(true)
    setHomeAsUpIndicator(drawable)
}
