/*
 * Turns the checkout model stream into the shipping address section's bindable state and opens
 * address selection on submit. Each emission stores the cart and paymentMethod addresses. It sets
 * the flag and the status drawable from whether a cart address exists, and writes the formatted
 * full address into the header. onSubmit reads those stored fields, so it passes whatever the
 * latest emission held, including nulls before the first one.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * default implementation for [AddressSelectionViewModel]
 */
internal class AddressSelectionViewModelImpl @Inject constructor(
        private val useCase: NativeCheckoutViewModel,
        private val navigator: Navigator,
        private val tracker: CheckoutAnalyticsTracker,
        private val addressFormatter: AddressFormatter
) : AddressSelectionViewModel, BaseViewModel() {

    /**
     * The latest cart address seen. It is null until the first emission or while the model has
     * none, and it is passed on unchanged to navigation.
     */
    private var cartAddress: Address? = null

    private var paymentAddress: Address? = null

    override val addressList: ObservableBoolean = ObservableBoolean(false)

    override val header: ObservableField<String> = ObservableField()

    override val stateFlag: ObservableInt = ObservableInt()

    init {
        observeCheckoutModel()
    }

    /**
     * Binds [address] model to the provided [header]
     */
    private fun setHeaderAddress(address: Address) {
        header.set(addressFormatter.formatFullAddress(address))
    }

    /**
     * Observes checkout model to update state flag and address
     */
    private fun observeCheckoutModel() {
        +(useCase.observeModel()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    paymentAddress = it.paymentMethod
                    cartAddress = it.cart

                    addressList.set(it.cart != null)
                    // Example: a model with cart == null gives addressList false and
                    // checkout_required; any cart address flips these to true and checkout_done.
                    stateFlag.set(if (null == it.cart) R.drawable.checkout_required else R.drawable.checkout_done)

                    // The header keeps its previous text when cart becomes null.
                    it.cart?.apply {
                        setHeaderAddress(this)
                    }
                })
    }

    override fun onSubmit() {
        tracker.trackShippingAddress()
        navigator.openDeliveryAddressSelection(cartAddress, paymentAddress)
    }
}
