/*
 * Declares a Dagger Android injector for MissguidedOnboardingActivity, with an abstract Builder
 * that takes its whole building contract from AndroidInjector.Builder.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.main.onboarding.MissguidedOnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Onboarding component.
 */
public interface MissguidedOnboardingComponent extends AndroidInjector<MissguidedOnboardingActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedOnboardingActivity> {
    }
}
