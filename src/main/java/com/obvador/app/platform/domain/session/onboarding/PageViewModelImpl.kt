package com.obvador.app.platform.domain.session.onboarding

import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the onboarding pages from the server; a failed call gives an unsuccessful model with the
 * error's message. The result comes on the main thread, where the onboarding screen shows it.
 */
class PageViewModelImpl(private val onboardingApi: OnboardingApi) : PageViewModel {

    override fun loadPages(): Single<RepositoryModel<List<OnboardingItem>>> =
        onboardingApi.getOnboardingPages()
            .map { RepositoryModel.successfulModel(it) }
            .onErrorReturn { RepositoryModel.createErrorModel(it.message) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
