/*
 * Loads one product by productId and spreads it over the page. loadProduct raises showLoadingFlag,
 * fetches on the io scheduler and, on the main thread, either binds the result or pushes its
 * message to overlayMessage. bind fills the sections before setting product, sets loadingFlag and
 * tracks a product view. When isFeatureEnabled, it also records the product as recent and puts the
 * fetched recent list into recommendationsField. All requests sit in one CompositeDisposable,
 * which dispose clears.
 */
package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import com.obvador.app.platform.core.domain.usecase.RecentProductsUseCase
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import com.obvador.app.platform.recentproducts.GetProductUseCase
import com.obvador.app.platform.recentproducts.ProductDetailUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Loads the product of the page and binds it to every section. [isFeatureEnabled] says whether
 * viewed products are kept among the recently viewed ones, which the page then shows in its carousel.
 */
class PdpPresenter(
    private val recentProductsUseCase: RecentProductsUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val isFeatureEnabled: Boolean,
    private val productDetailUseCase: ProductDetailUseCase,
    private val currencyFormatter: ProductDetailTracker,
    private val tracker: ProductDetailTracker,
    private val productId: String,
    override val productDetailModel: ProductDetailModel,
    override val placeholderItem: PdpPlaceholderItem,
    override val productLinkPresenter: ProductLinkPresenter,
    override val productSizesPresenter: ProductSizesPresenter,
    override val modularPdpViewModel: ModularPdpViewModel,
    override val navigationAction: NavigationAction,
    override val recommendationsPresenter: RecommendationsPresenter
) : PdpPresenterContract {

    override val product = ObservableField<Product>()
    override val showLoadingFlag = ObservableBoolean()
    override val loadingFlag = ObservableBoolean()
    override val recommendationsField = ObservableField<List<Product>>()

    private val messages = PublishSubject.create<String>()
    /**
     * A PublishSubject replays nothing, so a message sent before the page subscribes is not shown.
     */
    override val overlayMessage: Observable<String> = messages

    private val disposables = CompositeDisposable()

    override fun loadProduct() {
        // The flag drops back to false on success, on an unsuccessful result and on an error
        // alike.
        showLoadingFlag.set(true)
        // productId must be a decimal integer string; otherwise toInt throws NumberFormatException
        // here, before any request starts.
        disposables.add(getProductUseCase.execute(productId.toInt(), "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showLoadingFlag.set(false)
                // An unsuccessful result shows its message and leaves the page unbound.
                if (result.isSuccessful) bind(result.data) else messages.onNext(result.message)
            }, { error ->
                showLoadingFlag.set(false)
                messages.onNext(error.message.orEmpty())
            }))
    }

    /** The sections first, so that the page shows them complete when [product] changes. */
    private fun bind(model: Product) {
        productDetailModel.setProduct(model)
        productLinkPresenter.bind(model)
        productSizesPresenter.bind(model)
        // Set after the sections, so observers of product, such as the activity's onPdpShown
        // callback, find them filled.
        product.set(model)
        loadingFlag.set(true)
        tracker.trackProductView(model.title)
        if (isFeatureEnabled) {
            // The list is fetched only after this product is added, so it includes it. Errors are
            // dropped, and an unsuccessful result leaves the field as it was.
            disposables.add(recentProductsUseCase.addRecentProduct(model.id)
                .flatMap { recentProductsUseCase.getRecentProducts() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isSuccessful) recommendationsField.set(it.data) }, {}))
        }
    }

    override fun onPdpShown() {
        // Nothing is tracked before the first product binds.
        product.get()?.let { tracker.trackProductView(it.title) }
    }

    /** A recommended product opens its own page. */
    override fun onProductClicked(position: Int, externalId: String, source: String) {
        // externalId is passed as both of the first two arguments.
        recommendationsPresenter.navigator.openProductDetail(externalId, externalId, null, source, null, null)
    }

    override fun dispose() {
        // clear leaves the container usable, so a loadProduct after dispose still runs.
        disposables.clear()
    }
}
