package com.welredor.queryengine.state

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

internal sealed interface CRDTGroup<K> {
    fun map(f: (CRDTState) -> CRDTState): CRDTGroup<K>

    fun collect(f: (CRDTState) -> CRDTState?): CRDTGroup<K>

    fun isEmpty(): Boolean

    fun trim(): CRDTGroup<K>

    fun clean(): CRDTGroup<K> = this

    /** Applies [f] to every state and keeps only the entries whose result is not null. */
    fun Map<K, CRDTState>.collect(f: (CRDTState) -> CRDTState?): Map<K, CRDTState> {
        // Capacity equals the source size and the load factor is 1.0, so the map never resizes
        // even when every entry is kept.
        val result = HashMap<K, CRDTState>(size, 1.0F)
        forEach { key, state -> f(state)?.let { result[key] = it } }
        return result
    }

    /** Keeps only the entries of [m] whose key is at least [cutoff]; a null [cutoff] keeps everything. */
    fun <Key : Comparable<Key>, V> trimMap(
        cutoff: Key?,
        m: Map<Key, V>,
    ): Map<Key, V> =
        if (cutoff == null) {
            m
        } else {
            // A key equal to the cutoff is kept.
            m.filterTo(HashMap(m.size, 1.0F)) { it.key >= cutoff }
        }

    /**
     * Group that keeps state for every key: [trim] never drops any entry.
     */
    data class Unbounded<K>(val value: Map<K, CRDTState>) : CRDTGroup<K> {
        override fun map(f: (CRDTState) -> CRDTState): CRDTGroup<K> = Unbounded(value.mapValues { f(it.value) })

        override fun collect(f: (CRDTState) -> CRDTState?): Unbounded<K> = Unbounded(value.collect(f))

        override fun isEmpty(): Boolean = value.isEmpty()

        override fun trim(): CRDTGroup<K> = this

        /**
         * Drops entries whose state is null and cleans the others.
         */
        override fun clean(): CRDTGroup<K> = collect { if (it.isNull) null else it.clean() }
    }

    /**
     * Group that, once trimmed, keeps only the entries whose key is at least [key].
     */
    data class Windowed<K : Comparable<K>>(
        val key: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun collect(f: (CRDTState) -> CRDTState?): CRDTGroup<K> = Windowed(key, group.collect(f))

        /**
         * A window with a cutoff set counts as non-empty even with no entries, so the cutoff isn't
         * lost.
         */
        override fun isEmpty(): Boolean = key == null && group.isEmpty()

        override fun map(f: (CRDTState) -> CRDTState): CRDTGroup<K> =
            key.let { k ->
                Windowed(k, group.mapValues { f(it.value) })
            }

        override fun trim(): CRDTGroup<K> =
            key?.let { k ->
                Windowed(group = trimMap(k, group), key = k)
            } ?: this
    }

    /**
     * Group that, once trimmed, keeps the [n] largest keys. [limit] is the smallest key that is still kept.
     */
    data class CountLimit<K : Comparable<K>>(
        val n: Int,
        val limit: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun collect(f: (CRDTState) -> CRDTState?): CRDTGroup<K> = CountLimit(n, limit, group.collect(f))

        override fun isEmpty(): Boolean = limit == null && group.isEmpty()

        override fun map(f: (CRDTState) -> CRDTState): CRDTGroup<K> =
            CountLimit(n, limit, group.mapValues { f(it.value) })

        override fun trim(): CRDTGroup<K> {
            val newLimit =
                getMax(
                    if (group.size >= n) {
                        // Ascending sort, so index size - n is the n-th largest key. For keys 1..5
                        // with n = 2 that is index 3, key 4, and 4 and 5 are kept.
                        group.keys.asSequence().sorted().elementAt(if (group.size >= n) group.size - n else 0)
                    } else {
                        null
                    },
                    limit,
                )
            return CountLimit(n = n, limit = newLimit, group = trimMap(newLimit, group))
        }
    }

    /**
     * Group that, once trimmed, keeps the largest keys until their unbounded sub-groups hold [n] distinct keys
     * together. [limit] is the smallest key that is still kept.
     */
    data class UniqueLimit<K : Comparable<K>>(
        val n: Int,
        val limit: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun collect(f: (CRDTState) -> CRDTState?): CRDTGroup<K> = UniqueLimit(n, limit, group.collect(f))

        override fun isEmpty(): Boolean = limit == null && group.isEmpty()

        override fun map(f: (CRDTState) -> CRDTState): CRDTGroup<K> = UniqueLimit(n, limit, group.mapValues { f(it.value) })

        override fun trim(): CRDTGroup<K> {
            // Walks from the largest key down. Sub-group keys are counted in a set, so a key
            // repeated across entries counts once. For keys 3, 2, 1 holding {a,b}, {b,c}, {d} and
            // n = 3, the set reaches 3 at key 2, so key 1 is dropped.
            val sorted = group.toList().sortedByDescending { it.first }
            val seen = mutableSetOf<Any?>()
            var limitKey = sorted.firstOrNull()?.first
            for ((key, state) in sorted) {
                // An entry that isn't an unbounded group adds nothing and doesn't lower the limit.
                // If the entries hold fewer than n distinct keys, no cutoff is set.
                val unbounded = state.asUnboundedGroup() ?: continue
                seen.addAll(unbounded.value.keys)
                if (seen.size >= n) {
                    limitKey = key
                    break
                }
                limitKey = key
            }

            val newLimit = getMax(if (seen.size >= n) limitKey else null, limit)
            return UniqueLimit(n, newLimit, trimMap(newLimit, group))
        }
    }
}

/**
 * Encodes through JsonElement, so it works only with the kotlinx Json format.
 */
object CRDTStateSerializer : KSerializer<CRDTState> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        SerialDescriptor("CRDTState", JsonElement.serializer().descriptor)

    override fun serialize(
        encoder: Encoder,
        value: CRDTState,
    ): Unit = encoder.encodeSerializableValue(JsonElement.serializer(), Serialize.toJson(value))

    override fun deserialize(decoder: Decoder): CRDTState =
        Parse.fromJsonElementOrThrow(decoder.decodeSerializableValue(JsonElement.serializer()))
}
