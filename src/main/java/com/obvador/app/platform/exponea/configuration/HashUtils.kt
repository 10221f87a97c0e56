/*
 * Hashes a string with MessageDigest and writes the result as lowercase hex, two digits per byte,
 * so a SHA-256 hash is 64 characters long.
 */
package com.obvador.app.platform.exponea.configuration

import java.security.MessageDigest

private fun digest(input: String, algorithm: String): String {
    fun Byte.toHex() = java.lang.String.format("%02x", this)
    val messageDigest = MessageDigest.getInstance(algorithm)
    val array = messageDigest.digest(input.toByteArray())
    return array.fold("", { total, next -> total + next.toHex() })
}

fun String.sha256(): String = digest(this, "SHA-256")
