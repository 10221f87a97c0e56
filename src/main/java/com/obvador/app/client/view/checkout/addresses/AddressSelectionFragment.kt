/*
 * Shows the address selection screen by wiring the injected view model, message display and
 * adapter into a data-bound layout. Two arguments set by newInstance control country filtering and
 * the label on the matching switch. onCreateView reads only those two keys.
 */
package com.obvador.app.client.view.checkout.addresses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvador.app.client.binding.AddressSelectionBindingBase
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BindingInflater
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddressSelectionFragment : Fragment() {

    @Inject
    lateinit var viewModel: AddressSelectionViewModel

    @Inject
    lateinit var systemMessageHandler: MessageDisplay

    @Inject
    lateinit var adapter: AddressAdapter

    lateinit var binding: AddressSelectionBindingBase

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle call, onCreateView included, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(layoutInflater, BindingInflater.resolveLayout(resources, R.layout.fragment_address_selection), container, false)

        // With no arguments bundle the filter call is skipped and the view model keeps its own
        // setting; a bundle without the key passes false.
        this.arguments?.let {
            viewModel.setFilterCurrentCountryAddress(
                it.getBoolean(SHOULD_FILTER_CURRENT_COUNTRY_ADDRESS,
                    false))
        }

        binding.setViewModel(viewModel)
        binding.setMessageHandler(systemMessageHandler)

        // The same injected adapter instance is handed to the custom view; a missing matching
        // message becomes an empty label.
        binding.addressSelection.bindAddresses(adapter, arguments?.getString(MATCHING_MESSAGE) ?: "")

        return binding.root
    }

    companion object {

        private const val MATCHING_MESSAGE = "AddressSelectionFragment.MATCHING_MESSAGE"
        private const val SHOULD_FILTER_CURRENT_COUNTRY_ADDRESS = "AddressSelectionFragment.SHOULD_FILTER_CURRENT_COUNTRY_ADDRESS"

        /**
         * Create a redirection to [AddressSelectionFragment].
         */
        fun newInstance(matchingMessage: String, shouldFilterCurrentCountry: Boolean) = AddressSelectionFragment().apply {
            // Both arguments go into one bundle under the private keys that onCreateView reads
            // back.
            arguments = Bundle(1).apply {
                putString(MATCHING_MESSAGE, matchingMessage)
                putBoolean(SHOULD_FILTER_CURRENT_COUNTRY_ADDRESS, shouldFilterCurrentCountry)
            }
        }
    }
}
