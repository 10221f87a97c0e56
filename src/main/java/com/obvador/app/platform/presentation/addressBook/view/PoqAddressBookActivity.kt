package com.obvador.app.platform.presentation.addressBook.view

import android.os.Bundle
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity

/**
 * Address book screen: sets its layout, with the add-address button that the app's screen wires.
 */
open class PoqAddressBookActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before the base class starts, so subclasses' fields are set when they run.
        injectDependencies()
        showToolbar = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
    }
}
