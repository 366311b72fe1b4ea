/*
 * Models a result that is present, absent or failed with a message, and combines two such results
 * so that errors and absence carry through a calculation. The companion object also orders these
 * results for sorting.
 */
package com.welredor.queryengine.state

sealed interface ExtendedAlgebra<out A> {

    fun <B> map(f: (A) -> B): ExtendedAlgebra<B>

    fun value(): A?

    data class Value<A> constructor(val v: A) : ExtendedAlgebra<A> {
        override fun value(): A? =
            v

        override fun <B> map(f: (A) -> B): ExtendedAlgebra<B> =
            Value<B>(f(v))
    }

    data class Error(val error: String) : ExtendedAlgebra<Nothing> {
        override fun value(): Nothing? =
            null

        override fun <B> map(f: (Nothing) -> B): ExtendedAlgebra<B> =
            this
    }

    object Null : ExtendedAlgebra<Nothing> {
        override fun value(): Nothing? =
            null

        override fun <B> map(f: (Nothing) -> B): ExtendedAlgebra<B> =
            this
    }

    companion object {

        fun <A> create(o: A?): ExtendedAlgebra<A> =
            if (o == null) Null else Value(o)

        /**
         * Outside Delta, an Error wins over a Value, two Errors keep the larger message, a Value
         * paired with Null keeps the Value, and a leading Null returns b. Under Delta, Error("b")
         * with Error("a") returns a and the reverse gives Null; a right-hand Null returns a, and a
         * left-hand Null returns Null.
         */
        fun <A> flatMap2(c: Combination, a: ExtendedAlgebra<A>, b: ExtendedAlgebra<A>, f: (A, A) -> ExtendedAlgebra<A>): ExtendedAlgebra<A> {
            val x = a
            val y = b

            return if (c == Combination.Delta && x is Error && y is Error && x.error > y.error) a
            else if (c == Combination.Delta && x is Error && y is Error && x.error < y.error) Null
            else if (c == Combination.Delta && y is Null) a
            else if (c == Combination.Delta && x is Null) Null
            else when (x) {
                is Value -> when (y) {
                    is Value -> f(x.v, y.v)
                    is Null -> a
                    is Error -> b
                }

                is Null -> b
                is Error -> when (y) {
                    is Error -> Error(maxOf(x.error, y.error))
                    else -> a
                }
            }
        }

        /**
         * Runs f only when both sides are Value and follows flatMap2's rules otherwise; for
         * example, Value(2) and Value(3) with addition give Value(5).
         */
        fun <A> map2(c: Combination, a: ExtendedAlgebra<A>, b: ExtendedAlgebra<A>, f: (A, A) -> A): ExtendedAlgebra<A> =
            flatMap2(c, a, b) { x, y -> Value(f(x, y)) }

        /**
         * Orders Null before any Value and every Value before any Error; Errors compare by
         * message, Values by their natural order.
         */
        private fun compareAlgebras(x: ExtendedAlgebra<*>, y: ExtendedAlgebra<*>): Int = when {
            x is Null && y is Null -> 0
            x is Null -> -1
            y is Null -> 1
            x is Error && y is Error -> compareValues(x.error, y.error)
            x is Error -> 1
            y is Error -> -1
            x is Value<*> && y is Value<*> -> compareValues(x.v as Comparable<Any>, y.v as Comparable<Any>)
            else -> 0
        }

        fun <A : Comparable<A>> comparator(): Comparator<ExtendedAlgebra<A>> =
            Comparator { x, y -> compareAlgebras(x, y) }
    }
}
