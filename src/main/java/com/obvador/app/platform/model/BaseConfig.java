/*
 * Holds the selected country's values in plain mutable fields, which stay null or 0 until their
 * setters run. The API endpoint is read once from resources in the constructor. The price format
 * is built on each call from the current currency sign, so it follows later setCurrencySign calls.
 */
package com.obvador.app.platform.model;

import android.content.Context;

import com.obvador.app.platform.AppStringResourceIds;

/**
 * AppConfig that keeps the country values in memory and reads the API endpoint from the
 * string resource api_endpoint.
 */
public class BaseConfig implements AppConfig {

    /**
     * Final: a changed endpoint resource only takes effect in a new BaseConfig.
     */
    private final String apiEndpoint;

    /**
     * 0 until setAppId is called.
     */
    private int appId;

    private String countryName;

    private String countryIsoCode;

    private String currencySign;

    private String currencyCode;

    public BaseConfig(Context context) {
        apiEndpoint = context.getString(AppStringResourceIds.api_endpoint);
    }

    @Override
    public int getAppId() {
        return appId;
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    @Override
    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    @Override
    public String getCurrencySign() {
        return currencySign;
    }

    @Override
    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getApiEndpoint() {
        return apiEndpoint;
    }

    /**
     * The currency sign of the selected country before the amount with two decimals, e.g. "£%.2f".
     */
    @Override
    public String getProductPriceStringFormat() {
        // A null sign yields "%.2f" alone, so String.format turns 12.5 into "12.50" with no
        // symbol.
        return (currencySign == null ? "" : currencySign) + "%.2f";
    }
}
