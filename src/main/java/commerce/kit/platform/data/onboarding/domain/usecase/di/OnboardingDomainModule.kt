package commerce.kit.platform.data.onboarding.domain.usecase.di

import com.obvador.app.platform.domain.repositories.AppEventRepositoryInterface
import com.obvador.app.platform.domain.session.onboarding.PageViewModel
import com.obvador.app.platform.domain.session.onboarding.PageViewModelImpl
import com.obvador.app.platform.repository.storage.AppEventStorage
import com.obvador.app.platform.repository2.AppEventRepository
import com.obvador.app.platform.session.appevent.AppEventClearer
import com.obvador.app.platform.session.appevent.AppEventClearerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules: the onboarding pages and the app event the onboarding clears.
 */
val onboardingDomainModule = module {
    factory<PageViewModel> { PageViewModelImpl(get()) }
    // Whether the app event is still pending; the onboarding clears it.
    factory { AppEventStorage(androidContext()) }
    factory<AppEventRepositoryInterface> { AppEventRepository(get()) }
    factory<AppEventClearer> { AppEventClearerImpl(get()) }
}
