/*
 * Loads one product by id from ProductDetailApi on the IO scheduler and, on the main thread, hands
 * the first product to the info view. An empty list or a failed request swaps the scroll view for
 * the error screen. Each use finds its view again through a provider object instead of caching it.
 * The request's subscription is kept in a CompositeDisposable that onDestroy clears, which only
 * happens once the view is registered as a lifecycle observer.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.platform.product.detail.domain.model.request.entity.ProductReference
import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.view.product.detail.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The product page's content: the product the reference names, loaded from the products endpoint
 * into the info view; the error screen when it cannot be loaded. The toolbar turns opaque once the
 * content scrolls.
 */
class PoqProductDetailView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ProductDetailView, DefaultLifecycleObserver, KoinComponent {

    private val disposables = CompositeDisposable()

    /**
     * Reads 0 when no scroll view is found, and setting it then does nothing.
     */
    override var scrollState: Int
        get() = ScrollViewProvider(this)()?.scrollY ?: 0
        set(value) {
            ScrollViewProvider(this)()?.scrollTo(0, value)
        }

    override fun setUp(productReference: ProductReference, toolbar: Toolbar, source: String, url: String?) {
        ScrollViewProvider(this)()?.let(toolbar::setBackgroundOpacityWithScrollView)
        disposables.add(get<ProductDetailApi>().getProductDetails(emptyMap(), productReference.productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ products ->
                products.firstOrNull()?.let { ProductInfoViewProvider(this)()?.setProduct(it) } ?: showError()
            }, { showError() }))
    }

    /**
     * Hides the scroll view first, so the error screen is the only content left showing.
     */
    private fun showError() {
        ScrollViewProvider(this)()?.visibility = View.GONE
        ErrorScreenProvider(this)()?.apply {
            setTitleText(resources.getString(R.string.network_error_generic))
            visibility = View.VISIBLE
        }
    }

    /**
     * clear disposes a request still in flight, so a late result never reaches a destroyed view,
     * and the container can still take new subscriptions.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }
}
