/*
 * Looks inside JSON response bodies for a statusCode field and, when that field signals an error,
 * rewrites the HTTP response code to match it. The body is read from a clone of the buffered
 * source, so it can still be read in full further along.
 */
package com.obvador.app.client.network.interceptor

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class StatusCodeInterceptor @Inject constructor() : Interceptor {

    // Applies a "statusCode" found in a JSON body as the response code (402 excepted).
    override fun intercept(chain: Interceptor.Chain): Response {

        var response = chain.proceed(chain.request())

        response.body?.let {
            // Only media types whose subtype is json, in any case, are inspected. All other bodies
            // pass through untouched.
            if (response.body?.contentType()?.subtype?.lowercase() == "json") {
                // Defaults to 200, so a missing field, JSON that is not an object, or a parse
                // failure leaves the response code as it was.
                var statusCode = 200
                try {
                    val source = it.source()
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer()
                    // The charset falls back to UTF-8 when the content type names none.
                    val charset: Charset? = it.contentType()?.charset(Charset.forName("UTF-8"))
                    val clone = buffer.clone()
                    val buffString = clone.readString(charset!!)

                    val json = JsonParser().parse(buffString)
                    if (json is JsonObject) {
                        if (json.has("statusCode"))
                            statusCode = json.get("statusCode").asInt
                    }
                } catch (e: Exception) {
                    Log.e("Parsing status code", "Error: ${e.message}")
                } catch (e: OutOfMemoryError) {
                    Log.e("Parsing status code", "Error: ${e.message}")
                }
                // Only codes of 400 and above are applied, and 402 is excluded. For example, a
                // body with statusCode 404 turns a 200 response into a 404 with the same body. A
                // body with 402 or 302 leaves the response at 200.
                if (statusCode > 399 && statusCode != 402) {
                    val newResponseBuilder = response.newBuilder().code(statusCode).body(it)
                    response = newResponseBuilder.build()
                }
            }
        }

        return response
    }
}
