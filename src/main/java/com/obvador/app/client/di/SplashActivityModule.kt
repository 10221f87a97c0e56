package com.obvador.app.client.di

import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.navigation.AppNavigator
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutFactory
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewModel
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Activity-scoped module for SplashActivity. Its bindings come from Koin, like the links view
 * model and navigator the activity resolves itself; the ones that work on the screen get the
 * activity as their definition parameter.
 */
class SplashActivityModule : ActivityProvider<SplashActivity>(), KoinComponent {

    fun provideViewModel(): SplashViewModel = getKoin().get()

    fun provideViewBinder(activity: SplashActivity): ViewBinder<SplashViewState> =
        getKoin().get { parametersOf(activity) }

    fun provideShortcutFactory(): ShortcutFactory = getKoin().get()

    fun provideNavigator(activity: SplashActivity): AppNavigator = getKoin().get { parametersOf(activity) }
}
