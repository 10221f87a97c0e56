/*
 * Mirrors the checkout model stream into bindable fields for one checkout section and handles its
 * save action. The init block subscribes once, on the computation scheduler, and results are
 * delivered on the Android main thread. Each emission rewrites the two flags and the status
 * drawable. When a customer is present, it also rewrites the title and price text. onSave records
 * an analytics event and then asks the navigator to reload checkout.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Delivery option view model implementation
 */
internal class AddressFieldsViewModelImpl @Inject constructor(
        private val useCase: NativeCheckoutViewModel,
        private val customNavigator: Navigator,
        private val tracker: CheckoutAnalyticsTracker,
        private val pricesStringProvider: PricesStringProvider)
    : AddressFieldsViewModel, BaseViewModel() {

    override val postCodeHint: ObservableBoolean = ObservableBoolean()
    override val region: ObservableBoolean = ObservableBoolean()
    override val title: ObservableField<String> = ObservableField()
    override val subtitle: ObservableField<String> = ObservableField()
    override val loading: ObservableInt = ObservableInt()

    init {
        observeCheckoutModel()
    }

    /**
     * Binds the title and price of the provided [deliveryOption]
     */
    private fun bindOption(deliveryOption: DeliveryOption) {
        // Called only with the model's customer value, so the title and price come from that
        // object. They keep their last values when customer becomes null.
        title.set(deliveryOption.title)
        subtitle.set(pricesStringProvider.formatPrice(deliveryOption.price))
    }

    /**
     * Observe checkout model to update the delivery option title, price and state
     */
    private fun observeCheckoutModel()  {

        +(useCase.observeModel()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    postCodeHint.set(it.customer != null)
                    // Picks the status icon: checkout_required until a customer is present,
                    // checkout_done afterwards.
                    loading.set(if (null == it.customer) R.drawable.checkout_required else R.drawable.checkout_done)
                    region.set(it.cart != null)
                    it.customer?.apply {
                        bindOption(this)
                    }
                })
    }

    override fun onSave() {
        tracker.trackDeliveryOptions()
        customNavigator.reloadCheckout()
    }

}
