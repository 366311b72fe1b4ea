/*
 * Returns the larger of two Num values; Join uses it for MUL.
 */
package com.welredor.queryengine.state

import kotlin.comparisons.maxOf

internal object JoinMaxAltLambda : (Num, Num) -> Num {
  override fun invoke(p1: Num, p2: Num): Num {
    return maxOf(p1, p2)
  }
}
