/*
 * Wraps a Kotlin (CountryConfig, User) function as an RxJava BiFunction so it can be passed to
 * operators such as combineLatest; apply only calls the function.
 */
package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.user.UserWithCountry
import app.user.model.User
import io.reactivex.functions.BiFunction

internal class CombineFunctionAdapter(
    private val function: (CountryConfig, User) -> UserWithCountry
) : BiFunction<CountryConfig, User, UserWithCountry> {

    override fun apply(t1: CountryConfig, t2: User): UserWithCountry = function(t1, t2)
}
