/*
 * Keeps the row's title and its adapter position. The two-argument bind, which ListAdapter's
 * holders call, stores the position and then sets the title, and a tap reports that stored
 * position. disabled and selected start false.
 */
package com.obvador.app.platform.ui.product.size.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.ui.product.price.presenter.PricePresenter
import com.obvador.app.platform.ui.product.size.config.SizeSelectorConfig
import io.reactivex.Observer

/**
 * A size row: shows the size's name; a tap sends the row's index to [indexObserver].
 */
class DefaultSizeItemViewModel(
    private val indexObserver: Observer<Int>,
    private val pricePresenter: PricePresenter,
    private val sizeWithPriceFormat: String,
    private val sizeSelectorConfig: SizeSelectorConfig
) : SizeItemViewModel {

    override val title = ObservableField<String>()
    override val disabled = ObservableBoolean()
    override val selected = ObservableBoolean()

    /**
     * Stays 0 until the positional bind runs, so a tap before it reports row 0.
     */
    private var index = 0

    override fun bind(model: ProductSize) {
        title.set(model.name)
    }

    override fun bind(model: ProductSize, position: Int) {
        index = position
        bind(model)
    }

    override fun onItemClick() {
        indexObserver.onNext(index)
    }
}
