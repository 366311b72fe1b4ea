package com.evvidor.common.featureflag

/**
 * An app's set of feature flags, usually an enum: each constant's key, and the keys of all of
 * them ("DEFAULT" among them, which is never stored).
 */
interface FeatureFlagImpl {
    fun getKey(): String
    fun getKeys(): MutableList<String>
}
