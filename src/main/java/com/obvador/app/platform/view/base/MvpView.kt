package com.obvador.app.platform.view.base

/**
 * A presenter that a screen of type [V] attaches itself to while it is shown.
 */
interface MvpView<V> {

    fun attachView(view: V)

    fun detachView(view: V)
}
