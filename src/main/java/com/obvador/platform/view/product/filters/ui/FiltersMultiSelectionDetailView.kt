/*
 * Abstract contract for a detail view that lists one filter's selectable values. Hosts observe its
 * label and applied state, call setUp with a filter id, and may reset it.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import app.koin.view.BaseKoinFrameLayout

abstract class FiltersMultiSelectionDetailView(context: Context, attrs: AttributeSet?) : BaseKoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract val label: LiveData<String>

    abstract val areFiltersApplied: LiveData<Boolean>

    abstract fun setUp(filterId: String)

    abstract fun resetFilters()
}
