/*
 * Checkout add-address screen. It configures the injected AddAddressViewModel's country picker
 * from the intent, binds the form layout to that view model, and mirrors the view model's
 * loadingVisible and message fields into a progress dialog through two listeners. The post code
 * hint starts from the session country config and then follows the picker's selected country.
 * Listeners are added in onCreate and removed in onDestroy, and the view model's own onCreate and
 * onDestroy are driven from these callbacks.
 */
package com.obvador.app.client.view.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.client.binding.FormBinding
import com.obvador.app.client.presentation.addressBook.factories.AddressCountryPickerViewModel as MsgCountryPickerViewModel
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.util.ProgressDialogWrapper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.app.platform.domain.model.Country
import com.obvador.core.presentation.binding.SimplePropertyChangedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import javax.inject.Inject

class MissguidedAddCheckoutAddressActivity : BaseActivity() {

    @Inject
    lateinit var addAddressViewModel: AddAddressViewModel

    @Inject
    lateinit var progressDialogWrapper: ProgressDialogWrapper

    @Inject
    lateinit var getCurrentCountryConfig: GetCurrentCountryConfig

    /**
     * Read from the intent extra in onCreate; it stays false when the extra is absent.
     */
    private var shouldFilterCurrentCountry: Boolean = false
    private lateinit var postCodeTextInput: TextInputLayout

    private val loadingListener: LoadingListener = LoadingListener()
    private val progressListener: ProgressListener = ProgressListener()
    /**
     * Registered on the picker's selectedCountry at the end of onCreate. It re-reads the selection
     * each time, so a null country falls back to the non-US hint.
     */
    private val countryHintCallback = SimplePropertyChangedCallback {
        val addressViewModel = addAddressViewModel.baseFormAddressViewModel
        updatePostCodeHint(addressViewModel.countryPicker.selectedCountry.get())
    }

    private fun bindViewModel() {
        setErrorVisible(addAddressViewModel.errorVisible)
        setErrorMessage(addAddressViewModel.errorMessage)
        observeEvents()
    }

    companion object {

        /**
         * The extra keys here must match the ones read in onCreate. The filter flag defaults to
         * false.
         */
        fun createIntent(
            context: Context,
            title: String,
            shouldFilterCurrentCountryAddress: Boolean = false
        ) = Intent(context, MissguidedAddCheckoutAddressActivity::class.java).apply {
            putExtra("title", title)
            putExtra(
                "shouldFilterCurrentCountryAddress",
                shouldFilterCurrentCountryAddress
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because every lateinit field below is read during this method.
        injectDependencies()
        super.onCreate(savedInstanceState)

        shouldFilterCurrentCountry = intent.getBooleanExtra(
            "shouldFilterCurrentCountryAddress",
            false
        )

        // The picker is cast and configured before addAddressViewModel.onCreate, so it starts with
        // the filter setting; the cast throws if the injected picker is another type.
        val addressViewModel = addAddressViewModel.baseFormAddressViewModel
        (addressViewModel.countryPicker as MsgCountryPickerViewModel).setUseCurrentCountry(shouldFilterCurrentCountry)
        addAddressViewModel.onCreate()

        val binding: FormBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_checkout_address)
        binding.setViewModel(addAddressViewModel)

        // This must follow setContentView, because before that the view is not in the hierarchy
        // and !! would throw.
        postCodeTextInput = findViewById<TextInputLayout>(R.id.activity_add_address_layout_zipCode)!!

        bindViewModel()

        // This yields null when the intent carries no title extra.
        val title = intent?.extras?.getString("title")
        setToolbarTitle(title)

        subscribeToViewModel()

        // The initial hint comes from the session config, because the callback only fires on later
        // changes to the selected country.
        val selectedCountryField = addAddressViewModel.baseFormAddressViewModel.countryPicker.selectedCountry
        selectedCountryField.addOnPropertyChangedCallback(countryHintCallback)
        updatePostCodeHintFromConfig()
    }

    /**
     * The three callbacks removed here are the ones added in onCreate. LoadingListener and
     * ProgressListener are inner classes holding this activity, so removing them keeps the view
     * model's fields from pointing at a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        addAddressViewModel.onDestroy()
        addAddressViewModel.loadingVisible.removeOnPropertyChangedCallback(loadingListener)
        addAddressViewModel.message.removeOnPropertyChangedCallback(progressListener)
        val selectedCountryField = addAddressViewModel.baseFormAddressViewModel.countryPicker.selectedCountry
        selectedCountryField.removeOnPropertyChangedCallback(countryHintCallback)
    }

    /**
     * Returning true without adding items means this screen contributes no menu entries.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun subscribeToViewModel() {
        addAddressViewModel.loadingVisible.addOnPropertyChangedCallback(loadingListener)
        addAddressViewModel.message.addOnPropertyChangedCallback(progressListener)
    }

    /**
     * Example: a session country code of "US" gives the ZIP wording, and any other code, such as
     * "GB", gives the general post code title.
     */
    private fun updatePostCodeHintFromConfig() {
        val countryConfig = getCurrentCountryConfig()
        if (countryConfig.countryCode == "US") {
            postCodeTextInput.hint = getString(R.string.title_zip_code_zip)
        } else {
            postCodeTextInput.hint = getString(R.string.title_zip_code)
        }
    }

    /**
     * The same rule is driven by the picked Country, where a null country or code counts as
     * non-US.
     */
    private fun updatePostCodeHint(country: Country?) {
        if (country?.code == "US") {
            postCodeTextInput.hint = getString(R.string.title_zip_code_zip)
        } else {
            postCodeTextInput.hint = getString(R.string.title_zip_code)
        }
    }

    /**
     * Shows or hides the progress dialog to match loadingVisible each time it changes.
     */
    private inner class LoadingListener : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            progressDialogWrapper.setVisible(addAddressViewModel.loadingVisible.get())
        }
    }

    /**
     * Copies the current message resource id into the progress dialog each time message changes.
     */
    private inner class ProgressListener : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            progressDialogWrapper.setMessage(addAddressViewModel.message.get())
        }
    }
}
