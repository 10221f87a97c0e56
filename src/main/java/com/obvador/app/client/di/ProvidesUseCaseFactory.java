/*
 * Runs each StateSource from its provider through ValidatorModule.bindGateway and returns that
 * same object cast to StateValidator. This follows the same path ProvidesGatewayFactory uses for
 * ZipCodeSource through bindLookup.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.StateValidator;
import com.obvador.app.platform.features.addressbook.validation.StateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StateValidator as the StateSource from its provider. Nothing is cached here, so
 * the provider decides whether instances are shared.
 */
public final class ProvidesUseCaseFactory implements Factory<StateValidator> {
    private final ValidatorModule module;
    private final Provider<StateSource> provider;

    public ProvidesUseCaseFactory(ValidatorModule validatorModule, Provider<StateSource> provider) {
        this.module = validatorModule;
        this.provider = provider;
    }

    public static ProvidesUseCaseFactory create(ValidatorModule validatorModule, Provider<StateSource> provider) {
        return new ProvidesUseCaseFactory(validatorModule, provider);
    }

    public static StateValidator provideUseCase(ValidatorModule validatorModule, StateSource stateValidatorImpl) {
        // bindGateway's result, if any, is discarded; only the argument travels on.
        validatorModule.bindGateway(stateValidatorImpl);
        // A null source fails with NullPointerException and this message. A source whose class
        // does not implement StateValidator would fail the cast with ClassCastException.
        return (StateValidator) Preconditions.checkNotNull(stateValidatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StateValidator get() {
        return provideUseCase(this.module, this.provider.get());
    }
}
