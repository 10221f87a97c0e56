/*
 * Supplies PhoneValidator by fetching a PhoneValidatorProvider from its provider and passing it to
 * ValidatorModule.providePhoneValidator on each get.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.phone.PhoneValidator;
import com.obvador.app.platform.phone.PhoneValidatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory2 implements Factory<PhoneValidator> {
    private final ValidatorModule module;

    private final Provider<PhoneValidatorProvider> provider;

    public SessionFactory2(ValidatorModule module, Provider<PhoneValidatorProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PhoneValidator get() {
        // The provider is called first, so a failure resolving it stops the call before the module
        // runs.
        return provideSession(module, provider.get());
    }

    public static SessionFactory2 create(ValidatorModule module, Provider<PhoneValidatorProvider> provider) {
        return new SessionFactory2(module, provider);
    }

    public static PhoneValidator provideSession(ValidatorModule instance,
                                                PhoneValidatorProvider phoneProvider) {
        // A null validator throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providePhoneValidator(phoneProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
