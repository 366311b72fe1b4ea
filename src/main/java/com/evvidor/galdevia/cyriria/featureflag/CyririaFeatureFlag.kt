/*
 * Feature-flag enum whose keys are the constant names; with only DEFAULT, getKeys returns a
 * one-element list.
 */
package com.evvidor.galdevia.cyriria.featureflag

import com.evvidor.common.featureflag.FeatureFlagImpl

enum class CyririaFeatureFlag : FeatureFlagImpl {
    DEFAULT;

    override fun getKey(): String {
        return name
    }

    override fun getKeys(): MutableList<String> {
        return values().map { it.name }.toMutableList()
    }
}
