/*
 * Applies a list of remote configuration entries to local stores: swipe settings, the identifier
 * store, banner settings and payment feature settings. applyConfigs hands every entry to each
 * apply method, and a method acts only when the entry's key matches its own. Three keys (product
 * category, products count, publishable key) are written at most once per instance through boolean
 * flags, so the first matching entry wins. Every other key is overwritten by each later matching
 * entry. Bad numbers fall back to a default or leave the stored threshold as it was, and the loop
 * carries on.
 */
package com.obvador.app.client.config2;

import com.obvador.app.client.preferences.IdentifierStore;
import com.obvador.app.client.storage.BannerStore;
import com.obvador.app.client.storage.FeatureSettings;
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry;
import com.obvador.app.platform.util.CollectionUtils;
import com.obvador.swipetohype.settings.SwipeToHypeSettings;

import java.util.List;

import javax.inject.Inject;

/**
 * Apply the new configurations to the system
 */
public class ConfigApplier {
    private final SwipeToHypeSettings swipeStore;
    private final IdentifierStore stripeSettings;
    private final BannerStore bannerSettings;
    private final FeatureSettings paymentSettings;
    /**
     * Each flag becomes true after the first matching entry is applied and is never reset, so the
     * flags also hold across repeated applyConfigs calls on the same instance.
     */
    private boolean productCategorySet;
    private boolean productsCountSet;
    private boolean stripeKeySet;

