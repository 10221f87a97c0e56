/*
 * Holds the chosen date of birth and shows it formatted for the screen. On confirmation it sends
 * the date to the Klarna navigator in a fixed UK form. dateSelected becomes true once a date is
 * set and hideLoading has run, in either order.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class KlarnaDateOfBirthViewModelImpl @Inject constructor(
    override val checkoutDetails: CheckoutDetails,
    private val klarnaPaymentNavigator: KlarnaPaymentNavigator
) : KlarnaDateOfBirthViewModel {

    override val dateSelected: ObservableBoolean = ObservableBoolean()

    override val formattedDateOfBirth: ObservableField<String> = ObservableField()

    override var dateOfBirth: Date? = null


    /**
     * Set by hideLoading. Until then, a date change updates the text but not dateSelected.
     */
    private var dateEntered: Boolean = false

    override val loading: ObservableBoolean = ObservableBoolean()

    override fun showLoading() {
        loading.set(true)
    }

    override fun hideLoading() {
        loading.set(false)
        dateEntered = true
        if(dateOfBirth != null){
            dateSelected.set(true)
        }
    }

    override fun onDateOfBirthChanged(dob: Date) {
        dateOfBirth = dob
        formattedDateOfBirth.set(SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(dob.time))
        if(dateEntered){
            dateSelected.set(true)
        }
    }

    override fun onDateConfirmed() {
        dateOfBirth?.let {
            // A fixed UK locale keeps the submitted text independent of the device, so 5 March
            // 1990 becomes 05-Mar-1990. Nothing is sent while no date is set.
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.UK)
            klarnaPaymentNavigator.submitDob(formatter.format(it.time))
        }
    }
}
