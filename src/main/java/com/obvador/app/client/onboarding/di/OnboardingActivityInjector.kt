/*
 * Declares the onboarding activity's provider, adding nothing to the ActivityProvider base class.
 */
package com.obvador.app.client.onboarding.di

import com.obvador.app.client.view.main.onboarding.MissguidedOnboardingActivity
import com.obvador.platform.core.dagger.ActivityProvider

class OnboardingActivityInjector : ActivityProvider<MissguidedOnboardingActivity>()
