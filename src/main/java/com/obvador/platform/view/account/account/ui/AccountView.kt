package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.KoinComponent

/**
 * Base view of the account screen, observing the lifecycle of its host.
 */
abstract class AccountView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    KoinComponent,
    DefaultLifecycleObserver {

    /**
     * Bind the view.
     */
    abstract fun bind()

    /**
     * Refresh the view.
     */
    abstract fun refresh()
}
