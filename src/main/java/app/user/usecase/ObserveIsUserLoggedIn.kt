package app.user.usecase

import io.reactivex.Observable

/**
 * Observes if the user is logged in.
 */
interface ObserveIsUserLoggedIn {
    /**
     * @return Is user logged in flow.
     */
    operator fun invoke(): Observable<Boolean>
}
