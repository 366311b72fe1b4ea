/*
 * Provides lexicographic comparison of lists and a maximum that tolerates nulls.
 */
package com.welredor.queryengine.state

private fun <A> compareLists(comp: Comparator<A>, x: List<A>, y: List<A>): Int =
    if (x === y) 0 else compareElements(comp, x, y)

/**
 * Compares element pairs until one differs; a list that runs out first is smaller, so [1,2] <
 * [1,2,3].
 */
private fun <A> compareElements(comp: Comparator<A>, xs: List<A>, ys: List<A>): Int {
    var left = xs
    var right = ys
    while (left.isNotEmpty()) {
        if (right.isEmpty()) return 1
        val el1 = left.first()
        val el2 = right.first()
        val cmp = comp.compare(el1, el2)
        if (cmp != 0) return cmp

        left = left.drop(1)
        right = right.drop(1)
    }
    return if (right.isEmpty()) 0 else -1
}

/**
 * A null argument yields the other argument, and two nulls give null.
 */
fun <K : Comparable<K>> getMax(k0: K?, k1: K?): K? =
    if (k0 == null) k1 else if (k1 == null) k0 else maxOf(k0, k1)

fun <A> listComparator(elComp: Comparator<A>): Comparator<List<A>> =
    Comparator { x, y -> compareLists(elComp, x, y) }
