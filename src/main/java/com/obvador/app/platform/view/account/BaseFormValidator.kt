package com.obvador.app.platform.view.account

import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject

/**
 * The rules every account form shares: the first and the last name are required. Forms add their
 * own rules on top (the email, for example).
 */
class BaseFormValidator @Inject constructor(
    private val fieldValidator: FieldValidator
) {

    fun validate(form: AccountFormModel): Boolean =
        !fieldValidator.isEmpty(form.firstName.get()) && !fieldValidator.isEmpty(form.lastName.get())
}
