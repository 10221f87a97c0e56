/*
 * Declares the onboarding pages load as one Single that wraps the page list in a repository model.
 */
package com.obvador.app.platform.domain.session.onboarding

import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Single

/**
 * Loads the onboarding pages.
 */
interface PageViewModel {

    fun loadPages(): Single<RepositoryModel<List<OnboardingItem>>>
}
