package com.obvador.app.platform.view.main.onboarding

import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem

/**
 * The onboarding pages as the pager shows them, one per loaded page, in order.
 */
class OnboardingPageItemMapper : Mapper2<List<OnboardingPageItem>, List<OnboardingItem>> {

    override fun invoke(origin: List<OnboardingItem>?): List<OnboardingPageItem> =
        origin.orEmpty().map { OnboardingPageItem(it.title, it.description, it.imageUrl, it.color) }
}
