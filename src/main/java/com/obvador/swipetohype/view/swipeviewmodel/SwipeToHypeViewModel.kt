/*
 * Screen view model that copies the presenter's status stream into observable fields for data
 * binding. loadProducts subscribes on the IO scheduler, gets each model on the main thread and
 * writes it into the fields, and hands the subscription to registerDisposable. Swipe, reload and
 * cancel calls go straight to the presenter. onCleared disposes the presenter before the base
 * class cleanup runs.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.swipetohype.model.SwipeToHypeModel
import com.obvador.swipetohype.presenter.SwipeToHypePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SwipeToHypeViewModel @Inject constructor(private val swipeToHypeUseCase: SwipeToHypePresenter) :
    BaseViewModel(),
    SwipeToHypeContract {
    override fun getProducts(): ObservableField<List<Product>> = products
    override fun getHasNext(): ObservableBoolean = hasNext
    override fun getSubtitle(): ObservableField<String> = subtitle
    override fun getSwipeState(): ObservableField<PriceData> = swipeState
    override fun getEndReached(): ObservableBoolean = endReached
    override fun getSwipingLeft(): ObservableBoolean = swipingLeft
    override fun getSwipingRight(): ObservableBoolean = swipingRight
    override fun getLoading(): ObservableBoolean = loading
    override fun getTitle(): ObservableField<String> = title

    /**
     * A zero offset clears both flags. For example, -0.4 sets swipingLeft true and swipingRight
     * false.
     */
    override fun onSwipeOffset(swipeDirection: Float) {
        swipingLeft.set(swipeDirection < 0)
        swipingRight.set(swipeDirection > 0)
    }

    /**
     * Clears the loading flag locally before notifying the presenter.
     */
    override fun onLoadingCancelled() {
        loading.set(false)
        swipeToHypeUseCase.markTapPending()
    }

    override fun reload() {
        swipeToHypeUseCase.reset()
    }

    override fun disableSwipe() {
        swipeToHypeUseCase.onSwipe(false)
    }

    override fun enableSwipe() {
        swipeToHypeUseCase.onSwipe(true)
    }

    /**
     * dispose and the framework's onCleared share a single teardown path.
     */
    override fun dispose() = onCleared()

    override fun onCleared() {
        swipeToHypeUseCase.dispose()
        super.onCleared()
    }

    override fun loadProducts() {
        swipeToHypeUseCase.observeStatus().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                hasNext.set(model.isShowingInformation)
                // See isAtEnd: this flag is true only while the model is loading past the last
                // product.
                endReached.set(isAtEnd(model))
                title.set(model.message)
                products.set(model.products)
                subtitle.set(model.current.title)
                swipeState.set(model.current.getPriceData())
                // Every emission sets loading to true, so within this class only
                // onLoadingCancelled turns it off again.
                loading.set(true)
            }.let(::registerDisposable)
    }

    /**
     * For example, isLoading true, currentPosition 5 and 5 products give true. Position 4, or
     * isLoading false, gives false.
     */
    private fun isAtEnd(model: SwipeToHypeModel) =
        model.isLoading && model.currentPosition >= model.products
            .size

    private val swipingLeft = ObservableBoolean()
    private val swipingRight = ObservableBoolean()
    private val title = ObservableField<String>()
    private val loading = ObservableBoolean()
    private val products = ObservableField<List<Product>>()
    private val hasNext = ObservableBoolean()
    private val subtitle = ObservableField<String>()
    /**
     * Starts from a default PriceData instead of null, so it has a value before the first
     * emission.
     */
    private val swipeState = ObservableField<PriceData>(PriceData())
    private val endReached = ObservableBoolean()

}
