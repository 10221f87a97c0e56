package com.obvador.app.platform.model;

/**
 * App-wide configuration: the API endpoint and the values of the selected country that the
 * application copies in at start and on every country change.
 */
public interface AppConfig {

    int getAppId();

    void setAppId(int appId);

    String getCountryName();

    void setCountryName(String countryName);

    String getCountryIsoCode();

    void setCountryIsoCode(String countryIsoCode);

    String getCurrencySign();

    void setCurrencySign(String currencySign);

    String getCurrencyCode();

    void setCurrencyCode(String currencyCode);

    /**
     * Base URL of the API.
     */
    String getApiEndpoint();

    /**
     * Format of a price in the selected currency, for String.format with the amount.
     */
    String getProductPriceStringFormat();
}
