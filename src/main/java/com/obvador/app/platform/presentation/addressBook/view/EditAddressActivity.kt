package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

/**
 * Edit-address screen of the address book: its [viewBinder] sets the form layout and binds
 * [viewModel], which edits the address the screen was opened with.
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
    }

    override fun onDestroy() {
        viewModel.onStop()
        super.onDestroy()
    }
}
