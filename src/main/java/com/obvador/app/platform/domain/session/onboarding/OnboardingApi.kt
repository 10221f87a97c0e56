package com.obvador.app.platform.domain.session.onboarding

import com.obvador.app.platform.domain.common.OnboardingItem
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The onboarding pages of the platform, in the order they are shown.
 */
interface OnboardingApi {

    @GET("onboarding")
    fun getOnboardingPages(): Single<List<OnboardingItem>>
}
