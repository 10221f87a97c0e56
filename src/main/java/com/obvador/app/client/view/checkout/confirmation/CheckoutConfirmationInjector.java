package com.obvador.app.client.view.checkout.confirmation;

/**
 * Injector for the checkout confirmation activity.
 */
public final class CheckoutConfirmationInjector {

    /**
     * Method that injects the view model of an activity.
     *
     * @param confirmationActivity {@link CheckoutConfirmationActivity}.
     * @param loader               {@link CheckoutConfirmationViewModel}.
     */
    public static void injectPresenter(CheckoutConfirmationActivity confirmationActivity,
                                       CheckoutConfirmationViewModel loader) {
        // Stored as given with no null check; a null argument becomes the view model, and a later
        // call replaces any earlier value.
        confirmationActivity.viewModel = loader;
    }
}
