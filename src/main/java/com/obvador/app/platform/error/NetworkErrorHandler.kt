package com.obvador.app.platform.error

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable
import retrofit2.HttpException
import java.net.SocketTimeoutException

/**
 * Turns a network failure into an unsuccessful [RepositoryModel], so that callers receive a value
 * with a message to show instead of an error.
 *
 * - a timeout gives [timeoutMessage];
 * - an HTTP error keeps its status code and gives the "message" field of its JSON body, or
 *   [genericMessage] when the body has none;
 * - anything else gives [genericMessage].
 */
class NetworkErrorHandler(
    private val gson: Gson,
    private val timeoutMessage: String,
    private val genericMessage: String
) {

    fun <T> handleError(throwable: Throwable): RepositoryModel<T> = when (throwable) {
        is SocketTimeoutException -> RepositoryModel.createUnsuccessfulModel(timeoutMessage)
        is HttpException -> RepositoryModel<T>(bodyMessage(throwable) ?: genericMessage, throwable.code())
        else -> RepositoryModel.createUnsuccessfulModel(genericMessage)
    }

    fun <T> handleNetworkException(throwable: Throwable): Observable<RepositoryModel<T>> =
        Observable.just(handleError(throwable))

    private fun bodyMessage(exception: HttpException): String? = try {
        val body = exception.response()?.errorBody()?.string()
        val message = body?.let { gson.fromJson(it, JsonObject::class.java) }?.get("message")
        if (message != null && message.isJsonPrimitive) message.asString else null
    } catch (e: Exception) {
        // A body that is not JSON carries no message.
        null
    }
}
