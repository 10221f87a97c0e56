/*
 * Observes the current user together with the current country config by combining the two streams
 * into UserWithCountry values.
 */
package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.user.UserWithCountry
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase
import app.user.model.User
import app.user.usecase.ObserveUser
import io.reactivex.Observable

/**
 * Provides the ability to observe the current [UserWithCountry].
 */
class UserWithCountryObservableImpl(
    private val observeUser: ObserveUser,
    private val observeCurrentCurrentCountryConfig: ObserveAppInfoUseCase
) : UserWithCountryObservable {

    /**
     * combineLatest emits nothing until both sources have emitted at least once. After that it
     * emits a new pair whenever either one changes, reusing the other's latest value.
     */
    override fun invoke(): Observable<UserWithCountry> = Observable.combineLatest(
        observeCurrentCurrentCountryConfig(),
        observeUser(),
        CombineFunctionAdapter(UserWithCountryFactory)
    )

    /**
     * A single stateless instance is shared by every call and only builds the pair.
     */
    private object UserWithCountryFactory : Function2<CountryConfig, User, UserWithCountry> {
        override fun invoke(p1: CountryConfig, p2: User)
            = UserWithCountry(countryConfig = p1, user = p2)
    }
}
