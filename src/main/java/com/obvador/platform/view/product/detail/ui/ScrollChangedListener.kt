/*
 * Each scroll change reported by the view tree observer runs the wrapped callback exactly once. No
 * scroll position is passed to it.
 */
package com.obvador.platform.view.product.detail.ui

import android.view.ViewTreeObserver

/**
 * Adapts a callback to ViewTreeObserver.OnScrollChangedListener.
 */
internal class ScrollChangedListener(
    private val callback: Function0<Unit>
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        callback.invoke()
    }
}
