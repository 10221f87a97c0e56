/*
 * Chooses Klarna promo behaviour by the current country code. Any code other than "US" opens the
 * slice-in-3 info screen and shows that threshold. "US" opens slice-in-4 and hides the promo.
 * refresh writes the threshold as whole-number text into message and sets klarnaVisible.
 */
package com.obvador.app.client.klarna.promo

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3MinimumValueProvider
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4MinimumValueProvider
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import javax.inject.Inject

class KlarnaPromoViewModelImpl @Inject constructor(
        private val getCurrentCountryConfig: GetCurrentCountryConfig,
        private val navigator : Navigator,
        private val getKlarnaSliceIn3Threshold: KlarnaSliceIn3MinimumValueProvider,
        private val getKlarnaSliceIn4Threshold: KlarnaSliceIn4MinimumValueProvider

    ) : KlarnaPromoViewModel {

    /**
     * The injected Navigator must be an ActivityNavigator; any other implementation makes the cast
     * throw ClassCastException.
     */
    override fun onInfoClicked() {
        if(getCurrentCountryConfig().countryCode != "US") {
            (navigator as ActivityNavigator).openKlarnaSliceIn3Info()
        } else {
            (navigator as ActivityNavigator).openKlarnaSliceIn4Info()
        }
    }

    override val message = MutableLiveData<String>()
    override val klarnaVisible = MutableLiveData<Boolean>()

    override fun refresh() {
        // The promo is shown outside the US only; the threshold shown depends on the country
        if(getCurrentCountryConfig().countryCode != "US") {
            klarnaVisible.value = true
            // toInt truncates rather than rounds: a minimum of 49.99 becomes 49, shown as "49".
            message.value = getKlarnaSliceIn3Threshold.getMinimumOrderValue().toInt().toString()
        } else {
            klarnaVisible.value = false
            // The message is still filled for the US even though the promo is hidden.
            message.value = getKlarnaSliceIn4Threshold.getMinimumOrderValue().toInt().toString()

        }

    }
}
