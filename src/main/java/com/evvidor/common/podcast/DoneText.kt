package com.evvidor.common.podcast

/**
 * Holds a single nullable text, null until set.
 */
class DoneText {
   var text :String? =null
}
