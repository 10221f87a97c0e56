/*
 * Saving an address runs through onSave. The shared form state is checked by the validator first,
 * and only a form that passes is mapped into a request and posted through the repository on the io
 * scheduler. The result is handled on the main thread, where it either closes the screen or shows
 * the server's message. Subscriptions are registered with addDisposable, and onDestroy hands them
 * to the base class's clear. onCreate must run before the form is used, because it lets the form
 * state prepare itself.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.repository.AccountRepository2
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.view.base.StatefulViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Address book form: validates the form, saves the address in the user's address book and closes
 * the screen; a form with errors shows them and saves nothing, a failed save shows the server's
 * message.
 */
open class AddressFormViewModel(
    private val formAddressViewModel: AddressBookFormState,
    private val addressBookRepository: AccountRepository2,
    private val addAddressMapper: AddAddressMapper,
    private val addAddressValidator: AddAddressValidator,
    private val navigator: Navigator,
    private val myAccountTracker: AnalyticsTracker,
    private val preferencesHelper: PreferencesHelper,
    private val addressBookAction: String
) : StatefulViewModel<Int>(), AddAddressViewModel {

    override val message = ObservableInt()

    /**
     * True only after the latest save attempt failed validation, so the screen can show the field
     * errors. Each onSave resets it first.
     */
    override val showErrors = ObservableBoolean()

    /**
     * Returns the constructor's form state, so the validator, the mapper and the screen all read
     * the same instance.
     */
    override val baseFormAddressViewModel: AddressBookFormState
        get() = formAddressViewModel

    override fun onCreate() {
        baseFormAddressViewModel.onCreate()
    }

    override fun onDestroy() {
        clear()
    }

    override fun onSave() {
        // Clearing the flag first means a retry on a corrected form hides the errors from the
        // previous attempt.
        showErrors.set(false)
        // A form that fails validation posts nothing and does not show the loading indicator.
        if (!addAddressValidator.validate(baseFormAddressViewModel)) {
            showErrors.set(true)
            return
        }
        // Loading is shown before the request is subscribed. doFinally hides it again after either
        // a success or a failure result.
        showLoading()
        // The form is mapped on the calling thread and the post runs on io. A successful result
        // finishes the screen with RESULT_OK, and any other result shows its message and keeps the
        // form open.
        addDisposable(addressBookRepository.postAddress(addAddressMapper.getAddress(baseFormAddressViewModel))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideLoading)
            .subscribe { result ->
                if (result.isSuccessful) navigator.finishWithResult(Activity.RESULT_OK) else showError(result.message)
            })
    }
}
