/*
 * Carousel view model contract exposing a count string and the observable bag item list that
 * BagCarouselAdapter reads and watches.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableField
import com.obvador.app.platform.view.base.BaseViewModel2
import com.obvador.app.platform.model.shop.bag.domain.BagItem

interface BagCarouselViewModel : BaseViewModel2 {

    val count: ObservableField<String>

    fun observeItems(): ObservableField<List<BagItem>>
}
