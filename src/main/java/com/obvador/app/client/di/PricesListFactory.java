/*
 * Supplies a Mapper from a list of ItemDto to a list of BagItemModel via CheckoutModule's
 * bagItemsMapper, which get() calls each time with no caching.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.domain.order.models.BagItemModel;
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PricesListFactory implements Factory<Mapper<List<ItemDto>, List<BagItemModel>>> {
    private final CheckoutModule module;

    public PricesListFactory(CheckoutModule module) {
        this.module = module;
    }

    public static PricesListFactory create(CheckoutModule module) {
        return new PricesListFactory(module);
    }

    public static Mapper<List<ItemDto>, List<BagItemModel>> providePrices(CheckoutModule module) {
        // The raw cast carries no runtime check of the list element types; checkNotNull still
        // throws with this message on a null mapper.
        return (Mapper) Preconditions.checkNotNull(module.bagItemsMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<List<ItemDto>, List<BagItemModel>> get() {
        return providePrices(this.module);
    }
}
