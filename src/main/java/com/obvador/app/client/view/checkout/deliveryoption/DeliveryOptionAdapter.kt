/*
 * Lists delivery options as selectable rows and keeps them in step with a shared
 * DeliveryOptionSelectionViewModel. The adapter caches the view model's option list and registers
 * callbacks on its options and selectedOption observables at construction. It redraws the whole
 * list when either changes, and release must be called to unregister them. Each
 * DeliveryOptionViewHolder owns a DeliveryOptionItemViewModel that its data-bound layout reads,
 * and a row click passes that row's option back to the shared view model.
 */
package com.obvador.app.client.view.checkout.deliveryoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.binding.RadioItemBinding
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.app.platform.resources.ResourceProvider
import javax.inject.Inject

class DeliveryOptionAdapter @Inject constructor(private val selectionViewModel: DeliveryOptionSelectionViewModel,
                                                private val pricesStringProvider: PricesStringProvider,
                                                private val resourceProvider: ResourceProvider
) : RecyclerView.Adapter<DeliveryOptionAdapter.DeliveryOptionViewHolder>() {

    /**
     * Snapshot of the option list that getItemCount and onBindViewHolder read, so it has to be
     * refreshed before any change to the list itself is announced.
     */
    private var options: List<DeliveryOption> = fetchOptions()

    /**
     * Registered on selectedOption, not on options: a new selection leaves the list unchanged, so
     * redrawing is enough for each row to recompute its selected flag.
     */
    private val optionsListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propId: Int) {
            notifyDataSetChanged()
        }
    }

    /**
     * Registered on options: it refetches the snapshot before redrawing, so bound positions never
     * index into a stale list.
     */
    private val selectedListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propId: Int) {
            options = fetchOptions()
            notifyDataSetChanged()
        }
    }

    init {
        selectionViewModel.selectedOption.addOnPropertyChangedCallback(optionsListener)
        selectionViewModel.options.addOnPropertyChangedCallback(selectedListener)
    }

    /**
     * Unregisters both callbacks; until this runs the view model keeps holding this adapter and
     * notifying it.
     */
    fun release() {
        selectionViewModel.selectedOption.removeOnPropertyChangedCallback(optionsListener)
        selectionViewModel.options.removeOnPropertyChangedCallback(selectedListener)
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0 instead of failing.
     */
    private fun fetchOptions() : List<DeliveryOption> = selectionViewModel.options.get() ?: emptyList()


    override fun onBindViewHolder(holder: DeliveryOptionViewHolder, position: Int) {
        val deliveryOption = options[position]
        holder.bind(deliveryOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.view_item_delivery_option, parent, false)

        return DeliveryOptionViewHolder(itemView, selectionViewModel, pricesStringProvider, resourceProvider)
    }

    override fun getItemCount() = options.size

    /**
     * Delivery option renderer
     *
     * @property selectionViewModel for global state changes
     */
    class DeliveryOptionViewHolder(itemView: View,
                                   private val selectionViewModel: DeliveryOptionSelectionViewModel,
                                   pricesStringProvider: PricesStringProvider,
                                   resourceProvider: ResourceProvider) :
            RecyclerView.ViewHolder(itemView) {

        private val itemState = DeliveryOptionItemViewModel(pricesStringProvider, resourceProvider)

        private val binding: RadioItemBinding? = DataBindingUtil.bind(itemView)

        init {
            binding?.apply {
                setViewModel(itemState)

                titleView.isSelected = true
            }
        }

        /**
         * Map option to view
         */
        fun bind(deliveryOption: DeliveryOption) {
            itemState.bind(deliveryOption, selectionViewModel.selectedOption.get())

            // Replaced on every bind, so a recycled row selects the option it now shows rather
            // than the one it showed before.
            itemView.setOnClickListener {
                selectionViewModel.selectOption(deliveryOption)
            }
        }

    }

}
