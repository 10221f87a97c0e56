/*
 * Feeds a RecyclerView from the address list held by the injected selection view model. The list
 * is copied into a field at construction, and again with a full refresh each time
 * observableListAddress changes. Each holder owns one AddressFieldsModel bound into its layout. It
 * refills that model per row against the current selection and routes row clicks back to
 * selectAddress.
 */
package com.obvador.app.client.view.checkout.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.binding.AddressItemBinding
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import javax.inject.Inject

/**
 * [ObservableField]-aware [RecyclerView.Adapter] of [Address] objects.
 */
class AddressAdapter @Inject constructor(private val selectionViewModel: AddressSelectionViewModel) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Snapshot read by getItemCount and onBindViewHolder; a null list from the view model becomes
     * empty, giving zero rows.
     */
    private var addresses = loadAddresses()

    private val selectionObserver = object : Observable.OnPropertyChangedCallback() {
        // Any change to the list field reloads the snapshot and redraws every row, since no finer
        // change events are computed.
        override fun onPropertyChanged(observable: Observable, i: Int) {
            addresses = loadAddresses()
            this@AddressAdapter.notifyDataSetChanged()
        }
    }

    init {
        selectionViewModel.observableListAddress.addOnPropertyChangedCallback(selectionObserver)
    }

    private fun loadAddresses(): List<Address> = selectionViewModel.observableListAddress.get() ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_address_selection, parent, false)
        return AddressViewHolder(view, selectionViewModel)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, i: Int) {
        holder.bind(addresses[i])
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    class AddressViewHolder(itemView: View, private val selectionViewModel: AddressSelectionViewModel) : RecyclerView.ViewHolder(itemView) {

        private val addressFieldsModel : AddressFieldsModel
        private val binding: AddressItemBinding?

        init {
            // DataBindingUtil.bind can return null, so the model is attached only when the item
            // layout has a binding.
            this.binding = DataBindingUtil.bind(itemView)
            this.addressFieldsModel = AddressFieldsModel()
            binding?.setAddress(addressFieldsModel)
        }

        fun bind(address: Address) {

            // Selection is read at bind time, so a row's selected flag is recomputed only when
            // that row is rebound.
            addressFieldsModel.bind(address, selectionViewModel.observableSelectedAddress.get())

            itemView.setOnClickListener { selectionViewModel.selectAddress(address) }
        }
    }
}
