package com.obvador.app.platform.view.account.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.StatefulViewModelContract

/**
 * Screen where the user updates his personal information.
 *
 */
interface EditAccountView : StatefulViewModelContract<AccountDetails> {

    /** ViewModel that represents the layout starting with baseForm */
    val baseFormAccountViewModel: AccountFormModel

    /** Flag that indicates if contact info must be shown  */
    val showContactFields: ObservableBoolean

    /** Email address associated to the user's account */
    val contactEmail: ObservableField<String>

    /** Error message id */
    val firstNameErrorId: ObservableInt

    /** Phone number associated to the user's account */
    val contactEmailValue: ObservableField<String>

    /** Phone error message id */
    val phoneError: ObservableInt

    /** Email error message id */
    val emailError: ObservableInt

    /** Flag to indicate that the form is loading */
    val isLoading: ObservableBoolean

    /** Account details Title */
    val titleResource: ObservableInt

    /**
     * Called when the user request the modifications saved.
     */
    fun saveChanges()

    /**
     * Load the user information associated to its account.
     */
    fun loadAccountDetails()

    /**
     * Returns the error for firstName.
     *
     * @return the error ID
     */
    val firstNameError: ObservableInt
}
