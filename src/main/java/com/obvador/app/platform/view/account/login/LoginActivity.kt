package com.obvador.app.platform.view.account.login

import android.os.Bundle
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

/**
 * Login screen: its [viewBinder] sets the login layout and binds the login view model.
 */
open class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<LoginViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binder is injected before the base class starts, so it is in place for bindView.
        injectDependencies()
        showToolbar = true
        super.onCreate(savedInstanceState)
        viewBinder.bindView()
    }

    override fun onStart() {
        super.onStart()
        viewBinder.onStart()
    }

    override fun onStop() {
        viewBinder.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        viewBinder.onDestroy()
        super.onDestroy()
    }
}
