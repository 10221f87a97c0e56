/*
 * Turns a DeliveryOption into display values for one row: the title as given, a price string, and
 * whether this option is the current selection.
 */
package com.obvador.app.client.view.checkout.deliveryoption

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.app.platform.resources.ResourceProvider

/**
 * Default implementation of [DeliveryOptionItemState]
 *
 * @property pricesStringProvider for fetching formatted price strings
 * @property resourceProvider for fetching string resources
 */
class DeliveryOptionItemViewModel(private val pricesStringProvider: PricesStringProvider,
                                  private val resourceProvider: ResourceProvider
) : DeliveryOptionItemState {

    override val title: ObservableField<String> = ObservableField()

    override val price: ObservableField<String> = ObservableField()

    override val isSelected: ObservableBoolean = ObservableBoolean()

    fun bind(deliveryOption: DeliveryOption, selectedOption: DeliveryOption?) {
        title.set(deliveryOption.title)

        // Prices below one cent show the free label, and so do zero and negative prices; for
        // example 0.005 shows free while 0.01 is formatted.
        if (deliveryOption.price < 0.01f) {
            price.set(resourceProvider.getString(R.string.free))
        } else {
            price.set(pricesStringProvider.formatPrice(deliveryOption.price))
        }

        // The comparison uses ==, so DeliveryOption equality decides; a null selection leaves
        // every row unselected.
        isSelected.set(deliveryOption == selectedOption)
    }

}
