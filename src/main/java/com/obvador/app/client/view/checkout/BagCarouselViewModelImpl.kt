package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.flow.CheckoutState
import com.obvador.app.platform.resources.ResourceProvider
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.domain.bag.model.Bag as BagSummary
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * View model for displaying the number of items inside the shopping bag
 * and also the list of those items
 */
internal class BagCarouselViewModelImpl @Inject constructor(
        bagSource: Observable<CheckoutState>,
        resourceProvider: ResourceProvider)
    : BagCarouselViewModel, BaseViewModel() {

    override val count: ObservableField<String> = ObservableField()
    /**
     * Starts as an empty list, so bindings never see null before the first bag state arrives.
     */
    val items: ObservableField<List<BagItem>> = ObservableField(listOf())

    override fun observeItems() = items

    init {

        bagSource.observeOn(AndroidSchedulers.mainThread())
                .map { it.details }
                .subscribe {
                    // The item list and the count text are both taken from the same details, so
                    // they change together.
                    items.set(it.items)
                    count.set(formatCarouselText(resourceProvider, it))
                }
    }

    /**
     * Format the text to display based on the number of items
     * @param it bag summary information
     * @return formatted carousel text
     */
    private fun formatCarouselText(resourceProvider: ResourceProvider, it: BagSummary): String {
        // Exactly one item uses the singular string; zero and any larger count use the plural one,
        // e.g. 0 and 3 both give checkout_carousel_several_items.
        return if (it.quantity == 1) {
            String.format(resourceProvider.getString(R.string.checkout_carousel_one_item), it.quantity)
        } else {
            String.format(resourceProvider.getString(R.string.checkout_carousel_several_items), it.quantity)
        }
    }
}
