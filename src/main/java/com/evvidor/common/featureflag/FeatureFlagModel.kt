/*
 * Pairs a flag key with its mutable on/off state.
 */
package com.evvidor.common.featureflag

data class FeatureFlagModel(
    val key: String,
    var enable: Boolean
)
