/*
 * Passes each ZipCodeSource through ValidatorModule.bindLookup and hands that same object back
 * cast to ZipCodeValidator. The object a consumer gets is therefore exactly the one the provider
 * built, never something the module created.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.features.addressbook.validation.ZipCodeValidator;
import com.obvador.app.platform.features.addressbook.validation.ZipCodeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ZipCodeValidator as the ZipCodeSource from its provider. Every get() goes back
 * to the provider.
 */
public final class ProvidesGatewayFactory implements Factory<ZipCodeValidator> {
    private final ValidatorModule module;
    private final Provider<ZipCodeSource> provider;

    public ProvidesGatewayFactory(ValidatorModule validatorModule, Provider<ZipCodeSource> provider) {
        this.module = validatorModule;
        this.provider = provider;
    }

    public static ProvidesGatewayFactory create(ValidatorModule validatorModule, Provider<ZipCodeSource> provider) {
        return new ProvidesGatewayFactory(validatorModule, provider);
    }

    public static ZipCodeValidator provideGateway(ValidatorModule validatorModule, ZipCodeSource zipCodeValidatorImpl) {
        // bindLookup's result, if it has one, is discarded.
        validatorModule.bindLookup(zipCodeValidatorImpl);
        // A null source stops here with NullPointerException and this message. A source whose
        // class does not implement ZipCodeValidator would fail the cast with ClassCastException.
        return (ZipCodeValidator) Preconditions.checkNotNull(zipCodeValidatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ZipCodeValidator get() {
        return provideGateway(this.module, this.provider.get());
    }
}
