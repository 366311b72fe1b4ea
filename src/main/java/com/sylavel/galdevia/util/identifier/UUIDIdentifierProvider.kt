/*
 * Each call returns a fresh random UUID as 36-character text.
 */
package com.sylavel.galdevia.util.identifier

import java.util.UUID

/**
 * Random UUIDs.
 */
open class UUIDIdentifierProvider : IdentifierProvider {
    override fun random(): String = UUID.randomUUID().toString()
}
