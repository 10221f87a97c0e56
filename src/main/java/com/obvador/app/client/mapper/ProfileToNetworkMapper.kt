/*
 * Converts domain AccountDetails into a MsgNetworkProfile, returned as a NetworkProfile, by
 * setting its properties one by one. Cookies are converted through CookieMapper.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.MsgNetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.repository.network.mapper.CookieMapper
import javax.inject.Inject

/**
 * Mapper to convert an account to profile.
 */
internal class ProfileToNetworkMapper @Inject constructor(private val cookieMapper: CookieMapper) : Mapper<NetworkProfile, AccountDetails> {

    override fun map(accountDetails: AccountDetails): NetworkProfile {
        // The properties are assigned inside apply on a fresh MsgNetworkProfile, so each one not
        // listed keeps that object's default value.
        return MsgNetworkProfile().apply {
            firstName = accountDetails.firstName
            lastName = accountDetails.lastName
            email = accountDetails.email
            username = accountDetails.username
            phone = accountDetails.phone
            encryptedPassword = accountDetails.encryptedPassword
            accessToken = accountDetails.accessToken
            refreshToken = accountDetails.refreshToken
            loyaltyCardNumber = accountDetails.loyaltyCardNumber
            expressCheckout = accountDetails.expressCheckout
            isNewsletterSignUp = accountDetails.isNewsletterSignUp
            storeId = accountDetails.storeId
            employeeId = accountDetails.employeeId
            isBagMerged = accountDetails.isBagMerged
            isBagMergedMessage = accountDetails.isBagMergedMessage
            cookies = cookieMapper.toNetworkCookies(accountDetails.cookies)
            // isPromotion takes the same value as isNewsletterSignUp, which is assigned a few
            // lines above.
            isPromotion = accountDetails.isNewsletterSignUp
        }
    }
}
