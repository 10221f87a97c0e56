package com.obvador.app.platform.view.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the view models: holds their subscriptions until the view model is cleared, and gives
 * empty lifecycle hooks to override.
 */
open class BaseViewModel : ViewModel(), BaseViewModel2 {

    /** Subscriptions disposed when the view model is cleared. */
    protected val compositeDisposable = CompositeDisposable()

    /** The same container as [compositeDisposable]. */
    protected val disposables: CompositeDisposable get() = compositeDisposable

    override fun initialise() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    open fun start() = onStart()

    open fun stop() = onStop()

    /** Keeps [disposable] until the view model is cleared. */
    fun registerDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** `+disposable` keeps it the same way. */
    protected operator fun Disposable.unaryPlus() = registerDisposable(this)

    /** Same as [registerDisposable]. */
    fun addDisposable(disposable: Disposable) = registerDisposable(disposable)

    /** Same as [registerDisposable]. */
    fun addToSubscription(disposable: Disposable) = registerDisposable(disposable)

    /** Disposes the subscriptions kept so far; the screen calls it when it is destroyed. */
    open fun clear() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
