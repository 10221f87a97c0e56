/*
 * Shows the delivery option list in a bottom sheet and closes itself once the view model reports
 * dismissal. Dependencies are injected on attach. onCreateView binds the view model and message
 * display to the layout, listens for dismissal and wires the injected adapter into the list.
 * onDestroyView removes that listener and releases the adapter's own callbacks.
 */
package com.obvador.app.client.view.checkout.deliveryoption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.client.binding.CheckoutListBinding
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.view.stories.ScreenUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeliveryOptionSelectionFragment : BottomSheetDialogFragment() {

    @Inject lateinit var viewModel: DeliveryOptionSelectionViewModel
    @Inject lateinit var messageHandler: MessageDisplay
    @Inject lateinit var adapter: DeliveryOptionAdapter

    private lateinit var binding: CheckoutListBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_option_selection, container, false)
        binding.apply {
            setCheckoutState(viewModel)
            setCartState(messageHandler)
        }

        // Paired with the removal in onDestroyView, so each created view holds one registration.
        viewModel.dismissed.addOnPropertyChangedCallback(viewModelCallback)

        setupRecyclerView()

        return binding.container
    }

    override fun onDestroyView() {
        viewModel.dismissed.removeOnPropertyChangedCallback(viewModelCallback)
        adapter.release()

        super.onDestroyView()
    }

    /**
     * Initialized when the fragment is constructed, so it exists before onCreateView uses it even
     * though it is declared below. It reacts to any change of dismissed without reading the value.
     */
    private val viewModelCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i1: Int) {
            dismiss()
        }
    }

    /**
     * Setup basic recycler components
     */
    private fun setupRecyclerView() {
        binding.container.apply {
            // The root is given at least the full screen height, whatever the number of options.
            minimumHeight = ScreenUtils.getScreenHeight(requireContext())
        }

        val layoutManager = LinearLayoutManager(requireContext())
        // The divider direction follows the layout manager, which is vertical by default.
        val itemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.itemList.apply {
            this.layoutManager = layoutManager
            addItemDecoration(itemDecoration)
            this.adapter = this@DeliveryOptionSelectionFragment.adapter
        }
    }

}
