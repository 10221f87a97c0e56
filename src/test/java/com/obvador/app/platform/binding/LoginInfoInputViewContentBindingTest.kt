package com.obvador.app.platform.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.account.AccountFormModel
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login form's inputs as the app's data binding inflates them: what the user types lands in
 * the login view model's email and password, and what the model holds is shown.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInfoInputViewContentBindingTest {

    private class Form : LoginViewModel {
        override val email = ObservableField<String>()
        override val password = ObservableField<String>()
        override val baseFormViewModel = AccountFormModel()
        override val messages: Observable<String> = Observable.never()
        override val errorMessages: Observable<String> = Observable.never()
        override val passwordError = ObservableBoolean()
        override val emailFocus = ObservableInt()
        override val passwordFocus = ObservableInt()
        override val loading = ObservableBoolean()
        override fun onLoginClick() {}
        override fun openRegister() {}
        override fun initialise() {}
        override fun onStart() {}
        override fun onStop() {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `typed email and password reach the login view model and its values are shown`() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.login_info_input_view_content, null, false
        )
        assertTrue(binding is LoginInfoInputViewContentBinding)
        val content = binding as LoginInfoInputViewContentBinding
        val form = Form()
        form.email.set("kept@example.com")
        assertTrue(content.setVariable(12, form))
        content.executePendingBindings()
        assertEquals("kept@example.com", content.emailField.text.toString())

        content.emailField.setText("ann@example.com")
        content.passwordField.setText("secret1")

        assertEquals("ann@example.com", form.email.get())
        assertEquals("secret1", form.password.get())
    }
}
