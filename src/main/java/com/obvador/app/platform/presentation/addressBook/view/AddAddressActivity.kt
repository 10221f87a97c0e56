package com.obvador.app.platform.presentation.addressBook.view

import android.os.Bundle
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

/**
 * Add-address screen: its [viewBinder] sets the address form layout and binds [viewModel] to it.
 */
open class AddAddressActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<AddAddressViewModel>

    @Inject
    lateinit var viewModel: AddAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before the base class starts, so the binder and view model are in place.
        injectDependencies()
        showToolbar = true
        super.onCreate(savedInstanceState)
        viewBinder.bind(viewModel)
        viewModel.onCreate()
    }

    override fun onStart() {
        super.onStart()
        viewBinder.onStart()
    }

    override fun onStop() {
        viewBinder.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        viewBinder.onDestroy()
        super.onDestroy()
    }
}
