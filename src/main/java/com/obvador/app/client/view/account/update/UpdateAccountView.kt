/*
 * Defines what the update-account screen binds to: observable loading, error and form-field state,
 * the form model, and load, save and clear actions. The mapper and validator read this contract as
 * their input.
 */
package com.obvador.app.client.view.account.update

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.StatefulViewModelContract

interface UpdateAccountView : StatefulViewModelContract<AccountDetails> {
    val loading: ObservableBoolean
    override val errorMessage: ObservableField<String>
    val formFields: ObservableInt
    val baseFormAccountViewModel: AccountFormModel
    fun onLoad()
    fun onSave()
    fun clear()
}
