package com.obvador.app.platform.view.account

import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.validation.FieldValidator
import javax.inject.Inject

/**
 * The rules every account form shares: the first and the last name are required. Forms add their
 * own rules on top (the email, for example).
 */
class BaseFormValidator @Inject constructor(
    private val fieldValidator: FieldValidator
) {

    fun validate(form: AccountFormModel): Boolean {
        // Each empty name shows the not-empty message under its input; 0 clears it.
        form.firstFieldState.set(if (fieldValidator.isEmpty(form.firstName.get())) R.string.validate_not_empty else 0)
        form.secondFieldState.set(if (fieldValidator.isEmpty(form.lastName.get())) R.string.validate_not_empty else 0)
        return form.firstFieldState.get() == 0 && form.secondFieldState.get() == 0
    }
}
