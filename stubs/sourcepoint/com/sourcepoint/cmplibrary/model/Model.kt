// Stand-in for Sourcepoint's message settings and user actions (called members only).
package com.sourcepoint.cmplibrary.model

enum class MessageLanguage(val value: String) {
    ENGLISH("EN")
}

enum class PMTab {
    DEFAULT
}

enum class ActionType {
    ACCEPT_ALL,
    REJECT_ALL,
    SAVE_AND_EXIT
}

class ConsentAction(val actionType: ActionType)
