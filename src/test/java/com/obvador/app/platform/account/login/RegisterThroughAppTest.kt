package com.obvador.app.platform.account.login

import android.os.Looper
import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.ProfileContact
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository2.AccountRepository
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
 * Registering through the app's account repository: stubs/server stores the new account and
 * answers with its profile; the same email a second time gives the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterThroughAppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `register stores the account once`() {
        val server = StubServer.startDefault()
        try {
            val accounts = KoinJavaComponent.get(AccountRepository::class.java)
            val request = CreateProfileRequest(
                AccountDetails.create("Grace", "Hopper", "grace@example.com"),
                ProfileContact("grace@example.com", null, "grace@example.com", "hopper1"),
                false
            )

            val created = await(accounts.createProfile(request))
            assertTrue(created.isSuccess)
            assertEquals("Grace", created.data.firstName)

            val again = await(accounts.createProfile(request))
            assertFalse(again.isSuccess)
            assertEquals("An account with this email already exists", again.message)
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
