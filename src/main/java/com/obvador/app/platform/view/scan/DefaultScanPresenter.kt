/*
 * Sends a typed or scanned code to the barcode API, converts the first product returned and opens
 * its details. It shows the no-product state when nothing matches or the call fails. The screen
 * attaches and detaches the view; lookups run on the io scheduler, report on the main thread and
 * are cleared on detach.
 */
package com.obvador.app.platform.view.scan

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Looks a scanned or typed code up with the server's search and opens the product it finds;
 * otherwise the screen says that nothing was found.
 */
class DefaultScanPresenter(
    private val barcodeApi: BarcodeApi,
    private val converter: ProductConverter,
    private val navigator: Navigator
) : ScanPresenter {

    /**
     * Null after detach, so late results reach no view.
     */
    private var view: ScanView? = null

    private val disposables = CompositeDisposable()

    override fun attachView(view: ScanView) {
        this.view = view
    }

    override fun detachView(view: ScanView) {
        // Clearing disposes pending lookups but leaves the container usable after a new attach.
        disposables.clear()
        this.view = null
    }

    override fun onManualCode(manually: String) {
        findProduct(manually)
    }

    override fun onBarcodeScanned(barcode: String) {
        // Only scans vibrate; typed codes go straight to the lookup.
        view?.vibrateFeedback()
        findProduct(barcode)
    }

    private fun findProduct(code: String) {
        view?.showLoading()
        disposables.add(barcodeApi.getBarcodeList(emptyMap(), mapOf(BARCODE to code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.hideLoading()
                // Only the first product is used; when there is none, the converter gets null.
                val item = converter.convert(list.products.firstOrNull()?.let { Product(id = it.id, externalId = it.externalId, title = it.title, brand = it.brand) })
                if (item.isFound) {
                    navigator.openProductDetail(item.productId.toString(), item.externalId, item.title, ORIGIN, null, null)
                } else {
                    // No match shows an empty message; an error passes its own message, or empty
                    // text when it has none.
                    view?.showNoProduct("")
                }
            }, { error ->
                view?.hideLoading()
                view?.showNoProduct(error.message.orEmpty())
            }))
    }

    private companion object {
        const val BARCODE = "barcode"
        const val ORIGIN = "scan"
    }
}
