/*
 * Contract for the date-of-birth step of a Klarna checkout. It holds binding state for loading,
 * selection and the displayed date, plus callbacks for date changes and confirmation.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import java.util.Date

interface KlarnaDateOfBirthViewModel {

    val loading: ObservableBoolean

    val dateSelected: ObservableBoolean

    val formattedDateOfBirth: ObservableField<String>

    val dateOfBirth: Date?

    val checkoutDetails: CheckoutDetails

    fun showLoading()

    fun hideLoading()

    fun onDateOfBirthChanged(dateOfBirth: Date)

    fun onDateConfirmed()
}
