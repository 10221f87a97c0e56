package com.obvador.platform.core.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.obvador.core.presentation.AnimResourceIds
import com.obvador.core.presentation.ColorResourceIds

/**
 * Extension function that allows to get the text of the title property of the
 * activity's info class. If the activity info can't be found then it returns an empty string.
 */
fun Activity.getScreenName(): String {
    // If the component cannot be found, the error is logged and an empty string is returned, so
    // callers always get a non-null title.
    return try {
        val info = packageManager
            .getActivityInfo(componentName, PackageManager.GET_META_DATA)
        info.loadLabel(packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("Acme Activity", e.toString(), e)

        ""
    }
}

/**
 * Extension function that disables the touch events on screen.
 */
fun Activity.disableTouchEventsOnScreen() {
    // Flag and mask are both FLAG_NOT_TOUCHABLE, so only that bit changes; nothing in this file
    // clears it again.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

/**
 * Extension function to get the group of the activity that doesn't
 * containing the main navigation elements of the screen.
 *
 * @return Group of views that doesn't containing the main navigation elements of the screen.
 */
fun Activity.getRootViewExcludingNavigationElements(): ViewGroup {
    // Precondition: the content frame's first child must be a ViewGroup; with no child, getChildAt
    // returns null and the cast throws.
    return findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
}

/**
 * Extension function that makes the common activities' transitions animation, being the
 * new activity appearing from the right of the screen.
 */
fun Activity.executeStandardTransition() {
    // Must be called right after startActivity or finish for the override to apply to that
    // transition; the same holds for the three functions below.
    overridePendingTransition(AnimResourceIds.anim_in, AnimResourceIds.anim_out)
}

/**
 * Extension function that makes the common activities' transitions animation, being the
 * new activity appearing from the bottom of the screen.
 */
fun Activity.executeModalTransition() {
    overridePendingTransition(AnimResourceIds.anim_modal_in, AnimResourceIds.anim_modal_out)
}

/**
 * Extension function that makes the common activities' transitions animation, being the
 * new activity disappearing through the left of the screen.
 */
fun Activity.executeStandardExitTransition() {
    overridePendingTransition(AnimResourceIds.anim_out_in, AnimResourceIds.anim_in_out)
}

/**
 * Extension function that makes the common activities' transitions animation, being the
 * new activity disappearing through the bottom of the screen.
 */
fun Activity.executeModalExitTransition() {
    overridePendingTransition(AnimResourceIds.anim_modal_out_in, AnimResourceIds.anim_modal_in_out)
}

/**
 * Extension function used to set the action bar with the standard back button in the left upper corner.
 *
 */
fun AppCompatActivity.setDefaultActionBarWithBackButton() {
    // The title is set before the indicator; without a support action bar both steps do nothing.
    setActionBarTitle()
    supportActionBar?.showTintedBackIndicator(this, ColorResourceIds.action_bar_back_arrow_color)
}

/**
 * Extension function used to set the action bar with the standard back button in the left upper corner.
 *
 * @param backImageColor Color as @ColorRes needed for the back arrow image.
 */
fun AppCompatActivity.setDefaultActionBarWithBackButton(@ColorRes backImageColor: Int) {
    setActionBarTitle()
    supportActionBar?.showTintedBackIndicator(this, backImageColor)
}

/**
 * Extension function used to set the action bar with the standard close button in the left upper corner.
 *
 */
fun AppCompatActivity.setDefaultActionBarWithCloseButton() {
    setActionBarTitle()
    supportActionBar?.showTintedModalIndicator(this, ColorResourceIds.action_bar_back_arrow_color)
}

/**
 * Extension function used to give the action bar the value of the title property of the
 * activity's info class.
 */
private fun AppCompatActivity.setActionBarTitle() {
    // getScreenName can return an empty string, which is used as the title as is.
    supportActionBar?.setTitle(getScreenName())
}

/**
 * The extensions above as static calls, for callers that write `ActivityUtils.x(activity)`.
 */
object ActivityUtils {

    @JvmStatic
    fun getScreenName(activity: Activity): String = activity.getScreenName()

    @JvmStatic
    fun executeStandardTransition(activity: Activity) = activity.executeStandardTransition()

    @JvmStatic
    fun executeModalTransition(activity: Activity) = activity.executeModalTransition()

    @JvmStatic
    fun executeStandardExitTransition(activity: Activity) = activity.executeStandardExitTransition()

    @JvmStatic
    fun executeModalExitTransition(activity: Activity) = activity.executeModalExitTransition()

    @JvmStatic
    fun setDefaultActionBarWithBackButton(activity: AppCompatActivity) = activity.setDefaultActionBarWithBackButton()

    @JvmStatic
    fun setDefaultActionBarWithCloseButton(activity: AppCompatActivity) = activity.setDefaultActionBarWithCloseButton()
}
