/*
 * Produces a RecommendationsRepository from RichRelevanceModule's
 * provideRichRelevanceClickTracker, fed a String endpoint from endpointProvider. get() fetches the
 * endpoint and passes it on every call, so whatever the provider returns at that moment is what
 * the module receives.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.recommendations.repository.RecommendationsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringKeyedFactory implements Factory<RecommendationsRepository> {
    private final RichRelevanceModule module;
    private final Provider<String> endpointProvider;

    public StringKeyedFactory(RichRelevanceModule module, Provider<String> endpointProvider) {
        this.module = module;
        this.endpointProvider = endpointProvider;
    }

    public static StringKeyedFactory create(RichRelevanceModule module, Provider<String> endpointProvider) {
        return new StringKeyedFactory(module, endpointProvider);
    }

    public static RecommendationsRepository provideKeyed(RichRelevanceModule module, String endpoint) {
        // Throws a NullPointerException with this message if the module returns null instead of a
        // repository.
        return (RecommendationsRepository) Preconditions.checkNotNull(module.provideRichRelevanceClickTracker(endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendationsRepository get() {
        return provideKeyed(this.module, this.endpointProvider.get());
    }
}
