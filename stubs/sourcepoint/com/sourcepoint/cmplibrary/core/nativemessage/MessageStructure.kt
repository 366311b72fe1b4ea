// Stand-in for Sourcepoint's MessageStructure (a native consent message); the app only receives it.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure
