/*
 * Defines what a state node carries, which is either a tuple of per-position numeric results or a
 * group of CRDT states keyed by string or number.
 */
package com.welredor.queryengine.state

sealed interface StatePayload {

    fun isEmpty(): Boolean

    fun clean(): StatePayload

    data class Tuple(val value: List<ExtendedAlgebra<Num>>) : StatePayload {
        override fun isEmpty(): Boolean = value.isEmpty()

        override fun clean(): Tuple = this

        companion object {
            /**
             * Wraps each number as a Value, so a tuple built here holds no Null or Error entries.
             */
            fun values(ls: List<Num>): Tuple =
                Tuple(ls.map { ExtendedAlgebra.Value(it) })
        }
    }

    /**
     * Each group operation delegates to the wrapped CRDTGroup and rewraps the result through
     * withValue, so each subclass keeps its own key type and class.
     */
    sealed interface StateGroupPayload<K> : StatePayload {
        val value: CRDTGroup<K>

        fun collect(f: (CRDTState) -> CRDTState?): StatePayload = withValue(value.collect(f))

        override fun clean(): StateGroupPayload<K> = withValue(value.clean())

        fun map(f: (CRDTState) -> CRDTState): StateGroupPayload<K> = withValue(value.map(f))

        fun withValue(v: CRDTGroup<K>): StateGroupPayload<K>

        override fun isEmpty(): Boolean = value.isEmpty()
    }

    data class StringGroup(override val value: CRDTGroup<String>) : StateGroupPayload<String> {
        constructor(m: Map<String, CRDTState>) : this(CRDTGroup.Unbounded(m))
        override fun withValue(v: CRDTGroup<String>): StringGroup = copy(value = v)
    }

    data class NumberGroup(override val value: CRDTGroup<Num>) : StateGroupPayload<Num> {
        constructor(m: Map<Num, CRDTState>) : this(CRDTGroup.Unbounded(m))
        override fun withValue(v: CRDTGroup<Num>): NumberGroup = copy(value = v)
    }
}
