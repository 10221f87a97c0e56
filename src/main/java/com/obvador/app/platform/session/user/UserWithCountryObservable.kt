package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.models.user.UserWithCountry
import io.reactivex.Observable

/**
 * This is the reactive counterpart of UserWithCountryProvider, for callers following session
 * changes.
 */
interface UserWithCountryObservable {
    /**
     * Observes the current [UserWithCountry].
     * @return an Observable that emits the current [UserWithCountry]
     */
    operator fun invoke(): Observable<UserWithCountry>
}
