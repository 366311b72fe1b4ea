package com.evvidor.common.model

import com.news.screens.models.base.FrameParams

/**
 * Params of a frame that shows only when its filter holds (see FilterUtils).
 */
open class FilterParams(frameParams: FilterParams) : FrameParams(frameParams) {
    var filters: CompositeFilter? = null

    class CompositeFilter {
        var conditions: List<Filter>? = null
    }

    /**
     * One condition: the key names the rule ("disabled", "withDJUserRoles", "withPaywall",
     * "expiration-date", ...), the value is its argument.
     */
    class Filter {
        var key: String = ""
        var value: String = ""
    }
}
