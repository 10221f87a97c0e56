/*
 * Converts a NetworkProfile, which must be a MsgNetworkProfile, into domain AccountDetails. Fields
 * are copied by position, and cookies are converted through CookieMapper.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.MsgNetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.repository.network.mapper.CookieMapper
import javax.inject.Inject

/**
 * Mapper to convert a profile into account.
 */
internal class NetworkProfileToProfileMapper @Inject constructor(private val cookieMapper: CookieMapper) : Mapper<AccountDetails, NetworkProfile> {

    override fun map(networkProfile: NetworkProfile): AccountDetails {
        // The unchecked cast throws ClassCastException for any other NetworkProfile subtype.
        val networkProfileParsed = networkProfile as MsgNetworkProfile
        // The arguments are positional for AccountDetails.build. An accountId that is null or
        // empty is passed as null, so "" never reaches the domain.
        return AccountDetails.build(networkProfileParsed.firstName, networkProfileParsed.lastName,
                networkProfileParsed.email, networkProfileParsed.username, networkProfileParsed.phone, networkProfileParsed.encryptedPassword,
                networkProfileParsed.accessToken, networkProfileParsed.refreshToken,
                networkProfileParsed.loyaltyCardNumber, networkProfileParsed.expressCheckout,
                networkProfileParsed.isPromotion, networkProfileParsed.storeId, networkProfileParsed.employeeId,
                networkProfileParsed.isBagMerged, networkProfileParsed.isBagMergedMessage,
                cookieMapper.toDomainCookies(networkProfileParsed.cookies),
                if (networkProfileParsed.accountId.isNullOrEmpty()) null else networkProfileParsed.accountId)
    }
}
