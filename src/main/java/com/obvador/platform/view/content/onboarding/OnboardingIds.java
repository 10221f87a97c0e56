package com.obvador.platform.view.content.onboarding;

/**
 * Ids of the onboarding module's views (same values as the app's R.id).
 */
public final class OnboardingIds {

    public static final int buttons_container = 2131362222;

    private OnboardingIds() {
    }
}