    @Inject
    public ConfigApplier(SwipeToHypeSettings swipeStore, IdentifierStore stripeSettings,
                         BannerStore bannerSettings, FeatureSettings paymentSettings) {
        this.swipeStore = swipeStore;
        this.stripeSettings = stripeSettings;
        this.bannerSettings = bannerSettings;
        this.paymentSettings = paymentSettings;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, decimal or out-of-range text,
     * so all of these give the default. For example "12" gives 12, while "12.5" or "abc" gives
     * defaultNumber.
     */
    private int parseIntOrDefault(String numberText, int defaultNumber) {
        try {
            return Integer.parseInt(numberText);
        } catch (NumberFormatException e) {
            return defaultNumber;
        }
    }

    private void applyProductCategory(MightyBotEntry entry) {
        // A non-numeric category value stores 0; it does not skip the write.
        int productCategoryId = parseIntOrDefault(entry.getValue(), 0);
        swipeStore.setProductCategoryId(productCategoryId);
    }

    /**
     * With two tinderProductCategoryID entries holding "7" then "9", the first stores 7 and sets
     * the flag, and the second is ignored.
     */
    private void applyProductCategoryOnce(MightyBotEntry entry) {
        if (isProductCategoryPending(entry)) {
            applyProductCategory(entry);
            productCategorySet = true;
        }
    }

    private void applyEnable3DSecure(MightyBotEntry entry) {
        String keyEnable3DSecure = "enable3DSecure";
        // This match ignores case, so "ENABLE3DSECURE" also applies, unlike the exact matches in
        // the switch and the pending checks. Boolean.parseBoolean returns true only for "true" in
        // any case, so any other value, null included, disables the feature.
        if (entry.getKey().toLowerCase().equals(keyEnable3DSecure.toLowerCase()))
            paymentSettings.set3DSecureEnabled(Boolean.parseBoolean(entry.getValue()));
    }

    private void applyKlarnaPayIn3Enabled(MightyBotEntry entry) {
        String key = "isKlarnaPayIn3Enabled";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            paymentSettings.setKlarnaSliceIn3Enabled(Boolean.parseBoolean(entry.getValue()));
    }

    private void applyKlarnaPayIn4Enabled(MightyBotEntry entry) {
        String key = "isKlarnaPayIn4Enabled";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            paymentSettings.setKlarnaSliceIn4Enabled(Boolean.parseBoolean(entry.getValue()));
    }

    private void applyKlarnaPayLaterEnabled(MightyBotEntry entry) {
        String key = "isKlarnaPayLaterEnabled";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            paymentSettings.setKlarnaPayLaterEnabled(Boolean.parseBoolean(entry.getValue()));
    }

    private void applyPaypalEnabled(MightyBotEntry entry) {
        String key = "isPaypalEnabled";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            paymentSettings.setPayPalEnabled(Boolean.parseBoolean(entry.getValue()));
    }

    /**
     * A null or non-numeric value keeps the stored threshold, and the remaining entries are still
     * applied.
     */
    private void applyKlarnaPayIn3Threshold(MightyBotEntry entry) {
        String key = "klarnaPayIn3Threshold";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            try {
                // Float.parseFloat throws NullPointerException for a null value, so both exception
                // types are caught.
                paymentSettings.setKlarnaSliceIn3Threshold(Float.parseFloat(entry.getValue()));
            } catch (NumberFormatException | NullPointerException e) {
                // keeps the stored threshold
            }
    }

    private void applyKlarnaPayIn4Threshold(MightyBotEntry entry) {
        String key = "klarnaPayIn4Threshold";
        if (entry.getKey().toLowerCase().equals(key.toLowerCase()))
            try {
                paymentSettings.setKlarnaSliceIn4Threshold(Float.parseFloat(entry.getValue()));
            } catch (NumberFormatException | NullPointerException e) {
                // keeps the stored threshold
            }
    }

    private void applyNumberOfProducts(MightyBotEntry entry) {
        // A missing or malformed count falls back to 50 products, not 0.
        int numberOfProducts = parseIntOrDefault(entry.getValue(), 50);
        swipeStore.setNumberOfProductsToFetch(numberOfProducts);
    }

    private void applyNumberOfProductsOnce(MightyBotEntry entry) {
        if (isNumberOfProductsPending(entry)) {
            applyNumberOfProducts(entry);
            productsCountSet = true;
        }
    }

    private void applyPromotionBanner(MightyBotEntry entry) {
        // Keys here match exactly and with case. Unmatched keys fall through with no effect, and
        // every banner value becomes 0 when it is not an integer.
        switch (entry.getKey()) {
            case "promotionBannerPlace":
                bannerSettings.setBannerPosition(parseIntOrDefault(entry.getValue(), 0));
                break;
            case "promotionBannerType":
                bannerSettings.setBannerType(parseIntOrDefault(entry.getValue(), 0));
                break;
            case "promotionBannerTitleTopPadding":
                bannerSettings.setTitleTopPadding(parseIntOrDefault(entry.getValue(), 0));
                break;
            case "promotionBannerDescriptionBottomPadding":
                bannerSettings.setDescriptionBottomPadding(parseIntOrDefault(entry.getValue(), 0));
                break;
        }
    }

    private void applyStripeKey(MightyBotEntry entry) {
        // The value is passed on unparsed, so a null or empty value reaches the store as it is.
        stripeSettings.setIdentifier(entry.getValue());
    }

    private void applyStripeKeyOnce(MightyBotEntry entry) {
        if (isStripeKeyPending(entry)) {
            applyStripeKey(entry);
            stripeKeySet = true;
        }
    }

    private boolean isProductCategoryPending(MightyBotEntry entry) {
        // Calling equals on the literal means a null key returns false here instead of throwing.
        return !productCategorySet && "tinderProductCategoryID".equals(entry.getKey());
    }

    private boolean isNumberOfProductsPending(MightyBotEntry entry) {
        return !productsCountSet && "tinderNumberOfProductsToFetch".equals(entry.getKey());
    }

    private boolean isStripeKeyPending(MightyBotEntry entry) {
        return !stripeKeySet && "stripePublishableKey".equals(entry.getKey());
    }

    public void applyConfigs(List<MightyBotEntry> items) {
        // An empty list returns before any store is touched.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        // Every entry goes through all eleven appliers, and at most one of them matches a given
        // key, so order matters only across entries. With isPaypalEnabled "true" followed by
        // "false", the later entry leaves PayPal disabled.
        for (MightyBotEntry entry : items) {
            applyProductCategoryOnce(entry);
            applyNumberOfProductsOnce(entry);
            applyStripeKeyOnce(entry);
            applyPromotionBanner(entry);
            applyPaypalEnabled(entry);
            applyKlarnaPayIn3Enabled(entry);
            applyKlarnaPayIn3Threshold(entry);
            applyKlarnaPayIn4Enabled(entry);
            applyKlarnaPayIn4Threshold(entry);
            applyKlarnaPayLaterEnabled(entry);
            applyEnable3DSecure(entry);
        }
    }
}
