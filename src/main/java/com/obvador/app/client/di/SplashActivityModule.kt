package com.obvador.app.client.di

import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.feedback.MessageDisplayer
import com.obvador.app.platform.feedback.ProgressDialog2
import com.obvador.app.platform.navigation.AppNavigator
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.presentation.splash.view.SplashView
import com.obvador.app.platform.presentation.splash.view.shortcut.AppShortcutPublisher
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutFactory
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewModel
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.KoinComponent

/**
 * Activity-scoped module for SplashActivity. It builds the screen's parts; the application and
 * the country configuration come from Koin, like the links view model and navigator the activity
 * resolves itself. The parts that work on the screen get the activity.
 */
class SplashActivityModule : ActivityProvider<SplashActivity>(), KoinComponent {

    fun provideViewModel(): SplashViewModel = SplashViewModel(getKoin().get(), getKoin().get())

    fun provideViewBinder(activity: SplashActivity): ViewBinder<SplashViewState> =
        SplashView(activity, MessageDisplayer(CustomSnackBar(), CustomDialog(activity), ProgressDialog2(activity)))

    fun provideShortcutFactory(): ShortcutFactory = ShortcutFactory(AppShortcutPublisher(getKoin().get()))

    fun provideNavigator(activity: SplashActivity): AppNavigator = AppNavigator(activity)
}
