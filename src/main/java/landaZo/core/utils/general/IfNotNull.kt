/*
 * Runs a block only when every one of its one to four arguments is non-null. The first two are
 * bounded to Any and reach the block as non-null types. The third and fourth are checked too, but
 * their type parameters are unbounded, so the block sees them with whatever type the caller
 * inferred.
 */
package landaZo.core.utils.general

internal inline fun <T1 : Any, T2 : Any, T3, T4> ifNotNull(
    p1: T1?,
    p2: T2?,
    p3: T3,
    p4: T4,
    block: (T1, T2, T3, T4) -> Unit
) {
    if (p1 != null && p2 != null && p3 != null && p4 != null) {
        block(p1, p2, p3, p4)
    }
}

internal inline fun <T1 : Any, T2 : Any, T3> ifNotNull(
    p1: T1?,
    p2: T2?,
    p3: T3,
    block: (T1, T2, T3) -> Unit
) {
    if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    }
}

internal inline fun <T1 : Any, T2 : Any> ifNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) {
        block(p1, p2)
    }
}

internal inline fun <T : Any> ifNotNull(p: T?, block: (T) -> Unit) {
    if (p != null) {
        block(p)
    }
}
