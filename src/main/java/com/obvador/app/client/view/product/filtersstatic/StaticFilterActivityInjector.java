/*
 * Static setters that write a GetCurrentCountryConfig and a PriceRangeViewModel into the
 * package-visible fields of MissguidedStaticFilterActivity: setFilterStore sets the country config
 * and setFilterOptions sets the price-range view model.
 */
package com.obvador.app.client.view.product.filtersstatic;

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel;

public final class StaticFilterActivityInjector {
    public static void setFilterStore(final MissguidedStaticFilterActivity instance, final GetCurrentCountryConfig currentCountryConfig) {
        instance.getCurrentCountryConfig = currentCountryConfig;
    }

    public static void setFilterOptions(final MissguidedStaticFilterActivity instance, final PriceRangeViewModel priceRangeViewModel) {
        instance.priceRangeViewModel = priceRangeViewModel;
    }
}
