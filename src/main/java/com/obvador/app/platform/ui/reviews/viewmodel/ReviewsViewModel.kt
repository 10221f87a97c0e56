package com.obvador.app.platform.ui.reviews.viewmodel

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.reviews.ReviewSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The reviews of one [product], loaded from the server; a failed load shows its message.
 */
class ReviewsViewModel @Inject constructor(
    private val product: Product,
    private val reviewSource: ReviewSource
) {

    private val reviews = BehaviorSubject.create<List<Review>>()

    /** The message of each failed load, for the screen's dialog. */
    val errorMessage: PublishSubject<String> = PublishSubject.create()

    private var loading: Disposable? = null

    /** The product's reviews, each time they are loaded. */
    fun reviews(): Observable<List<Review>> = reviews.hide()

    fun loadReviews() {
        loading?.dispose()
        loading = reviewSource.loadReviews(product.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (model.isSuccessful) reviews.onNext(model.data) else errorMessage.onNext(model.message)
            }, { errorMessage.onNext(it.message.orEmpty()) })
    }

    fun dispose() {
        loading?.dispose()
    }
}
