/*
 * Copies every field of the in-memory country configuration into the domain CountryConfig under
 * the same name, with no conversion. The two types must therefore keep matching field names and
 * types, and a field added to one has to be added here too.
 */
package com.obvador.app.platform.data.memory

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a [MemoryCountryConfig] to the domain [CountryConfig], field by field.
 */
class CountryConfigMemoryMapper : Mapper<CountryConfig, MemoryCountryConfig> {

    /**
     * Named arguments keep each value bound to its field even if the constructor's parameter order
     * changes.
     */
    override fun map(origin: MemoryCountryConfig): CountryConfig = CountryConfig(
        id = origin.id,
        countryId = origin.countryId,
        country = origin.country,
        countryCode = origin.countryCode,
        countryName = origin.countryName,
        isoCode = origin.isoCode,
        code = origin.code,
        currency = origin.currency,
        currencyCode = origin.currencyCode,
        currencySign = origin.currencySign,
        appId = origin.appId,
        appIdentifier = origin.appIdentifier,
        versionCode = origin.versionCode,
        facebookAppId = origin.facebookAppId,
        identity = origin.identity,
        isAccountEnabled = origin.isAccountEnabled
    )
}
