package com.obvador.app.platform.account.login

import android.os.Looper
import app.user.model.UserType
import app.user.usecase.GetUser
import app.user.usecase.IsUserLoggedIn
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The login the login view model runs, through the app's own wiring: the login use case
 * (ProfileSource) sends the credentials to stubs/server, which checks them; wrong ones come back
 * with the server's message, good ones with the profile, which saved makes the local user a
 * logged-in one.
 */
@RunWith(RobolectricTestRunner::class)
class LoginThroughAppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `wrong credentials give the server's message, good ones log the user in`() {
        val server = StubServer.startDefault()
        try {
            val login = KoinJavaComponent.get(ProfileSource::class.java)

            val wrong = await(login.execute(LoginRequest("ada@example.com", "wrong-one")))
            assertFalse(wrong.isSuccess)
            assertEquals("Your email or password is incorrect", wrong.message)
            assertFalse(KoinJavaComponent.get(IsUserLoggedIn::class.java).invoke())

            val good = await(login.execute(LoginRequest("ada@example.com", "secret1")))
            assertTrue(good.isSuccess)
            assertEquals("Ada", good.data.firstName)
            await(KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(good.data))

            assertTrue(KoinJavaComponent.get(IsUserLoggedIn::class.java).invoke())
            assertTrue(KoinJavaComponent.get(GetUser::class.java).invoke().userType !is UserType.Guest)
        } finally {
            server.stop()
        }
    }

    private fun <T> await(source: Observable<RepositoryModel<T>>): RepositoryModel<T> {
        val observer = source.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        observer.assertNoErrors()
        return observer.values().first()
    }
}
