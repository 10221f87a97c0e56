package com.obvador.app.platform.domain.country

/**
 * Configuration of one country the app can run in: ids and codes sent to the API, currency and the
 * per-country app settings.
 *
 * @property id identifier of this configuration.
 * @property countryId numeric country id used in API paths and headers.
 * @property country app identifier key of the country, used to store the user per country.
 * @property countryCode two-letter country code, e.g. "GB" or "US".
 * @property countryName display name of the country.
 * @property isoCode ISO code of the country.
 * @property code language/country code sent with authentication headers.
 * @property currency currency sent to analytics.
 * @property currencyCode ISO currency code, e.g. "GBP".
 * @property currencySign currency symbol, e.g. "£".
 * @property appId app id sent to the API.
 * @property appIdentifier app identifier header value.
 * @property versionCode version code header value.
 * @property facebookAppId Facebook app id of this country.
 * @property identity identity handed to the identity listeners when this country is selected.
 * @property isAccountEnabled whether the account tab is shown for this country.
 */
data class CountryConfig(
    val id: String,
    val countryId: Int,
    val country: String,
    val countryCode: String,
    val countryName: String,
    val isoCode: String,
    val code: String,
    val currency: String,
    val currencyCode: String,
    val currencySign: String,
    val appId: Int,
    val appIdentifier: String,
    val versionCode: String,
    val facebookAppId: String,
    val identity: String,
    val isAccountEnabled: Boolean
)
