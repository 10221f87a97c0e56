package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.storage.address.repository.AddressBook
import com.obvador.platform.core.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import javax.inject.Inject

/**
 * Edit-address screen of the address book: its [viewBinder] sets the form layout and binds
 * [viewModel], which edits the address the screen was opened with. Its delete button
 * (`activity_add_address_button_delete`) removes the address from the user's address book (Koin
 * [AddressBook], `DeleteAddressUseCase`) and closes the screen; a failed delete keeps it open.
 */
open class EditAddressActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<AddressBookViewModel>

    @Inject
    lateinit var viewModel: AddressBookViewModel

    companion object {
        private const val EXTRA_ADDRESS = "address"

        fun createIntent(context: Context?, address: Address): Intent =
            Intent(context, EditAddressActivity::class.java).putExtra(EXTRA_ADDRESS, address)
    }

    /** The address being edited, as the screen was opened with it. */
    fun getAddress(): Address = intent.getSerializableExtra(EXTRA_ADDRESS) as Address

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before the base class starts, so the binder and view model are in place.
        injectDependencies()
        showToolbar = true
        super.onCreate(savedInstanceState)
        viewBinder.bind(viewModel)
        viewModel.onStart()
        findViewById<View>(R.id.activity_add_address_button_delete)?.setOnClickListener {
            disposables.add(KoinJavaComponent.get(AddressBook::class.java).deleteAddress(getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, {}))
        }
    }

    override fun onDestroy() {
        viewModel.onStop()
        super.onDestroy()
    }
}
