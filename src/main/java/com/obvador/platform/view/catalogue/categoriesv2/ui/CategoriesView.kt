package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.KoinComponent

/**
 * Also a lifecycle observer so the hosting fragment can tie it to its own lifecycle.
 */
abstract class CategoriesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent,
    DefaultLifecycleObserver {

    /**
     * Initializes the view once it has been inflated.
     */
    abstract fun initialize()

    /**
     * Called when the view is not needed anymore.
     */
    abstract fun release()
}
