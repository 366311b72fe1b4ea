/*
 * Serializable holder for one optional text value.
 */
package com.evvidor.common.podcast

import java.io.Serializable

class DoneText : Serializable {
   var text :String? =null
}
