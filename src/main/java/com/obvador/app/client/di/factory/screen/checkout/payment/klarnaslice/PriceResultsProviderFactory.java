package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice;

import com.obvador.app.platform.domain.order.models.BagItemModel;
import com.obvador.app.platform.mapping.Mapper;
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Factory to provide the {@link Mapper} of item DTOs to {@link BagItemModel}s.
 */
public final class PriceResultsProviderFactory
        implements Factory<Mapper<List<ItemDto>, List<BagItemModel>>> {

    // Module
    private final KlarnaSliceInInstallmentsPaymentModule module;

    /**
     * Constructor.
     */
    public PriceResultsProviderFactory(KlarnaSliceInInstallmentsPaymentModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static PriceResultsProviderFactory create(KlarnaSliceInInstallmentsPaymentModule module) {
        return new PriceResultsProviderFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static Mapper<List<ItemDto>, List<BagItemModel>> providePriceResults(
            KlarnaSliceInInstallmentsPaymentModule module) {
        // The module supplies the mapper from a list of ItemDto to a list of BagItemModel. It
        // takes no other inputs, so this factory needs only the module.
        Mapper<List<ItemDto>, List<BagItemModel>> result = module.provideInstallmentsMapper();
        // A null mapper is refused here with NullPointerException, so injected users never receive
        // null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Mapper<List<ItemDto>, List<BagItemModel>> get() {
        // Calls the module on every get(). Nothing is memoized.
        return providePriceResults(module);
    }
}
