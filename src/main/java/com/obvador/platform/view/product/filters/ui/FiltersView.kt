/*
 * Abstract contract for the filters screen view. Hosts call refresh to load it, observe whether
 * any filter is applied, and can reset all filters.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import app.koin.view.BaseKoinFrameLayout

abstract class FiltersView(context: Context, attrs: AttributeSet?) : BaseKoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract val areFiltersApplied: LiveData<Boolean>

    abstract fun refresh()

    abstract fun resetFilters()
}
