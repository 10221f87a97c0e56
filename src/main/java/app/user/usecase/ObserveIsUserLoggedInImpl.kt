/*
 * Maps each emitted user to true unless its type is Guest, giving one Boolean per emission.
 */
package app.user.usecase

import app.user.model.UserType
import io.reactivex.Observable

internal class ObserveIsUserLoggedInImpl(private val observeUser: ObserveUser) : ObserveIsUserLoggedIn {

    override fun invoke(): Observable<Boolean> = observeUser.invoke()
        .map { it.userType != UserType.Guest }
}
