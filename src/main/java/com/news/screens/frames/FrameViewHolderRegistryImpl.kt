package com.news.screens.frames

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * [FrameViewHolderRegistry] implementation that uses [FrameRegistry] to audit of what frames can
 * it create, thus making it less restricted.
 */
open class FrameViewHolderRegistryImpl(
    frameRegistry: FrameRegistry
) : FrameViewHolderRegistry {

    /**
     * Map between ViewType and ViewHolderFactory
     */
    private val viewHolderMap = SparseArray<FrameViewHolderFactory<*>>()

    /**
     * The Id can be any string value, for example, "my.awesome.key". The string value is not a
     * limit.
     * Map between ViewTypeId and ViewType
     */
    private val idToViewTypeMap = LinkedHashMap<String, Int>()

    /**
     * Map between ViewType and ViewTypeId
     */
    private val viewTypeToIdMap = SparseArray<String>()

    init {
        // The iteration order here fixes the numbers each id gets.
        for (entry in frameRegistry.factories) {
            val factory = entry.value.second
            register(factory)
        }
    }

    /**
     * @see FrameViewHolderRegistry.getViewType
     */
    override fun getViewType(viewTypeId: String): Int {
        val integer = idToViewTypeMap[viewTypeId]
        return integer ?: 0
    }

    /**
     * @see FrameViewHolderRegistry.getViewTypeId
     */
    override fun getViewTypeId(viewType: Int): String? {
        return viewTypeToIdMap[viewType]
    }

    /**
     * @see FrameViewHolderRegistry.makeViewHolder
     */
    override fun makeViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FrameViewHolderRegistry.FrameViewHolder<*> {
        // Only view types handed out by register have a factory here, so the view type should come
        // from getViewType for a registered id.
        return viewHolderMap[viewType].makeViewHolder(inflater, parent, getViewTypeId(viewType))
    }

    /**
     * @see FrameViewHolderRegistry.register
     */
    override fun register(factory: FrameViewHolderFactory<*>) {
        val typesIds = factory.getViewTypes()
        for (type in typesIds) {
            // A duplicate id throws, but ids of this factory that come before it stay registered.
            if (idToViewTypeMap.containsKey(type)) {
                throw RuntimeException("Key with value '$type' is already registered")
            }

            // View types are numbered from the map size plus one. For example, three ids registered
            // in order get 1, 2 and 3. Unknown ids resolve to 0 in getViewType, a value that no
            // registered id gets.
            val newViewType = idToViewTypeMap.size + 1
            idToViewTypeMap[type] = newViewType
            viewTypeToIdMap.put(newViewType, type)
            viewHolderMap.put(newViewType, factory)
        }
    }
}
