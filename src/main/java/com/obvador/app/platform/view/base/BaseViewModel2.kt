package com.obvador.app.platform.view.base

/**
 * Lifecycle calls a screen makes on its view model contract; [BaseViewModel] implements them.
 */
interface BaseViewModel2 {

    fun initialise()

    fun onStart()

    fun onStop()
}
