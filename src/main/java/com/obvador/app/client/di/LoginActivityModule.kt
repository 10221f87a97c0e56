/*
 * Dagger module for the login screen. It hands the ProfileSource held in Koin to Dagger under the
 * local alias LoginUseCase, and binds LoginScreen as the ViewBinder for LoginViewModel.
 */
package com.obvador.app.client.di

import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.client.view.account.login.LoginScreen as LoginViewBinder
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import org.koin.core.KoinComponent
import com.obvador.app.platform.domain.session.profile.ProfileSource as LoginUseCase

@Module
class LoginActivityModule : ActivityProvider<MsgLoginActivity>(), KoinComponent
{

    // Resolved from Koin again on every Dagger request.
    @Provides
    fun getLoginViewModel(): LoginUseCase = getKoin().get()

    @Provides
    fun asLoginViewBinder(viewBinder: LoginViewBinder): ViewBinder<LoginViewModel> = viewBinder
}
