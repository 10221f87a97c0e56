/*
 * Shows the payment method choices for a checkout. It binds an injected PaymentMethodViewModel to
 * the layout and surfaces the PayPal view model's loading state and error messages through a
 * progress dialog and an error dialog. The checkout order arrives as a serializable intent extra,
 * written by createIntent and read back by checkoutDetails. A child activity started with request
 * code 20 has its result passed straight back to this activity's caller, which then closes. The
 * view model is initialised in onCreate and stopped in onDestroy.
 */
package com.obvador.app.client.view.checkout.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obvador.app.client.binding.PaymentMethodSelectionBinding
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.platform.core.util.StringUtils
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.util.DialogHelper
import com.obvador.app.platform.util.ProgressDialogWrapper
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

/**
 * View displaying all payment method option
 */
class PaymentMethodSelectionActivity : BaseActivity() {
    /**
     * Injection annotation property for PaymentMethodViewModel
     */
    @Inject
    lateinit var viewModel: PaymentMethodViewModel
    /**
     * Injection annotation property for ProgressDialogWrapper
     */
    @Inject
    lateinit var progressDialogWrapper: ProgressDialogWrapper

    /**
     * obtain latest Checkout details from intent extras
     */
    val checkoutDetails: CheckoutDetails
        get() = intent.getSerializableExtra("CheckoutDetails") as CheckoutDetails

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel and progressDialogWrapper are set
        // before any line below reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_method_selection)
        // The view model is initialised before it is bound, so the layout sees its prepared state.
        viewModel.initialise()
        val binding = DataBindingUtil.setContentView<PaymentMethodSelectionBinding>(this,
                R.layout.activity_payment_method_selection)
        // Gives the layout's binding expressions access to the view model and its per-method child
        // view models.
        binding.setPaymentMethod(viewModel)
        // The observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        observeViewModel()
        // Only the message is set here; whether the dialog shows is driven by the loading
        // observer.
        progressDialogWrapper.setMessage(R.string.message_loading)
    }

    /**
     * Called by Android OS when the activity is about to be destroyed
     */
    override fun onDestroy() {
        // Stops the view model before the activity's own teardown runs.
        viewModel.onStop()
        super.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 20 is handled, and any other code is ignored. The result code and data
        // are forwarded unchanged, so a RESULT_OK with a payment extra reaches whoever started
        // this screen.
        if (requestCode == 20) {
            setResult(resultCode, data)
            finish()
        }
    }

    /**
     * Creates the observation of view model data
     */
    private fun observeViewModel() {
        viewModel.payPalSelectionViewModel
                .loading
                .observe(this, object : Observer<Boolean> {
                    override fun onChanged(isLoading: Boolean) {
                        // Each loading change is passed straight to the progress dialog.
                        progressDialogWrapper.setLoading(isLoading)
                    }
                })
        val payPalViewModel = viewModel.payPalSelectionViewModel
                .errorMessage
        // Each error message emitted by the PayPal view model opens a separate error dialog with a
        // single OK action.
        payPalViewModel.observe(this, object : Observer<String> {
            override fun onChanged(message: String?) {
                DialogHelper.showDialog(this@PaymentMethodSelectionActivity, R.string.title_error,
                        StringUtils.formatMessage(message), R.string.action_ok)
            }
        })
    }

    /**
     * IntentFactory companion object
     */
    companion object IntentFactory {
        /**
         * Create a new intent containing required bundle
         * @param context calling context
         * @param checkoutDetails latest checkout details
         */
        fun createIntent(context: Context, checkoutDetails: CheckoutDetails): Intent {
            val intent = Intent(context, PaymentMethodSelectionActivity::class.java)
            // The key must match the one checkoutDetails reads. That getter casts to a non-null
            // type, so an intent without this extra makes it throw.
            intent.putExtra("CheckoutDetails", checkoutDetails)
            return intent
        }
    }
}
