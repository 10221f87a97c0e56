package com.obvador.app.client.view.checkout.deliveryoption;

import com.obvador.app.client.checkout.deliveryselection.DeliveryOptionSelectionUseCase;
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory;

import javax.inject.Provider;

/**
 * Factory for the delivery option selection view model.
 */
public final class OrderSummaryFactory implements dagger.internal.Factory<DeliveryOptionSelectionViewModelImpl> {

    /**
     * The error dialog message factory provider.
     */
    private final Provider<ErrorDialogMessageFactory> configProvider;

    /**
     * The delivery option selection use case provider.
     */
    private final Provider<DeliveryOptionSelectionUseCase> presenterProvider;

    /**
     * Creates the factory.
     *
     * @param configProvider the error dialog message factory provider.
     * @param presenterProvider the delivery option selection use case provider.
     */
    public OrderSummaryFactory(Provider<ErrorDialogMessageFactory> configProvider,
                               Provider<DeliveryOptionSelectionUseCase> presenterProvider) {
        // Only the providers are kept, so the factory and use case are not obtained until get()
        // runs.
        this.configProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Creates the factory.
     *
     * @param configProvider the error dialog message factory provider.
     * @param presenterProvider the delivery option selection use case provider.
     * @return the order summary factory.
     */
    public static OrderSummaryFactory create(
            Provider<ErrorDialogMessageFactory> configProvider,
            Provider<DeliveryOptionSelectionUseCase> presenterProvider) {
        return new OrderSummaryFactory(configProvider, presenterProvider);
    }

    /**
     * Creates the view model.
     *
     * @return a new {@link DeliveryOptionSelectionViewModelImpl}.
     */
    @Override
    public DeliveryOptionSelectionViewModelImpl get() {
        // configProvider supplies the ErrorDialogMessageFactory and presenterProvider the use
        // case; both are resolved on each call, giving a new view model every time.
        return new DeliveryOptionSelectionViewModelImpl(configProvider.get(), presenterProvider.get());
    }
}
