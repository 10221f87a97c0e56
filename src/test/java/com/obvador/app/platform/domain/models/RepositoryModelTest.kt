package com.obvador.app.platform.domain.models

import com.google.gson.Gson
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.poqresult.Result
import com.obvador.platform.poqresult.ResultMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
    fun `a model is successful only with the success status and keeps data or message`() {
        val success = RepositoryModel.createSuccessfulModel(listOf("a", "b"))
        assertTrue(success.isSuccessful)
        assertEquals(RepositoryModel.SUCCESS_STATUS, success.statusCode)
        assertEquals(listOf("a", "b"), success.data)

        val empty = RepositoryModel<Void>(null, RepositoryModel.SUCCESS_STATUS)
        assertTrue(empty.isSuccessful)
        assertNull(empty.data)

        val failure = RepositoryModel.createUnsuccessfulModel<List<String>>("No stock")
        assertFalse(failure.isSuccessful)
        assertEquals("No stock", failure.message)
        assertNull(failure.data as Any?)

        // With String data, a (message, status) pair is still read as a message.
        val declined = RepositoryModel<String>("PAYMENT_DECLINED", RepositoryModel.ERROR)
        assertFalse(declined.isSuccess)
        assertEquals("PAYMENT_DECLINED", declined.errorMessage)
        assertNull(declined.data)
    }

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

        assertEquals("Try again", handler.handleError<String>(httpError(500, "<html>oops</html>")).message)
        assertEquals("Try again", handler.handleError<String>(IOException("reset")).message)

        val emitted = handler.handleNetworkException<String>(SocketTimeoutException()).toList().blockingGet()
        assertEquals(listOf("Too slow"), emitted.map { it.message })
    }

    @Test
    fun `list and result mappers map each value and keep failures`() {
        val length = object : Mapper<Int, String> {
            override fun map(origin: String): Int = origin.length
        }
        val lists = ListMapper(length)
        assertEquals(listOf(1, 3, 2), lists.map(listOf("a", "abc", "ab")))
        assertEquals(emptyList<Int>(), lists(null))

        val results = ResultMapper<Int, String, String>(length)
        assertEquals(Result.Success<Int, String>(4), results.map(Result.Success("four")))
        assertEquals(Result.Failure<Int, String>("gone"), results.map(Result.Failure("gone")))
    }

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))
}
