package com.obvador.app.platform.presentation.addressBook.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.feature.address.book.AddressBookAdapter
import com.obvador.app.platform.feature.address.service.AddressBookService
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Address book screen: sets its layout, with the add-address button that the app's screen wires,
 * and lists the user's saved addresses (read again each time the screen comes back, so an added
 * or edited address shows).
 */
open class PoqAddressBookActivity : BaseActivity() {

    lateinit var addressSource: AddressBookService

    lateinit var addressBookAdapter: AddressBookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before the base class starts, so subclasses' fields are set when they run.
        injectDependencies()
        showToolbar = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@PoqAddressBookActivity)
            adapter = addressBookAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        disposables.add(addressSource.getAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressBookAdapter.setAddresses(it) }, {}))
    }

}
