package com.obvador.core.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * View model base for presenters: holds their subscriptions and disposes them when cleared.
 */
abstract class BasePresenter : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions added here are disposed in [onCleared].
     */
    protected fun disposables(): CompositeDisposable = disposables

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
