/*
 * Abstract FrameLayout base that also implements KoinComponent, so subclass views can resolve Koin
 * dependencies.
 */
package app.koin.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.KoinComponent

abstract class BaseKoinFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent
