/*
 * Adds US-country tracking on top of an address book form whose other members come from the
 * delegate through Kotlin class delegation. attach starts the delegate, registers a listener on
 * the selected country, and sets isUsCountry when the session country is the US. detach removes
 * that listener. Each later country change recomputes isUsCountry.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.feature.account.addressbook.AddressBookDelegate
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.domain.model.Country
import com.obvador.core.presentation.binding.SimplePropertyChangedCallback as CountryChangeListener
import com.obvador.app.client.view.checkout.CheckoutFormViewModel as StripeRepository
import javax.inject.Inject

/**
 * [AddressBookFormState] backed by [delegate] that tracks whether the selected country is the US
 */
internal class RepositoryModel @Inject constructor(private val delegate: AddressBookDelegate,
                                                   private val getCurrentCountryConfig: GetCurrentCountryConfig)
    : AddressBookFormState by delegate, StripeRepository {

    override val isUsCountry: ObservableBoolean = ObservableBoolean()

    override val validationErrorVisible: ObservableBoolean = ObservableBoolean()


    /**
     * Kept as a single field so that detach removes the same callback instance that attach added.
     */
    private val countryCallback = CountryChangeListener { onCountryChanged(delegate.countryViewModel().selectedCountry.get()) }

    override fun attach() {
        delegate.attach()
        delegate.countryViewModel().selectedCountry.addOnPropertyChangedCallback(countryCallback)
        if (getCurrentCountryConfig().countryCode == "US") {
            isUsCountry.set(true)
        }
    }

    override fun detach() {
        delegate.countryViewModel().selectedCountry.removeOnPropertyChangedCallback(countryCallback)
    }

    /**
     * Updates [isUsCountry] for the user selected [country], clearing the selected state outside the US
     */
    private fun onCountryChanged(country: Country?) {
        if (country?.code == "US") {
            isUsCountry.set(true)
        } else {
            // Example: choosing a non-US country, or no country, clears the selected state and
            // sets isUsCountry false.
            delegate.stateViewModel().selectState(null)
            isUsCountry.set(false)
        }
    }
}
