/*
 * Shows the account shimmer placeholder as a FrameLayout, inflating its layout once at
 * construction from an ID that BindingInflater.resolveLayoutId resolves.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.view.account.account.LayoutAttrs

/**
 * Class to represents a shimmer view related with the account component.
 */
open class ShimmerAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Passing this as root attaches the inflated layout as a child at once, so no later setup call
     * is needed.
     */
    init {
        inflate(
            context,
            BindingInflater.resolveLayoutId(resources, LayoutAttrs.shimmerAccountLayout),
            this
        )
    }
}
