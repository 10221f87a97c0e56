/*
 * Loads saved addresses once at construction and publishes them, the preselected address and a
 * loading flag as data-binding observables. Each loader result either opens the add-address screen
 * or fills the list. Selecting, editing or confirming hands an address back through the navigator,
 * and any message in a result goes out as a dialog.
 */
package com.obvador.app.client.view.checkout.addresses

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.flow.address.AddressSelectionLoader
import com.obvador.app.client.checkout.flow.address.AddressSelectionModel
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AddressSelectionViewModelImpl @Inject internal constructor(
  private val useCase: AddressSelectionLoader,
  private val errorDialogMessageFactory: ErrorDialogMessageFactory,
  private val navigator: AddressNavigator,
  private val currentCountryConfig: GetCurrentCountryConfig
) : BaseViewModel(), AddressSelectionViewModel {

    /**
     * Read by applyResult when a result arrives. A result delivered during construction always
     * sees false, since setFilterCurrentCountryAddress can only be called after the constructor
     * returns.
     */
    private var selectMode: Boolean = false
    /**
     * Holds the last result's matching address. It stays null until a result arrives, and
     * onConfirmClick does nothing while it is null.
     */
    private var defaultAddress: Address? = null
    override var currentAddress: Address? = null

    override val isLoading = ObservableBoolean()
    override val observableSelectedAddress = ObservableField<Address>()
    val changedFlag = ObservableBoolean()
    override val observableListAddress = ObservableField<List<Address>>(listOf())
    private val errorSubject = PublishSubject.create<DialogMessage>()
    /**
     * hide() lets callers subscribe without being able to push messages. As a PublishSubject, it
     * delivers to a subscriber only the messages emitted after that subscriber attaches.
     */
    override val dialogMessages: Observable<DialogMessage> = errorSubject.hide()

    init {
        isLoading.set(true)
        addToSubscription(useCase.loadAddressSelection().subscribe {
            // An empty list with no message leaves nothing to choose from, so the user is sent to
            // add an address. An empty list that carries a message is applied instead, so the
            // message still shows.
            if (it.isEmptyResult()) {
                isLoading.set(false)
                navigator.openAddAddress()
            } else {
                it.applyResult()
            }
            // Fires after both branches, so bound views refresh even when changedFlag's value did
            // not change or was not set.
            changedFlag.notifyChange()
        })
    }

    private fun AddressSelectionModel.isEmptyResult(): Boolean {
        return addresses.isEmpty() && message == null
    }

    private fun AddressSelectionModel.applyResult() {
        defaultAddress = matching
        isLoading.set(false)
        observableSelectedAddress.set(current)
        changedFlag.set(isSelectedChanged())
        val addressList = mutableListOf<Address>()
        if (isSelectMode()) {
            // Only addresses located in the current country are offered
            addressList.addAll(
              addresses.filter { it.country.code == currentCountryConfig().countryCode })
        } else {
            addressList.addAll(addresses)
        }
        observableListAddress.set(addressList)
        this.message?.let { emitError(it) }
    }

    /**
     * True only when a matching address exists and the current one has a different id. For
     * example, matching id 5 with current id 7 gives true, and so does matching id 5 with no
     * current address. Any result without a matching address gives false.
     */
    private fun AddressSelectionModel.isSelectedChanged(): Boolean {
        this.matching?.let { matching ->
            if (this.current?.id != matching.id) {
                return true
            }
        }
        return false
    }

    fun isSelectMode() = selectMode

    override fun selectAddress(address: Address) {
        this.currentAddress = address
        navigator.returnAddress(address)
    }

    override fun onConfirmClick() {
        defaultAddress?.let {
            currentAddress = it
            navigator.returnAddress(it)
        }
    }

    override fun setFilterCurrentCountryAddress(value: Boolean) {
        selectMode = value
    }

    override fun onAddAddressClick() {
        navigator.openAddAddressForResult(isSelectMode())
    }

    override fun editAddress(address: Address) = selectAddress(address)

    private fun emitError(message: String) {
        errorSubject.onNext(errorDialogMessageFactory.createDialogMessage(message))
    }
}
