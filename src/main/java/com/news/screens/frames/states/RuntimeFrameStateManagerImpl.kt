package com.news.screens.frames.states

/**
 * The implementation of [RuntimeFrameStateManager] that uses a [LinkedHashMap] to store
 * an internal state
 */
object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {
    private val mapStates = LinkedHashMap<String, FrameState>()

    override fun restore(id: String): FrameState? {
        return mapStates[id]
    }

    override fun store(state: FrameState) {
        // A later state with the same id replaces the earlier one. Entries live as long as this
        // object and are never removed.
        mapStates[state.id] = state
    }
}
