/*
 * FrameLayout base whose constructor hands the new view to BindingInflater.inflate, so every
 * subclass runs that step once.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.core.ui.BindingInflater

open class ModularFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        BindingInflater.inflate(this)
    }
}
