/*
 * Pairs optional primitive commands with a state payload; clean returns a copy with a cleaned
 * payload and the commands left as they are.
 */
package com.welredor.queryengine.state

import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

data class StateNode(val commands: PrimitiveCommands?, val payload: StatePayload) {

    fun clean(): StateNode = copy(payload = payload.clean())

    companion object {
        @JvmStatic
        @JvmName("apply")
        operator fun invoke(cmds: PrimitiveCommands?, payload: StatePayload): StateNode =
            StateNode(cmds, payload)
    }
}
