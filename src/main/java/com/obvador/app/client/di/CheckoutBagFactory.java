package com.obvador.app.client.di;

import com.obvador.app.platform.domain.bag.model.Bag;
import com.obvador.app.platform.feature.bag.domain.BagImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Bag through CountrySwitcherModule's provideCountrySwitcherItemBinder, fed a BagImpl
 * from its provider.
 */
public final class CheckoutBagFactory implements Factory<Bag> {
    private final CountrySwitcherModule module;
    private final Provider<BagImpl> bagProvider;

    public CheckoutBagFactory(CountrySwitcherModule module, Provider<BagImpl> bagProvider) {
        this.module = module;
        this.bagProvider = bagProvider;
    }

    public static CheckoutBagFactory create(CountrySwitcherModule module, Provider<BagImpl> bagProvider) {
        return new CheckoutBagFactory(module, bagProvider);
    }

    /**
     * A null result from the module is rejected with NullPointerException. Each get() asks the
     * provider and the module again.
     */
    public static Bag provideBag(CountrySwitcherModule module, BagImpl bag) {
        return (Bag) Preconditions.checkNotNull(module.provideCountrySwitcherItemBinder(bag), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Bag get() {
        return provideBag(this.module, this.bagProvider.get());
    }
}
