package com.sylavel.galdevia.util.identifier

/**
 * Makes identifiers that are not used twice.
 */
interface IdentifierProvider {
    fun random(): String
}
