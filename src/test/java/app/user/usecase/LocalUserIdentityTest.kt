/*
 * Checks two user use cases through hand-written fakes. CreateAndSaveDefaultUser must save a new
 * guest with a new id on each call. ObserveUserLoggedOutImpl, built over
 * ObserveIsUserLoggedInImpl, must emit only when a logged-in user becomes a guest.
 */
package app.user.usecase

import app.user.model.User
import app.user.model.UserType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalUserIdentityTest {

    @Test
    fun `a default user is a saved guest with a fresh id each time`() {
        val saved = mutableListOf<User>()
        // The fake records each user it is given, so the test can check that both calls saved.
        val createDefaultUser = CreateAndSaveDefaultUser(object : SaveUser {
            override fun save(user: User) {
                saved += user
            }
        })

        val first = createDefaultUser.invoke()
        val second = createDefaultUser.invoke()

        assertEquals(listOf(first, second), saved)
        assertEquals(UserType.Guest, first.userType)
        assertNotEquals(first.poqUserId, second.poqUserId)
    }

    @Test
    fun `only a change from logged in to guest counts as a logout`() {
        val users = PublishSubject.create<User>()
        val observeUser = object : ObserveUser {
            override fun invoke(): Observable<User> = users
        }
        val logouts = ObserveUserLoggedOutImpl(ObserveIsUserLoggedInImpl(observeUser)).invoke().test()

        // Guest, then two logged-in kinds in a row: neither change goes from logged in to guest,
        // so there is no logout.
        users.onNext(User("1", UserType.Guest))
        users.onNext(User("1", UserType.LoggedInType.Credentials("ann", "secret")))
        users.onNext(User("1", UserType.LoggedInType.OAuth("token")))
        logouts.assertValueCount(0)
        // Logged in to guest gives one logout; the repeated guest after it adds none.
        users.onNext(User("2", UserType.Guest))
        users.onNext(User("2", UserType.Guest))

        logouts.assertValueCount(1)
    }
}
