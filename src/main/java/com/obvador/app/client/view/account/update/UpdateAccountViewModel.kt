/*
 * Loads account details into a form and saves edits back. onLoad fetches details from the
 * repository; on success showContent copies name, phone and email into the form model, and on
 * failure the message goes to showError. onSave validates this view, maps it to a request and
 * sends it through the account interactor. A successful save refreshes the form, reports the
 * stored user id to both trackers and navigates back. Subscriptions are registered through
 * addDisposable, so their lifetime follows the base view model.
 */
package com.obvador.app.client.view.account.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.repository2.AccountRepository
import com.obvador.app.platform.session.account.AccountInteractor
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.StatefulViewModel
import javax.inject.Inject

class UpdateAccountViewModel @Inject constructor(
    private val updateAndSaveAccountDetailsUseCase: AccountInteractor,
    private val accountRepository: AccountRepository,
    override val baseFormAccountViewModel: AccountFormModel,
    private val validator: AccountValidator,
    private val mapper: AccountMapper,
    private val navigator: Navigator,
    private val myAccountTracker: AnalyticsTracker,
    private val userTracker: UserTracker,
    private val preferencesHelper: PreferencesHelper
) : StatefulViewModel<AccountDetails>(), UpdateAccountView {

    override val loading: ObservableBoolean = ObservableBoolean()
    override val errorMessage: ObservableField<String> = ObservableField()
    override val formFields: ObservableInt = ObservableInt()

    override fun showContent(contentValue: AccountDetails) {
        // The base state is updated first, then each form field is overwritten, which replaces any
        // unsaved edits.
        super.showContent(contentValue)
        baseFormAccountViewModel.firstName.set(contentValue.firstName)
        baseFormAccountViewModel.lastName.set(contentValue.lastName)
        baseFormAccountViewModel.formattedPhone.set(contentValue.phoneNumber)
        baseFormAccountViewModel.email.set(contentValue.email)
    }

    override fun onSave() {
        loading.set(false)
        if (validator.validate(this)) {
            events.set(R.string.message_saving_account)
            showEmpty()
            // The request is built only after validation passes, so the mapper sees only input the
            // validator accepted.
            val request = mapper.map(this)
            addDisposable(updateAndSaveAccountDetailsUseCase.updateAccount(request)
                .subscribe {
                    if (it.isSuccess) {
                        showContent(it.data)
                        // Both trackers receive the same stored user id, and only after a
                        // successful save.
                        myAccountTracker.trackUserId(preferencesHelper.newPoqUserId)
                        userTracker.setUserId(preferencesHelper.newPoqUserId)
                        navigator.navigateBack(-1)
                    } else {
                        // A failed save leaves the form values as they were and shows the result's
                        // message.
                        showError(it.message)
                    }
                })
        } else {
            loading.set(true)
        }
    }

    override fun onLoad() {
        showLoading()
        addDisposable(accountRepository.getAccountDetails()
            .subscribe {
                if (it.isSuccess) {
                    // Load results go through the same showContent as save results, so the form
                    // always reflects the latest details received.
                    showContent(it.data)
                } else {
                    showError(it.message)
                }
            })
    }
}
