package com.obvador.app.platform.account.login

import androidx.databinding.ObservableInt
import com.obvador.app.platform.R
import com.obvador.app.platform.fields.EmailFieldValidator
import com.obvador.app.platform.validation.FormValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login form's email rules: an empty, malformed or too long email sets its error (a string id)
 * and fails; a good one clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginFieldRulesTest {

    // The lengths of res/values/integers_field_validator.xml: email at most 100.
    private val fields = FormValidator(6, 20, 5, 9)
    private val email = EmailFieldValidator(fields, 100)

    @Test
    fun `email errors`() {
        val error = ObservableInt()
        assertFalse(email.validate("", error))
        assertEquals(R.string.validate_email, error.get())
        assertFalse(email.validate("ada.example.com", error))
        assertEquals(R.string.validate_email, error.get())
        assertFalse(email.validate("a".repeat(95) + "@b.com", error))
        assertEquals(R.string.validate_email_too_long, error.get())
        assertTrue(email.validate("ada@example.com", error))
        assertEquals(0, error.get())
    }
}
