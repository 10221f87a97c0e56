package com.obvador.app.platform.view.account.register

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.repository2.AccountRepository
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.platform.validation.FieldValidator
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.account.BaseFormValidator
import com.obvador.app.platform.view.base.StatefulViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The register form: names and a well-formed email are required; the form is sent as a new
 * profile, the account the server answers with is saved as the signed-in user and the screen goes
 * back with RESULT_OK. A refusal shows the server's message and keeps the form open.
 */
class RegisterAccountViewModelImpl @Inject constructor(
    override val baseFormAccountViewModel: AccountFormModel,
    private val formValidator: BaseFormValidator,
    private val fieldValidator: FieldValidator,
    private val requestMapper: RegisterRequestMapper,
    private val accountRepository: AccountRepository,
    private val accountProfileUpdateAction: AccountProfileUpdateAction,
    private val navigator: Navigator
) : StatefulViewModel<AccountDetails>(), RegisterAccountViewModel {

    override val accountForm: AccountFormModel get() = baseFormAccountViewModel
    override val email = ObservableField<String>()
    override val phone = ObservableField<String>()
    override val emailError = ObservableInt()
    override val scrollEnabled = ObservableBoolean()

    override fun submit() {
        // An invalid form sends nothing; each field shows its error and the scroll view moves to
        // the first one.
        emailError.set(when {
            fieldValidator.isEmpty(email.get()) -> R.string.validate_not_empty
            !fieldValidator.isValidEmail(email.get()) -> R.string.validate_email
            else -> 0
        })
        scrollEnabled.set(!formValidator.validate(baseFormAccountViewModel) || emailError.get() != 0)
        if (scrollEnabled.get()) return
        events.set(R.string.message_saving_account)
        showEmpty()
        addDisposable(accountRepository.createProfile(requestMapper.toCreateProfileRequest(this))
            .concatMap { model ->
                if (model.isSuccess) accountProfileUpdateAction.update(model.data).map { model } else Observable.just(model)
            }
            .subscribe {
                if (it.isSuccess) {
                    showContent(it.data)
                    navigator.navigateBack(Activity.RESULT_OK)
                } else {
                    showError(it.message)
                }
            })
    }
}
