/*
 * Checks how NetworkErrorHandler turns thrown errors into unsuccessful models. A timeout takes the
 * timeout message. An HTTP error keeps its status code and the message field of its JSON body. An
 * unparseable body or a plain IOException takes the generic message.
 */
package com.obvador.app.platform.domain.models

import com.google.gson.Gson
import com.obvador.app.platform.error.NetworkErrorHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryModelTest {

    @Test
    fun `network failures become unsuccessful models with a message to show`() {
        val handler = NetworkErrorHandler(Gson(), timeoutMessage = "Too slow", genericMessage = "Try again")

        val timeout = handler.handleError<String>(SocketTimeoutException())
        assertFalse(timeout.isSuccessful)
        assertEquals("Too slow", timeout.message)

        val http = handler.handleError<String>(httpError(409, """{"message":"Voucher expired"}"""))
        assertFalse(http.isSuccessful)
        assertEquals(409, http.statusCode)
        assertEquals("Voucher expired", http.message)

        // An HTML body has no JSON message field to read, so the generic message is used.
        assertEquals("Try again", handler.handleError<String>(httpError(500, "<html>oops</html>")).message)
        assertEquals("Try again", handler.handleError<String>(IOException("reset")).message)

        // toList collects every emission, so the assertion also requires exactly one model to be
        // emitted.
        val emitted = handler.handleNetworkException<String>(SocketTimeoutException()).toList().blockingGet()
        assertEquals(listOf("Too slow"), emitted.map { it.message })
    }

    /**
     * Builds the exception Retrofit throws for an error response with the given code and a
     * JSON-typed body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))
}
