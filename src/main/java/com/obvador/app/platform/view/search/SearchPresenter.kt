package com.obvador.app.platform.view.search

/**
 * The search screen's presenter: started and stopped with the screen, and bound to its action
 * bar (the barcode button).
 */
interface SearchPresenter {

    /** Whether the action bar offers the barcode scanner. */
    val isScanEnabled: Boolean

    fun start()

    fun stop()

    fun onScanClicked()
}
