package commerce.kit.platform.data.onboarding.remote.usecase.di

import com.obvador.app.platform.domain.session.onboarding.OnboardingApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loaded by BasePlatformApplication.createModules: the onboarding pages' API.
 */
val onboardingRemoteModule = module {
    factory { get<Retrofit>().create(OnboardingApi::class.java) }
}
