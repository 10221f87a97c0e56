/*
 * Fragment that shows the card input screen. Dagger injects the view model and message handler
 * when it attaches, and onCreateView inflates the data-bound layout and gives both objects to the
 * binding before returning its root.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card.configuration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvador.app.client.binding.StripeCardConfigurationBinding
import com.obvador.app.client.stripe.view.StripeCardViewModel
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BindingInflater
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StripeCardInputFragment : Fragment() {

    companion object {

        fun newInstance(): StripeCardInputFragment {
            return StripeCardInputFragment()
        }

    }

    @Inject
    lateinit var viewModel: StripeCardViewModel

    @Inject
    lateinit var systemMessageHandler: MessageDisplay

    /**
     * Set only in onCreateView, so reading it before then throws.
     */
    lateinit var binding: StripeCardConfigurationBinding

    override fun onAttach(context: Context) {
        // Injection runs in onAttach, ahead of onCreateView, which reads both lateinit fields and
        // would throw if they were still unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system attaches the returned root to the
        // container, not this method.
        binding = DataBindingUtil.inflate(layoutInflater, BindingInflater.resolveLayoutId(resources, R.layout.activity_stripe_card_input), container, false)
        binding.setViewModel(viewModel)
        binding.setMessageHandler(systemMessageHandler)
        return binding.root
    }

}
