package com.obvador.app.platform.view.base

/**
 * Common contract of the screen view-model interfaces (address selection, checkout sections,
 * recommendations); their implementations extend [BaseViewModel].
 */
interface BaseViewModelContract {

    /** The screen has started: [BaseViewModel.onStart]. */
    fun start()

    /** The screen has stopped: [BaseViewModel.onStop]. */
    fun stop()
}
