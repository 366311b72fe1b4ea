package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * The height of a frame: measured from its content ([Type.INTRINSIC]), a fixed [value] in dp
 * ([Type.ABSOLUTE]), or [value] times the frame's width ([Type.RATIO]).
 */
open class Height : Serializable {
    enum class Type {
        @SerializedName("intrinsic")
        INTRINSIC,

        @SerializedName("absolute")
        ABSOLUTE,

        @SerializedName("ratio")
        RATIO
    }

    var type: Type = Type.INTRINSIC
    var value: Float = 0f

    constructor()

    constructor(type: Type, value: Float) {
        this.type = type
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Height) return false
        return type == other.type && value == other.value
    }

    override fun hashCode(): Int = Objects.hash(type, value)

    companion object {
        @JvmStatic
        fun intrinsic(): Height = Height(Type.INTRINSIC, 0f)
    }
}
