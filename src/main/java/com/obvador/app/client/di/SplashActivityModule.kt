package com.obvador.app.client.di

import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.countrysetup.ConfigureCountryUseCase
import com.obvador.app.platform.countrysetup.CountrySetUp
import com.obvador.app.platform.countrysetup.InitialSetUpWithNewCountryUseCase
import com.obvador.app.platform.countrysetup.WishListSetUpUseCase
import com.obvador.app.platform.data.service.model.BagService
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

    fun provideViewModel(): SplashViewModel = SplashViewModel(getKoin().get(), provideCountrySetUp(),
        CountrySwitcherModule().provideBagItemsUseCase(getKoin().get(), BagService(getKoin().get())))

    /**
     * The country set-up the splash runs: the settings (and old wish list) of a stored country, or
     * the lone country chosen by itself.
     */
    private fun provideCountrySetUp(): CountrySetUp {
        val countries = getKoin().get<CountryConfigRepository>()
        val setUp = getKoin().get<WishListSetUpUseCase>()
        return CountrySetUp(countries, setUp, ConfigureCountryUseCase(countries, InitialSetUpWithNewCountryUseCase(countries, setUp)))
    }

    fun provideViewBinder(activity: SplashActivity): ViewBinder<SplashViewState> =
        SplashView(activity, MessageDisplayer(CustomSnackBar(), CustomDialog(activity), ProgressDialog2(activity)))

    fun provideShortcutFactory(): ShortcutFactory = ShortcutFactory(AppShortcutPublisher(getKoin().get()))

    fun provideNavigator(activity: SplashActivity): AppNavigator = AppNavigator(activity)
}
