package com.news.screens.repository.persistence.domain

/**
 * Makes the storage keys of cached documents, which carry the domain they belong to.
 */
interface DomainKeyProvider {
    fun getDomainFromKey(key: String): String

    fun getHashedKey(key: String): String

    fun makeCacheKey(domain: String, type: String, key: String): String
}
