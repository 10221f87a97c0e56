package com.obvador.platform.view.content.onboarding.di

import android.app.Activity
import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.navigation.OnboardingNavigationDelegate
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.view.main.onboarding.OnboardingPageItemMapper
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import com.obvador.platform.view.content.onboarding.navigation.OnboardingNavigatorSource
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules: the onboarding pages' mapper and its links view model.
 */
val onboardingViewModule = module {
    factory<Mapper2<List<OnboardingPageItem>, List<OnboardingItem>>>(named("domainToUIOnboardingListMapperName")) { OnboardingPageItemMapper() }
    // The onboarding resolves its pending link with it, looked up by the class name.
    viewModel(named(LinksViewModel::class.java.name)) { LinksViewModel(get(), get()) }
    // The new onboarding's buttons, onto the activity's navigator.
    factory<OnboardingNavigatorSource> { (activity: Activity) -> OnboardingNavigationDelegate(get<Navigator> { parametersOf(activity) }) }
}
