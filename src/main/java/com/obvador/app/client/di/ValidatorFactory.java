package com.obvador.app.client.di;

import com.obvador.app.platform.feature.address.mapper.AddAddressMapper;
import com.obvador.app.platform.feature.address.mapper.AddAddressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link AddAddressMapper}.
 */
public abstract class ValidatorFactory implements Factory<AddAddressMapper> {

    /**
     * This class holds only this static method. The module's result is ignored. checkoutAdapter is
     * null-checked after the module call and must itself be an AddAddressMapper.
     */
    public static AddAddressMapper provideCheckoutAdapter(AddCheckoutAddressActivityModule module, AddAddressAdapter checkoutAdapter) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideCheckoutAdapter(checkoutAdapter);
        Preconditions.checkNotNull(checkoutAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return (AddAddressMapper) checkoutAdapter;
    }
}
