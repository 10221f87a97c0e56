/*
 * Yields a String from RichRelevanceModule's provideRichRelevanceClickTrackingEndpoint, computed
 * from a Context taken from contextProvider. Each get() pulls the Context first and then asks the
 * module, so the string is derived from that Context and is not stored here.
 */
package com.obvador.app.client.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextStringFactory implements Factory<String> {
    private final RichRelevanceModule module;
    private final Provider<Context> contextProvider;

    public ContextStringFactory(RichRelevanceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextStringFactory create(RichRelevanceModule module, Provider<Context> contextProvider) {
        return new ContextStringFactory(module, contextProvider);
    }

    public static String provideString(RichRelevanceModule module, Context context) {
        // A null endpoint from the module becomes a NullPointerException with this message.
        return (String) Preconditions.checkNotNull(module.provideRichRelevanceClickTrackingEndpoint(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(this.module, this.contextProvider.get());
    }
}
