package com.obvador.platform.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.obvador.core.presentation.DrawableResourceIds
import kotlin.math.roundToInt

/**
 * Extension method used to convert dp to pixel.
 */
fun Context.convertDpToPixel(dp: Float): Int {
    // densityDpi / 160 is the scale over the 160 dpi baseline: at 480 dpi, 4dp gives 4 × 3 = 12
    // px, rounded to the nearest pixel.
    return (dp * (resources.displayMetrics.densityDpi / 160f)).roundToInt()
}

/**
 * Extension function to get [FragmentActivity] from a context instance.
 */
fun Context.getFragmentActivity(): FragmentActivity {
    // Unwraps a single level only; a wrapper whose base context is not a FragmentActivity, or a
    // context that is no ContextThemeWrapper, makes the cast throw.
    return when (this) {
        is FragmentActivity -> this
        is androidx.appcompat.view.ContextThemeWrapper -> baseContext as FragmentActivity
        else -> (this as ContextThemeWrapper).baseContext as FragmentActivity
    }
}

/**
 * Extension function to get the last fragment shown inside the [NavHostFragment] from a context instance.
 */
fun Context.getFragmentFromNavHostFragment(): Fragment? {
    // Uses the first NavHostFragment and returns the last fragment listed under it; null when
    // there is no NavHostFragment or its list is empty.
    return getFragmentActivity()
        .supportFragmentManager
        .fragments
        .firstOrNull { f -> f is NavHostFragment }
        ?.childFragmentManager
        ?.fragments
        ?.takeIf(List<Fragment>::isNotEmpty)
        ?.let { fragments -> fragments[fragments.size - 1] }
}

/**
 * Extension function to get the [LifecycleOwner] from a context instance: the current fragment of the
 * [NavHostFragment] if there is one, else the [FragmentActivity].
 */
fun Context.getLifecycleOwner(): LifecycleOwner {
    // Falls back to the activity, so the result is never null.
    return getFragmentFromNavHostFragment() ?: getFragmentActivity()
}

/**
 * The [LifecycleOwner] of a context instance, as [getLifecycleOwner] gives it.
 */
@get:JvmName("lifecycleOwner")
val Context.lifecycleOwner: LifecycleOwner
    get() = getLifecycleOwner()

/**
 * Extension function to get the [Lifecycle] of the [LifecycleOwner] from a context instance.
 */
fun Context.getLifecycle(): Lifecycle {
    return getLifecycleOwner().lifecycle
}

/**
 * Extension function to get a [Drawable] with a custom tintColor.
 *
 * @return A [Drawable] with a tintColor.
 */
fun Context.getTintedDrawable(@DrawableRes resId: Int, @ColorRes colorResId: Int): Drawable? {
    // Returns null when the resource lookup yields no drawable; colorResId is resolved to the
    // color int the overload below expects.
    return ContextCompat.getDrawable(this, resId)?.let { getTintedDrawable(it, ContextCompat.getColor(this, colorResId)) }
}

/**
 * Extension function to apply a tint to a custom drawable.
 *
 * @return A [Drawable] with a tintColor.
 */
fun Context.getTintedDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
    // mutate() keeps the tint on this instance, so other drawables loaded from the same resource
    // keep their own state.
    return DrawableCompat.wrap(drawable).mutate().also { DrawableCompat.setTint(it, color) }
}

/**
 * Extension function to get a [Drawable] with a custom tintColor.
 *
 * @return A [Drawable] with a tintColor.
 */
fun Context.getTintedModalIndicator(@ColorRes resId: Int): Drawable? {
    return getTintedDrawable(
        DrawableResourceIds.action_button_modal_activity_close,
        resId
    )
}

/**
 * Extension function to get a [Drawable] with a custom tintColor.
 *
 * @return A [Drawable] with a tintColor.
 */
fun Context.getTintedStandardIndicator(@ColorRes resId: Int): Drawable? {
    return getTintedDrawable(
        DrawableResourceIds.action_button_arrow_back,
        resId
    )
}

/**
 * The extensions above as static calls, for callers that write `ContextUtils.x(context)`.
 */
object ContextUtils {

    @JvmStatic
    fun getFragmentActivity(context: Context): FragmentActivity = context.getFragmentActivity()

    @JvmStatic
    fun getLifecycleOwner(context: Context): LifecycleOwner = context.getLifecycleOwner()

    /** Same as [getLifecycleOwner]. */
    @JvmStatic
    fun lifecycleOwner(context: Context): LifecycleOwner = context.getLifecycleOwner()

    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes resId: Int, @ColorRes colorResId: Int): Drawable? =
        context.getTintedDrawable(resId, colorResId)
}
