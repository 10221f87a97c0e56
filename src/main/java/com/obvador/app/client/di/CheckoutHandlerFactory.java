/*
 * Builds a KlarnaPromoViewModel by gathering four dependencies from providers and passing them to
 * PdpModule.provideKlarnaSliceViewModel. get() resolves each provider in a fixed order: country
 * config, navigator, then the slice-in-3 and slice-in-4 minimum value providers. It then hands
 * them to the static provide method, which rejects a null result. The static create and provide
 * methods let callers reuse the logic without holding a factory.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3MinimumValueProvider;
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4MinimumValueProvider;
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link KlarnaPromoViewModel}.
 *
 */
public final class CheckoutHandlerFactory implements Factory<KlarnaPromoViewModel> {

    /**
     * Module instance whose provideKlarnaSliceViewModel does the actual construction.
     */
    private final PdpModule module;

    private final Provider<GetCurrentCountryConfig> getCurrentCountryConfigProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<KlarnaSliceIn3MinimumValueProvider> sliceIn3MinimumValueProvider;

    private final Provider<KlarnaSliceIn4MinimumValueProvider> sliceIn4MinimumValueProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public CheckoutHandlerFactory(PdpModule module, Provider<GetCurrentCountryConfig> getCurrentCountryConfigProvider, Provider<Navigator> navigatorProvider, Provider<KlarnaSliceIn3MinimumValueProvider> sliceIn3MinimumValueProvider, Provider<KlarnaSliceIn4MinimumValueProvider> sliceIn4MinimumValueProvider) {
        this.module = module;
        this.getCurrentCountryConfigProvider = getCurrentCountryConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.sliceIn3MinimumValueProvider = sliceIn3MinimumValueProvider;
        this.sliceIn4MinimumValueProvider = sliceIn4MinimumValueProvider;
    }

    public static CheckoutHandlerFactory create(PdpModule module, Provider<GetCurrentCountryConfig> getCurrentCountryConfigProvider, Provider<Navigator> navigatorProvider, Provider<KlarnaSliceIn3MinimumValueProvider> sliceIn3MinimumValueProvider, Provider<KlarnaSliceIn4MinimumValueProvider> sliceIn4MinimumValueProvider) {
        return new CheckoutHandlerFactory(module, getCurrentCountryConfigProvider, navigatorProvider, sliceIn3MinimumValueProvider, sliceIn4MinimumValueProvider);
    }

    public static KlarnaPromoViewModel provideKlarnaSliceViewModel(PdpModule module, GetCurrentCountryConfig getCurrentCountryConfig, Navigator navigator, KlarnaSliceIn3MinimumValueProvider sliceIn3MinimumValue, KlarnaSliceIn4MinimumValueProvider sliceIn4MinimumValue) {
        // The four arguments go to the module in the order they are declared here. A null from the
        // module raises NullPointerException with the message below instead of being returned.
        return (KlarnaPromoViewModel) Preconditions.checkNotNull(module.provideKlarnaSliceViewModel(getCurrentCountryConfig, navigator, sliceIn3MinimumValue, sliceIn4MinimumValue), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KlarnaPromoViewModel get() {
        // All four providers and the module are called again on every get(); nothing is cached in
        // this factory.
        return provideKlarnaSliceViewModel(this.module, this.getCurrentCountryConfigProvider.get(), this.navigatorProvider.get(), this.sliceIn3MinimumValueProvider.get(), this.sliceIn4MinimumValueProvider.get());
    }
}
