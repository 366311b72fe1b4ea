/*
 * Multiplies two Num values; Append uses it for the MUL operation.
 */
package com.welredor.queryengine.state

internal object AppendTimesLambda : (Num, Num) -> Num {
  override fun invoke(p1: Num, p2: Num): Num {
    return p1 * p2
  }
}
