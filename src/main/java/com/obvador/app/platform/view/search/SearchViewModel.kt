package com.obvador.app.platform.view.search

import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.navigation.Navigator

/**
 * The search action bar's state: the barcode button shows when the stored cloud configuration
 * enables scanning on the search bar, and opens the scanner.
 */
class SearchViewModel(
    private val settings: CartDataSource,
    private val navigator: Navigator
) : SearchPresenter {

    override val isScanEnabled: Boolean
        get() = settings.isScanOnSearchBarEnabled()

    override fun start() {
    }

    override fun stop() {
    }

    override fun onScanClicked() {
        navigator.openScanner()
    }
}
