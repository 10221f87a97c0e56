package com.obvador.platform.view.checkout.zenvovo.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obvador.platform.core.ui.getLifecycleOwner
import org.koin.core.KoinComponent

/**
 * Base of the web checkout view: initialised once it is attached, following the lifecycle of
 * its screen, and told of the screen's back and close requests.
 */
abstract class ZenvoVoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent, DefaultLifecycleObserver {

    private var initialized = false

    abstract fun onInitialize()

    abstract fun onBackPressed()

    abstract fun onCloseRequested()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!initialized) {
            initialized = true
            context.getLifecycleOwner().lifecycle.addObserver(this)
            onInitialize()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
