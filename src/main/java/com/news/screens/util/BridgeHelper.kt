/*
 * Wraps the Bridge library to move Bundle state out of, and back into, a plain Bundle.
 */
package com.news.screens.util

import android.os.Bundle
import com.livefront.bridge.Bridge

object BridgeHelper {
  fun persist(bundle: Bundle): Bundle {
    val outState = Bundle()
    Bridge.saveInstanceState(bundle, outState)
    return outState
  }

  /**
   * Returns a copy of the input, merged with the entries Bridge restores, and without the Bridge
   * key entry.
   */
  fun restore(bundle: Bundle): Bundle {
    val restoredBundle = Bundle()
    restoredBundle.putAll(bundle)

    val bridgeBundle = Bundle()
    Bridge.restoreInstanceState(bridgeBundle, bundle)
    restoredBundle.putAll(bridgeBundle)
    restoredBundle.remove(BRIDGE_KEY)

    return restoredBundle
  }

  private const val BRIDGE_KEY = "uuid_android.os.Bundle"
}
