/*
 * Keeps its own copy of the saved addresses and binds each row from it. Each bind sets a new click
 * listener, so a recycled row reports the address now at its position rather than the one it
 * showed before.
 */
package com.obvador.app.platform.feature.address.book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.feature.address.view.CartItemView
import com.obvador.app.platform.missguided.R

/**
 * Rows of the address book: each shows the name, first line and city/postcode of a saved address,
 * and a tap hands the address to the screen's [presenter].
 */
class AddressBookAdapter(private val presenter: CartItemView) : RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder>() {

    /**
     * This is the adapter's own list. setAddresses copies the items in, so later changes to the
     * caller's list do not reach the rows until setAddresses is called again.
     */
    private val addresses = mutableListOf<Address>()

    fun setAddresses(addresses: List<Address>) {
        this.addresses.clear()
        this.addresses.addAll(addresses)
        // Redraws every row, because there is no per-item diff.
        notifyDataSetChanged()
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_address_book, parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        // Null parts are dropped before joining. For example, "Ann" with a null last name gives
        // "Ann", and two nulls give an empty string.
        holder.name.text = listOfNotNull(address.firstName, address.lastName).joinToString(" ")
        holder.address.text = address.address1
        // For example, city "Leeds", a null state and postCode "LS1" give "Leeds, LS1".
        holder.cityStateZipCode.text = listOfNotNull(address.city, address.state, address.postCode).joinToString(", ")
        holder.itemView.setOnClickListener { presenter.onAddressClicked(address) }
    }

    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks one of these ids fail when the holder is created, not
         * later when a row is bound.
         */
        val name: TextView = view.findViewById<TextView>(R.id.activity_addressBook_item_name)!!
        val address: TextView = view.findViewById<TextView>(R.id.activity_addressBook_item_address)!!
        val cityStateZipCode: TextView = view.findViewById<TextView>(R.id.activity_addressBook_item_city_state_zipCode)!!
    }
}
