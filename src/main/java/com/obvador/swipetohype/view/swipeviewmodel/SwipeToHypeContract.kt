/*
 * Contract for the swipe screen's view model. The getters hand out the observable fields the
 * layout binds to, and the other methods forward swipe, loading and lifecycle events. loadProducts
 * starts the stream that fills those fields, and dispose ends it.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.view.base.BaseViewModel2

interface SwipeToHypeContract : BaseViewModel2 {
    fun getProducts(): ObservableField<List<Product>>
    fun getHasNext(): ObservableBoolean
    fun getSubtitle(): ObservableField<String>
    fun getSwipeState(): ObservableField<PriceData>
    fun getEndReached(): ObservableBoolean
    fun getSwipingLeft(): ObservableBoolean
    fun getSwipingRight(): ObservableBoolean
    fun getLoading(): ObservableBoolean
    fun getTitle(): ObservableField<String>
    fun onSwipeOffset(swipeDirection: Float)
    fun onLoadingCancelled()
    fun disableSwipe()
    fun enableSwipe()
    fun loadProducts()
    fun reload()
    fun dispose()
}
