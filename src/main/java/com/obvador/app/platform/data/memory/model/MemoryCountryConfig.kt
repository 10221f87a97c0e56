package com.obvador.app.platform.data.memory.model

/**
 * A country configuration as the app holds it in memory; the same fields as the domain
 * [com.obvador.app.platform.domain.country.CountryConfig].
 */
data class MemoryCountryConfig(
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
