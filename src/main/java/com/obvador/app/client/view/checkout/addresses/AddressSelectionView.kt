/*
 * Wraps the address selection layout in a FrameLayout and pushes the view model and message
 * handler into its binding through property setters. bindAddresses then gives the inner list a
 * linear layout, dividers and the adapter, and sets the switch label.
 */
package com.obvador.app.client.view.checkout.addresses

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.app.client.binding.AddressesBinding
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import javax.inject.Inject

class AddressSelectionView : FrameLayout {

    val binding: AddressesBinding

    var viewModel: AddressSelectionViewModel? = null
        set(value) {
            // Each assignment, null included, is forwarded to the binding, so the layout always
            // reflects the current value.
            field = value
            // data binding variable id of the view model
            binding.setVariable(12, field)
        }

    var messageHandler: MessageDisplay? = null

        set(value) {
            field = value
            // data binding variable id of the message handler
            binding.setVariable(7, field)
        }

    @Inject
    lateinit var adapter: AddressAdapter

    /**
     * The only constructor takes attributes; the layout is inflated and attached to this view, so
     * binding exists before any setter runs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_address_selection,
            this,
            true
        )
    }

    fun bindAddresses(adapter: AddressAdapter, matchingMessage: String) {

        val linearLayoutManager = LinearLayoutManager(context)
        // Dividers follow the layout manager's orientation, which is vertical for a default
        // LinearLayoutManager; each call to bindAddresses adds another decoration.
        val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)

        with(binding.addressList) {
            layoutManager = linearLayoutManager
        }
        binding.addressList.addItemDecoration(dividerItemDecoration)
        with(binding.addressList) {
            this.adapter = adapter
        }

        binding.defaultSwitch.text = matchingMessage
    }
}
