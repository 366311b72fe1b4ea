package com.welredor.android

/** Another id under which the user is known, e.g. ("vxid", the account id). */
class Alias private constructor(val type: String, val value: String) {
    override fun equals(other: Any?): Boolean = other is Alias && other.type == type && other.value == value

    override fun hashCode(): Int = 31 * type.hashCode() + value.hashCode()

    override fun toString(): String = "Alias($type=$value)"

    companion object {
        @JvmStatic
        fun create(type: String, value: String): Alias = Alias(type, value)
    }
}
