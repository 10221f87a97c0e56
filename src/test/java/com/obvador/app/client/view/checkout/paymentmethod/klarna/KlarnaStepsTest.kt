/*
 * Checks two parts of the Klarna payment screen under Robolectric. The first is the date-of-birth
 * view model bound to the real payment layout. The second is the factory that turns an error
 * message into a dialog model. Data binding here runs only when asked, so each change to the view
 * model is followed by executePendingBindings before the button is read.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.KlarnaPaymentBinding
import com.obvador.app.platform.missguided.R
import org.robolectric.RuntimeEnvironment
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModelImpl
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.model.DialogMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KlarnaStepsTest {

    /**
     * Navigator that keeps every value handed to submitDob, in order, so a test can assert exactly
     * what the pay button sent; the other callbacks do nothing.
     */
    private class RecordingNavigator : KlarnaPaymentNavigator {
        val dobs = mutableListOf<String>()
        override fun returnFailure() {}
        override fun openCheckout(checkoutDetails: CheckoutOrder) {}
        override fun showAuthorization() {}
        override fun submitDob(dob: String) { dobs += dob }
        override fun finish() {}
    }

    @Test
    fun `a date of birth confirmed by the pay button goes on in the API format`() {
        val navigator = RecordingNavigator()
        val viewModel = KlarnaDateOfBirthViewModelImpl(CheckoutOrder.Builder().build(), navigator)
        val binding = DataBindingUtil.inflate<KlarnaPaymentBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_klarna_configuration, null, false)
        binding.setKlarnaViewModel(viewModel)
        viewModel.hideLoading() // as KlarnaConfigurationFragment does once its Klarna widget has loaded
        binding.executePendingBindings()
        assertEquals("Pay later with Klarna", binding.payButton.text.toString())
        // Before any date is chosen, the button already carries its label but stays disabled.
        assertFalse(binding.payButton.isEnabled)

        viewModel.onDateOfBirthChanged(Calendar.getInstance().apply { set(1990, Calendar.MARCH, 5) }.time)
        binding.executePendingBindings()
        // Choosing a date is what enables the button; without the pending bindings run, the view
        // would still show it disabled.
        assertTrue(binding.payButton.isEnabled)
        binding.payButton.performClick()

        // The calendar date comes out as a two-digit day, a three-letter month and a four-digit
        // year, joined by hyphens; the list must hold exactly one entry, so a second submission
        // would fail here.
        assertEquals(listOf("05-Mar-1990"), navigator.dobs)
    }

    @Test
    fun `an error message becomes an error dialog with an OK button`() {
        val factory = ErrorDialogMessageFactory(RuntimeEnvironment.getApplication())

        assertEquals(DialogMessage("Error", "Card declined", "OK"), factory.create("Card declined"))
        // A null message still yields a dialog, with an empty body rather than null, and the same
        // title and button as a real message.
        assertEquals(DialogMessage("Error", "", "OK"), factory.createDialogMessage(null))
    }
}
