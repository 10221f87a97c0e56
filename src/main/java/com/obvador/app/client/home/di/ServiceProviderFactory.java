package com.obvador.app.client.home.di;

import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link AppCloudConfigProcessor}.
 */
public final class ServiceProviderFactory implements Factory<AppCloudConfigProcessor> {

    // Module
    private final HomeModule module;

    /**
     * Constructor.
     */
    public ServiceProviderFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static ServiceProviderFactory create(HomeModule module) {
        // Returns a new factory on every call.
        return new ServiceProviderFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static AppCloudConfigProcessor provideServiceProvider(HomeModule module) {
        // The processor comes from the module's provideAccountService. Each get() calls it again,
        // since this factory caches nothing.
        AppCloudConfigProcessor result = module.provideBagService();
        // A null processor throws NullPointerException here, so injection never hands out null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AppCloudConfigProcessor get() {
        return provideServiceProvider(module);
    }
}
