package com.obvador.app.client.view.checkout.deliveryoption

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.BaseViewModel2
import io.reactivex.Observable

/**
 * State for the delivery option selector. The fields hold current values for data binding, while
 * messages is a stream, so each error is delivered once as it happens rather than kept.
 */
interface DeliveryOptionSelectionViewModel : BaseViewModel2 {

    /**
     * @return true if delivery option selector has been dismissed
     */
    val dismissed: ObservableBoolean

    /**
     * Current selected option
     */
    val selectedOption: ObservableField<DeliveryOption>

    /**
     * List of options to select from
     */
    val options: ObservableField<List<DeliveryOption>>

    /**
     * Error messages to display
     */
    val messages: Observable<DialogMessage>

    /**
     * @return true while the options are loading
     */
    val loading: ObservableBoolean

    /**
     * Request selection of a particular delivery option. This dismisses the view
     */
    fun selectOption(deliveryOption: DeliveryOption)

}
