/*
 * Fallback segments pair used when the repository yields nothing: an empty key and no segment ids.
 */
package com.welredor.android.engine

import kotlin.Pair

internal object EmptySegmentsSupplier : () -> Pair<String, List<Int>> {
    override fun invoke(): Pair<String, List<Int>> {
        return "" to listOf()
    }
}
