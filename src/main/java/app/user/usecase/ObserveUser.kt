package app.user.usecase

import app.user.model.User
import io.reactivex.Observable

/**
 * Observes the current user based on [CountryConfig].
 */
interface ObserveUser {
    /**
     * @return [User] flow
     */
    operator fun invoke(): Observable<User>
}
