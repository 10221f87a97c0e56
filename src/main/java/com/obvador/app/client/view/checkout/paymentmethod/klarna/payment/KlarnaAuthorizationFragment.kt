/*
 * Runs Klarna's authorization in a web view. onCreateView binds the injected view model and
 * message display, shows loading, and hands the web view and the payment method's token to
 * KlarnaAuthorizationStandIn.authorize, whose callback calls onPlaceOrder. Injection in onAttach
 * must come before this, because the view model is read there.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvador.app.client.binding.KlarnaWebViewBinding
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import klarna.KlarnaAuthorizationStandIn

/**
 * Klarna's authorization step: the widget authorizes the session whose token the payment method
 * carries, and an approved session places the order.
 */
class KlarnaAuthorizationFragment : Fragment() {

    @Inject
    lateinit var viewModel: KlarnaPaymentViewModel

    @Inject
    lateinit var systemMessageHandler: MessageDisplay

    lateinit var binding: KlarnaWebViewBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_klarna_authorization, container, false)
        binding.setKlarnaViewModel(viewModel)
        binding.setWebViewModel(systemMessageHandler)
        viewModel.showLoading()
        // authorize decides whether and when the callback runs; this fragment only places the
        // order from it.
        KlarnaAuthorizationStandIn.authorize(binding.webView, viewModel.klarnaPaymentMethod.token) {
            viewModel.onPlaceOrder()
        }
        return binding.root
    }

    companion object {

        /**
         * JvmField exposes FACTORY to Java callers as a plain static field.
         */
        @JvmField
        val FACTORY = Factory()
    }

    class Factory {
        fun newInstance() = KlarnaAuthorizationFragment()
    }
}
