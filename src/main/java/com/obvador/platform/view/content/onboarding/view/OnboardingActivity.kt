package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.content.Intent
import com.obvador.platform.core.ui.BaseActivity

/**
 * The new onboarding screen, opened by ActivityNavigator.openOnboarding when the useNewOnboarding
 * flag is set. Its pages are bound by OnboardingPageBinding.
 */
class OnboardingActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
