package com.obvador.app.platform.view.account.register

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.StatefulViewModelContract

/**
 * View model of the register screen: the form the layout binds, the request mapper reads, and
 * the state the screen follows.
 */
interface RegisterAccountViewModel : StatefulViewModelContract<AccountDetails> {

    /** Name, phone and newsletter fields of the form. */
    val baseFormAccountViewModel: AccountFormModel

    /** The account form the newsletter card binds. */
    val accountForm: AccountFormModel

    val email: ObservableField<String>

    val phone: ObservableField<String>

    /** Error message id shown under the email input (0 for none). */
    val emailError: ObservableInt

    /** True when the form should scroll to its first error. */
    val scrollEnabled: ObservableBoolean

    /** Validates the form and registers the account. */
    fun submit()

    /** Releases what the view model holds once the screen is gone. */
    fun clear()
}
