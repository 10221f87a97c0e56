/*
 * Feeds a view pager one fragment per onboarding page, each made from that page's item, with only
 * the visible page's fragment resumed.
 */
package com.obvador.app.platform.view.main.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem

/**
 * One [OnboardingPageFragment] per onboarding page; no pages give an empty pager.
 */
class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<OnboardingPageItem>?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks only for positions below getCount, so a null list, which counts as 0, asks
     * for no item here.
     */
    override fun getItem(position: Int): Fragment = OnboardingPageFragment.newInstance(pages!![position])

    override fun getCount(): Int = pages?.size ?: 0
}
