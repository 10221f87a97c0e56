/*
 * Add-address screen variant that, after the inherited AddAddressActivity setup, looks up the post
 * code TextInputLayout and sets its hint from the session's current country config. createIntent
 * only builds an explicit Intent for this class.
 */
package com.obvador.app.client.view.addressbook.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import javax.inject.Inject

class MissguidedAddAddressActivity : AddAddressActivity() {

    @Inject
    lateinit var getCurrentCountryConfig: GetCurrentCountryConfig

    private lateinit var postCodeTextInput: TextInputLayout

    companion object {
        fun createIntent(context: Context?): Intent = Intent(
            context,
            MissguidedAddAddressActivity::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate so the inherited layout is already in place; the !!
        // throws if that layout has no view with this id.
        postCodeTextInput = findViewById<TextInputLayout>(R.id.activity_add_address_layout_zipCode)!!
        updatePostCodeHint()
    }

    // US addresses use the "ZIP code" wording for the post code field.
    private fun updatePostCodeHint() {
        // This is only called from onCreate, so the hint reflects the session country at creation
        // and is not refreshed later.
        val countryConfig = getCurrentCountryConfig()
        if (countryConfig.countryCode == "US") {
            postCodeTextInput.hint = getString(R.string.title_zip_code_zip)
        } else {
            postCodeTextInput.hint = getString(R.string.title_zip_code)
        }
    }
}
