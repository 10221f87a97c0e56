package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.obvador.app.client.view.checkout.addresses.AddressNavigator
import com.obvador.app.platform.feature.address.mapper.AddAddressMapper
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.base.StatefulViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.AccountRepository2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Checkout add-address view model. onSave validates the shared form state and either flags errors,
 * or maps the form to an Address and posts it through the repository. The post runs on the io
 * scheduler, and its result is handled on the main thread. A successful result goes back through
 * the navigator with the new id; otherwise its message is shown as an error. onCreate must run
 * before saving, because it also starts the form view model.
 */
class CheckoutAddAddressViewModel @Inject constructor(
        private val formAddressViewModel: CheckoutFormViewModel,
        private val addAddressValidator: AddAddressValidator,
        private val addressBookRepository: AccountRepository2,
        private val addAddressMapper: AddAddressMapper,
        private val navigator: AddressNavigator
) : StatefulViewModel<Address>(), AddAddressViewModel {

    override val message: ObservableInt = ObservableInt()

    override val showErrors = ObservableBoolean()

    override val baseFormAddressViewModel: CheckoutFormViewModel
        get() = formAddressViewModel

    override fun onCreate() {
        super.onCreate()
        baseFormAddressViewModel.onCreate()
    }

    override fun onSave() {
        // Errors are cleared before validating, so a previous failed attempt does not keep them on
        // screen once the form passes.
        showErrors.set(false)

        if (addAddressValidator.validate(baseFormAddressViewModel)) {
            // The message is set before showLoading, so a listener watching message can update the
            // dialog text before it appears.
            message.set(R.string.message_saving_address)
            showLoading()

            val address = addAddressMapper.getAddress(baseFormAddressViewModel)

            val addressDisposable = addressBookRepository.postAddress(address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .subscribe(
                                { repositoryModel -> if (repositoryModel.isSuccessful) resultAddress(address, repositoryModel) else showError(repositoryModel.message) }
                            )
            // The subscription is kept in the view model's disposables rather than dropped, so it
            // is tied to the view model's lifetime.
            addDisposable(addressDisposable)
        } else {
            this.showErrors.set(true)
        }
    }

    // Returns the saved address with the id assigned by the repository.
    private fun resultAddress(address: Address, repositoryModel: RepositoryModel<Int>) {

        // This copies the submitted address and sets only the id from the repository data; for
        // example, data 42 yields the same fields with id 42.
        val newAddress =
                Address.builder(address).apply { id(repositoryModel.data) }.build()
        navigator.returnAddress(newAddress)
    }
}
