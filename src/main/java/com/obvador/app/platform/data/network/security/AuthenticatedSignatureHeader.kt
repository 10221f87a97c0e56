package com.obvador.app.platform.data.network.security

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.RequestBody
import okio.Buffer

/**
 * Value of the request signature header: an HMAC-SHA256 over the request body and the user id,
 * keyed with the key material held by [Se4cur3].
 */
class AuthenticatedSignatureHeader {

    fun generate(body: RequestBody?, userId: String): String {
        val buffer = Buffer()
        body?.writeTo(buffer)
        buffer.writeUtf8(userId)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(Se4cur3.keyMaterial, "HmacSHA256")) }
        val digest = mac.doFinal(buffer.readByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
