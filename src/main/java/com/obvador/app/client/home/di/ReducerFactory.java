package com.obvador.app.client.home.di;

import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link BaseViewHolderFactory} of {@link Banner}s.
 */
public final class ReducerFactory implements Factory<BaseViewHolderFactory<Banner>> {

    // Module
    private final HomeModule module;

    // Provider of paged request
    private final Provider<PagedRequest<Banner>> pagedRequestProvider;

    /**
     * Constructor.
     */
    public ReducerFactory(HomeModule module,
                          Provider<PagedRequest<Banner>> pagedRequestProvider) {
        this.module = module;
        // The paged request is held as a Provider and resolved only in get(), so it is not created
        // when the factory is built.
        this.pagedRequestProvider = pagedRequestProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param pagedRequestProvider the paged request provider.
     * @return the new instance.
     */
    public static ReducerFactory create(HomeModule module,
                                        Provider<PagedRequest<Banner>> pagedRequestProvider) {
        return new ReducerFactory(module, pagedRequestProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param pagedRequest the paged request.
     * @return the result.
     */
    public static BaseViewHolderFactory<Banner> provideReducer(HomeModule module,
                                                               PagedRequest<Banner> pagedRequest) {
        // The view holder factory is built from the paged request. A null result is rejected on
        // the next line with NullPointerException.
        BaseViewHolderFactory<Banner> result = module.provideHomeItemViewHolderFactory(pagedRequest);
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public BaseViewHolderFactory<Banner> get() {
        // Each get() first asks for a paged request, then passes it to the module.
        return provideReducer(module, pagedRequestProvider.get());
    }
}
