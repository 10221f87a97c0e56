package com.obvador.platform.view.content.onboarding;

/**
 * Ids of the onboarding bindings' variables and observed properties: all (a whole observable,
 * such as a LiveData, changed) and the variable viewModel.
 */
public final class OnboardingVariables {

    public static final int all = 0;

    public static final int viewModel = 1;

    private OnboardingVariables() {
    }
}
