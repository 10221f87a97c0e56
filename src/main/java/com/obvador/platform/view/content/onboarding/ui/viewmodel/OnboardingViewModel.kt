/*
 * Holds one onboarding page's data as read-only LiveData, each seeded once from the OnboardingItem
 * at construction and not set again here. The three button clicks go straight to the navigator:
 * first to sign-in, second to help, third back.
 */
package com.obvador.platform.view.content.onboarding.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.common.OnboardingItem
import com.obvador.platform.view.content.onboarding.navigation.OnboardingNavigatorSource
import core.common.shared.domain.content.page.model.PriceInfo

/**
 * One page of the new onboarding: the page's image, title, description and background colour
 * (footer), the sign-in button shown on the last page only, and the three buttons' actions.
 */
class OnboardingViewModel(
    item: OnboardingItem,
    isLastPage: Boolean,
    private val navigator: OnboardingNavigatorSource
) : OnboardingPageListener {

    private val imageUrl = MutableLiveData<String>(item.imageUrl)
    private val title = MutableLiveData<String>(item.title)
    private val subtitle = MutableLiveData<String>(item.description)
    private val footer = MutableLiveData<String>(item.color)
    /**
     * Starts without a value.
     */
    private val price = MutableLiveData<PriceInfo>()
    /**
     * OnboardingActivity passes true only for the last index, for example for page 3 of 3.
     */
    private val visibility = MutableLiveData<Boolean>(isLastPage)

    fun getImageUrl(): LiveData<String> = imageUrl

    fun getTitle(): LiveData<String> = title

    fun getSubtitle(): LiveData<String> = subtitle

    fun getFooter(): LiveData<String> = footer

    fun getPrice(): LiveData<PriceInfo> = price

    fun getVisibility(): LiveData<Boolean> = visibility

    override fun onFirstButtonClick() {
        navigator.openSignIn()
    }

    override fun onSecondButtonClick() {
        navigator.openHelp()
    }

    override fun onThirdButtonClick() {
        navigator.backAction()
    }
}
