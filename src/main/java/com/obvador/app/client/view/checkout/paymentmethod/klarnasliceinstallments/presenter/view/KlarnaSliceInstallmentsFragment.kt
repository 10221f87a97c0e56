/*
 * Drives Klarna's slice-in-3/4 configuration screen. onCreateView binds the injected contract and
 * message display, shows the contract's errors, wires the date input to a DatePickerDialog and the
 * button to onDateConfirmed, then listens to sourceUpdatedEvents. Each event makes
 * KlarnaAuthorizationStandIn.authorize run in the terms web view with the payment method's token,
 * and its callback calls submitKlarnaSource. Picked dates go to onDateOfBirthChanged, and the
 * picker opens on the current date of birth when one is set.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.obvador.app.client.binding.KlarnaInstallmentsBinding
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import klarna.KlarnaAuthorizationStandIn

/**
 * Klarna's slice-in-3/4 step: shows the price, takes the date of birth, and once the source is
 * updated has the widget authorize it before the order goes on.
 */
class KlarnaSliceInstallmentsFragment : Fragment() {

    @Inject
    lateinit var viewModel: KlarnaSliceInstallmentsContract

    @Inject
    lateinit var systemMessageHandler: MessageDisplay

    lateinit var binding: KlarnaInstallmentsBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_klarna_sliceininstallments_configuration, container, false)
        binding.setKlarnaInstallmentsModel(viewModel)
        binding.setPaymentMethodModel(systemMessageHandler)
        // The contract's errors are handed to the message display once, when the view is created.
        systemMessageHandler.showDialogMessage(viewModel.errors)
        binding.includedBar.dobInput.setOnClickListener { showDatePicker() }
        binding.installmentsButton.setOnClickListener { viewModel.onDateConfirmed() }
        // Only a KlarnaSliceIn4PaymentMethod changes the button label; any other method keeps the
        // layout's own text.
        if (viewModel.checkoutDetails.paymentMethod is KlarnaSliceIn4PaymentMethod) binding.installmentsButton.setText(R.string.title_klarna_slicein4_configuration)
        // Observing with viewLifecycleOwner ties the subscription to this view rather than the
        // fragment, so it ends when the view is destroyed.
        viewModel.sourceUpdatedEvents.observe(viewLifecycleOwner, Observer {
            // A null payment method sends an empty token.
            KlarnaAuthorizationStandIn.authorize(binding.termsWebView, viewModel.checkoutDetails.paymentMethod?.token ?: "") {
                viewModel.submitKlarnaSource()
            }
        })
        // The Klarna widget is a local WebView with nothing to fetch: it has loaded once inflated.
        viewModel.hideLoading()
        return binding.root
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance().apply { viewModel.dateOfBirth?.let { time = it } }
        // The month arrives zero-based, as Calendar uses it.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.onDateOfBirthChanged(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {

        fun newInstance() = KlarnaSliceInstallmentsFragment()
    }
}
