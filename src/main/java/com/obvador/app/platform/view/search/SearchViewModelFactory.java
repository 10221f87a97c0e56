/*
 * Dagger factory that builds a new SearchViewModel on every get call, passing the current values
 * of its two providers: a CartDataSource from settingsProvider and a Navigator from
 * repositoryProvider.
 */
package com.obvador.app.platform.view.search;

import com.obvador.app.platform.core.source.CartDataSource;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<CartDataSource> settingsProvider;
    private final Provider<Navigator> repositoryProvider;

    public SearchViewModelFactory(Provider<CartDataSource> settingsProvider,
                                  Provider<Navigator> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchViewModelFactory create(Provider<CartDataSource> settingsProvider,
                                                Provider<Navigator> repositoryProvider) {
        return new SearchViewModelFactory(settingsProvider, repositoryProvider);
    }

    @Override
    public SearchViewModel get() {
        // Providers are queried on each call, so their scoping decides whether instances are
        // shared between view models.
        return new SearchViewModel(settingsProvider.get(), repositoryProvider.get());
    }
}
