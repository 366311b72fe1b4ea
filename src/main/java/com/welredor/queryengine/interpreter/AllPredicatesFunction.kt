/*
 * Adapts Predicates.allPredicates to the Function2 interface.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.Predicates
import com.welredor.queryengine.queries.PropertyIdentifier

private class AllPredicatesFunction(
    private val predicates: Predicates
) : Function2<PropertyIdentifier, List<*>, Function1<*, Any>> {

    /**
     * Passes both arguments through unchanged and returns the function that allPredicates builds.
     */
    override operator fun invoke(p1: PropertyIdentifier, p2: List<*>) = predicates.allPredicates(p1, p2)
}
