package com.obvador.app.platform.features.addressbook.validation

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import javax.inject.Inject

/**
 * The state is required (the form asks for it for US addresses only).
 */
class StateSource @Inject constructor() : StateValidator {

    override fun validate(state: String?, error: ObservableInt): Boolean {
        if (state.isNullOrBlank()) {
            error.set(R.string.validate_not_empty)
            return false
        }
        error.set(0)
        return true
    }
}
