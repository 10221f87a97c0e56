/*
 * Holds observable flags for a screen's loading, content, error and empty states, plus the shown
 * data and error text, for views to bind to. Each show method turns its own flag on and resets
 * others, so callers switch state by calling one method rather than setting flags.
 */
package com.obvador.app.platform.view.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject

open class StatefulViewModel<T> @Inject constructor() : BaseViewModel(), StatefulViewModelContract<T> {

    override val loadingVisible = ObservableBoolean()
    override val emptyVisible = ObservableBoolean()
    override val events = ObservableInt()
    /**
     * Open and outside the contract; every show method resets it to false, so a pull-to-refresh
     * indicator stops once any state is shown.
     */
    open val refreshing = ObservableBoolean()
    override val errorVisible = ObservableBoolean()
    override val errorMessage = ObservableField<String>()
    override val contentVisible = ObservableBoolean()
    open val data = ObservableField<T>()

    /**
     * Clears only the loading flag; the other flags keep their values.
     */
    open fun hideLoading() {
        loadingVisible.set(false)
    }

    /**
     * Stores the data before content becomes visible, then clears error, refreshing, loading and
     * empty.
     */
    open fun showContent(content: T) {
        errorVisible.set(false)
        refreshing.set(false)
        data.set(content)
        contentVisible.set(true)
        loadingVisible.set(false)
        emptyVisible.set(false)
    }

    /**
     * The previous data is kept; only the message and the flags change.
     */
    open fun showError(errorMessage: String) {
        this.errorMessage.set(errorMessage)
        errorVisible.set(true)
        refreshing.set(false)
        contentVisible.set(false)
        loadingVisible.set(false)
        emptyVisible.set(false)
    }

    open fun showLoading() {
        errorVisible.set(false)
        refreshing.set(false)
        contentVisible.set(false)
        loadingVisible.set(true)
    }

    open fun showEmpty() {
        errorVisible.set(false)
        refreshing.set(false)
        contentVisible.set(false)
        emptyVisible.set(true)
    }
}
