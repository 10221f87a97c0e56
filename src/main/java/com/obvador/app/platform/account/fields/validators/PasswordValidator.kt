package com.obvador.app.platform.account.fields.validators

import androidx.databinding.ObservableInt

/**
 * Validates passwords.
 */
interface PasswordValidator {

    /**
     * Returns true if s is valid; sets an error string id into errorObservable, or 0 on success.
     */
    fun validate(s: String?, errorObservable: ObservableInt): Boolean
}
