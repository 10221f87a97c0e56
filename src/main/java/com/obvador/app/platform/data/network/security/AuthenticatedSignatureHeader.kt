package com.obvador.app.platform.data.network.security

import android.util.Base64
import java.security.MessageDigest
import okhttp3.RequestBody
import okio.Buffer

/**
 * Value of the request signature header: a digest over the request body and the user id.
 */
class AuthenticatedSignatureHeader {

    fun generate(body: RequestBody?, userId: String): String {
        val buffer = Buffer()
        body?.writeTo(buffer)
        buffer.writeUtf8(userId)
        val digest = MessageDigest.getInstance("SHA-256").digest(buffer.readByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
