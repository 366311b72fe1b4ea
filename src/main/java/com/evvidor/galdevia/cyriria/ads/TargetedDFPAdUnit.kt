/*
 * An ad unit that carries optional key-value targeting pairs, empty by default.
 */
package com.evvidor.galdevia.cyriria.ads

import com.sylavel.ads.google.adunits.DFPAdUnit

class TargetedDFPAdUnit : DFPAdUnit() {

    val customTarget: Map<String, String>? = mapOf()

}
