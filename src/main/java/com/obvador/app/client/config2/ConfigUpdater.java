/*
 * Extends the base updater so that each updateConfigs call, after the base handling, also pushes
 * the same entries into the client's swipe, identifier, banner and payment stores.
 */
package com.obvador.app.client.config2;

import com.obvador.app.client.preferences.IdentifierStore;
import com.obvador.app.client.storage.BannerStore;
import com.obvador.app.client.storage.FeatureSettings;
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry;
import com.obvador.app.platform.util.BaseConfigUpdater;
import com.obvador.swipetohype.settings.SwipeToHypeSettings;

import java.util.List;

import javax.inject.Inject;

/**
 * The implementation of {@link BaseConfigUpdater} that also applies the
 * configs to the client's settings
 */
public class ConfigUpdater extends BaseConfigUpdater {

    private final SwipeToHypeSettings swipeStore;
    private final IdentifierStore stripeSettings;
    private final BannerStore bannerSettings;
    private final FeatureSettings paymentSettings;

    @Inject
    public ConfigUpdater(SwipeToHypeSettings swipeStore, IdentifierStore stripeSettings,
                         BannerStore bannerSettings, FeatureSettings paymentSettings) {
        this.swipeStore = swipeStore;
        this.stripeSettings = stripeSettings;
        this.bannerSettings = bannerSettings;
        this.paymentSettings = paymentSettings;
    }

    @Override
    public void updateConfigs(List<MightyBotEntry> items) {
        super.updateConfigs(items);
        // A new ConfigApplier is built on each call, so its once-only flags start cleared. A
        // stripePublishableKey entry is therefore applied again on every update, not only on the
        // first. The base call runs before the store writes.
        new ConfigApplier(swipeStore, stripeSettings, bannerSettings, paymentSettings).applyConfigs(items);
    }
}
