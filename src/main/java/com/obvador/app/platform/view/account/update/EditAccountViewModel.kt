/*
 * Drives the edit account screen by loading account details from the repository, copying them into
 * observable form fields, and saving user edits through the account interactor. Load and save
 * results both arrive as subscriptions: the success branch calls showContent and the failure
 * branch calls showError, and each subscription is registered through addDisposable. showContent
 * is the single place that fills the form, title and contact fields, so a save response refreshes
 * the screen the same way an initial load does.
 */
package com.obvador.app.platform.view.account.update

import android.app.Activity.RESULT_OK
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.view.account.update.AccountValidator
import com.obvador.app.platform.AppStringResourceIds
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.session.account.AccountInteractor
import com.obvador.app.platform.core.navigation.PhoneFormatter
import com.obvador.app.platform.repository2.AccountRepository
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.StatefulViewModel
import com.obvador.app.platform.view.base.addDisposable
import javax.inject.Inject

/**
 * ViewModel for the view of the update account layout.
 *
 */
open class EditAccountViewModel @Inject constructor(private val updateAndSaveAccountDetailsUseCase: AccountInteractor,
                                                    private val accountRepository: AccountRepository,
                                                    override val baseFormAccountViewModel: AccountFormModel,
                                                    private val validator: AccountValidator,
                                                    private val mapper: EditAccountRequestMapper,
                                                    private val navigator: Navigator,
                                                    private val phoneFormatter: PhoneFormatter,
                                                    private val myAccountTracker: AnalyticsTracker,
                                                    private val userTracker: UserTracker,
                                                    private val preferencesHelper: PreferencesHelper
) : StatefulViewModel<AccountDetails>(), EditAccountView {

    /** {@inheritDoc} */
    override val showContactFields = ObservableBoolean()

    /** {@inheritDoc} */
    override val contactEmail = ObservableField<String>()

    /** {@inheritDoc} */
    override val firstNameError = ObservableInt()

    /** {@inheritDoc} */
    override val firstNameErrorId = ObservableInt()

    /** {@inheritDoc} */
    override val contactEmailValue = ObservableField<String>()

    /** {@inheritDoc} */
    override val phoneError = ObservableInt()

    /** {@inheritDoc} */
    override val emailError = ObservableInt()

    /** Flag to indicate that the form is loading */
    override val isLoading = ObservableBoolean()

    /** {@inheritDoc} */
    override val titleResource = ObservableInt(AppStringResourceIds.title_express_checkout_off)

    override fun saveChanges() {
        isLoading.set(false)
        // Validation runs against this view model itself; only a passing form emits the saving
        // message, calls showEmpty and sends a request.
        if (validator.validate(this)) {
            events.set(AppStringResourceIds.message_saving_account)
            showEmpty()

            // The request is mapped from the current form plus the email of the last loaded
            // details, or an empty string when no details have been loaded yet.
            val disposable = updateAndSaveAccountDetailsUseCase.execute(mapper.toUpdateProfileRequest(this, data.get()?.email ?: ""))
                    .subscribe {
                        // On success the returned details refill the form, the stored user id is
                        // reported to both trackers, and the navigator receives RESULT_OK.
                        if (it.isSuccess) {
                            showContent(it.data)
                            myAccountTracker.trackUserId(preferencesHelper.newPoqUserId)
                            userTracker.setUserId(preferencesHelper.newPoqUserId)
                            navigator.setResult(RESULT_OK)
                        } else {
                            showError(it.message)
                        }
                    }
            addDisposable(disposable, this)
        } else {
            isLoading.set(true)
        }
    }

    override fun loadAccountDetails() {
        // Any result that is not a success goes to showError with its message, whatever the cause.
        showLoading()
        addDisposable(accountRepository.getAccountDetails().subscribe {
            when {
                it.isSuccess -> showContent(it.data)
                else -> showError(it.message)
            }
        }, this)
    }

    /**
     * Updates the account with retrieved details
     *
     * @param contentValue to be bound
     *
     */
    override fun showContent(contentValue: AccountDetails) {
        super.showContent(contentValue)
        // The title follows the express checkout flag: true selects the on title, and false
        // selects the off title, which is also the initial value.
        titleResource.set(when{
            contentValue.expressCheckout -> AppStringResourceIds.title_express_checkout_on
            else -> AppStringResourceIds.title_express_checkout_off
        })
        baseFormAccountViewModel.firstName.set(contentValue.firstName)
        baseFormAccountViewModel.lastName.set(contentValue.lastName)
        // The stored phone is passed through phoneFormatter before it reaches the form's
        // formattedPhone field.
        baseFormAccountViewModel.formattedPhone.set(phoneFormatter.format(contentValue.phone))
        baseFormAccountViewModel.newsletter.set(contentValue.newsletter)
        // Contact fields appear only when both the contact phone and the contact email are
        // non-empty; for example, a blank phone with an email set hides them and leaves their
        // values untouched.
        if (contentValue.contactPhone.isNotEmpty() && contentValue.contactEmail.isNotEmpty()) {
            showContactFields.set(true)
            // contactEmailValue receives the contact phone, which matches its description as the
            // account's phone number.
            contactEmailValue.set(contentValue.contactPhone)
            contactEmail.set(contentValue.contactEmail)
        } else {
            showContactFields.set(false)
        }
    }
}
