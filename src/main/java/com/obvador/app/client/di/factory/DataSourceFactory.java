/*
 * Supplies the mapper that turns lists of item DTOs into lists of bag item models. get() forwards
 * to the static method, which asks the module for the mapper on every call; the factory keeps only
 * the module reference.
 */
package com.obvador.app.client.di.factory;

import com.obvador.app.platform.domain.order.models.BagItemModel;
import com.obvador.app.platform.mapping.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto;

import java.util.List;

public final class DataSourceFactory implements Factory<Mapper<List<ItemDto>, List<BagItemModel>>> {
    private final KlarnaPaymentModule appModule;

    public DataSourceFactory(KlarnaPaymentModule appModule) {
        this.appModule = appModule;
    }

    public static DataSourceFactory create(KlarnaPaymentModule appModule) {
        return new DataSourceFactory(appModule);
    }

    public static Mapper<List<ItemDto>, List<BagItemModel>> provideDataSource(
            KlarnaPaymentModule instance) {
        // checkNotNull returns its argument unchanged when it is non-null, so the module's mapper
        // is handed out as is; a null throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProductsMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<List<ItemDto>, List<BagItemModel>> get() {
        return provideDataSource(appModule);
    }
}
