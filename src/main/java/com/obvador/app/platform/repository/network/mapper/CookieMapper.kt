package com.obvador.app.platform.repository.network.mapper

import javax.inject.Inject

/**
 * Converts the session cookies of a profile between the network and the domain form. Both forms
 * hold the cookies as their header strings, so the lists pass through unchanged (null stays null).
 */
class CookieMapper @Inject constructor() {

    fun toDomainCookies(cookies: List<String>?): List<String>? = cookies

    fun toNetworkCookies(cookies: List<String>?): List<String>? = cookies
}
