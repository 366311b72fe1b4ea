/*
 * Builds and reads cache keys of the form domain, separator, type, a dash, then the lowercase hex
 * SHA-256 of the item key. makeCacheKey relies on getHashedKey for the last part. getDomainFromKey
 * recovers the domain by splitting on the same DOMAIN_SEPARATOR, so the two must keep sharing it.
 */
package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

open class DomainKeyProviderImpl : DomainKeyProvider {

    open val DOMAIN_SEPARATOR = "-_-_-_"
    open val SHA_ALGORITHM = "SHA-256"

    override fun getDomainFromKey(key: String): String {
        // The separator is used as a regex, but its characters have no special meaning there. So
        // "news-_-_-_app-ab" yields "news". An empty key leaves no parts after the trim and
        // returns "".
        val result = key.split(Regex(DOMAIN_SEPARATOR)).dropLastWhile { it.isEmpty() }
        return if (result.isNotEmpty()) result[0] else ""
    }

    override fun getHashedKey(key: String): String {
        return try {
            val digest: MessageDigest = MessageDigest.getInstance(SHA_ALGORITHM)
            digest.update(key.toByteArray(Charset.defaultCharset()))
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking maps a negative byte into 0..255, and padding keeps two digits. So byte
                // -1 gives "ff" and byte 10 gives "0a".
                var h: String = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) {
                    h = "0$h"
                }
                hexString.append(h)
            }
            hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            // Returns the unhashed key when the digest algorithm is unavailable.
            key
        }
    }

    override fun makeCacheKey(domain: String, type: String, key: String): String {
        return getHashedKey(key)
            .trim()
            .replace("=", "_")
            .replace("+", "_")
            .replace("/", "_")
            .let { hashedKey ->
                StringBuilder()
                    .append(domain.trim())
                    .append(DOMAIN_SEPARATOR)
                    .append(type.trim())
                    .append('-')
                    .append(hashedKey)
                    .toString()
                    .replace(" ", "_")
                    .lowercase(Locale.getDefault())
            }
    }
}
