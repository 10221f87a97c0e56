package com.obvador.platform.core.ui.rangebar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider

/**
 * The two-thumb bar of a price range: one step per slider index, a thumb at each end of the range
 * selected.
 */
open class RangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeSlider(context, attrs)
