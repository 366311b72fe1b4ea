/*
 * Represents a user with role flags, online status, a token expiration and optional SSO data, and
 * passes through an Android Parcel. The parcel constructor reads fields in the same order that
 * writeToParcel writes them. Booleans travel as single bytes, and ssoData travels as a nested
 * Parcelable. Identity rests on id alone through equals and hashCode, while equalsContent compares
 * every other field, so two equal instances can still differ in content. The companion is both the
 * Parcelable creator and the holder of a lazily built default user.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class User(
    val displayName: String?,
    val id: String?,
    val imageId: String?,
    val isAdmin: Boolean,
    val isJournalist: Boolean,
    val isModerator: Boolean,
    val isCommunityModerator: Boolean,
    val isSuperAdmin: Boolean,
    val registered: Boolean,
    val userName: String?,
    var online: Boolean,
    val tokenExpiration: Long?,
    val ssoData: SSOData? = null
) : Parcelable {
    val isStaff = isSuperAdmin || isAdmin || isJournalist || isModerator || isCommunityModerator

    /**
     * Reads must match the write order in writeToParcel exactly, because reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readParcelable(SSOData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(id)
        parcel.writeString(imageId)
        parcel.writeByte(if (isAdmin) 1 else 0)
        parcel.writeByte(if (isJournalist) 1 else 0)
        parcel.writeByte(if (isModerator) 1 else 0)
        parcel.writeByte(if (isCommunityModerator) 1 else 0)
        parcel.writeByte(if (isSuperAdmin) 1 else 0)
        parcel.writeByte(if (registered) 1 else 0)
        parcel.writeString(userName)
        parcel.writeByte(if (online) 1 else 0)
        // A null expiration is written as 0 and comes back as 0, not null, and expired() treats
        // both as expired.
        parcel.writeLong(tokenExpiration ?: 0)
        parcel.writeParcelable(ssoData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks every field except id, so it complements the id-only equals, and a null other gives
     * false.
     */
    fun equalsContent(other: User?): Boolean {
        return when {
            other == null -> false
            displayName != other.displayName -> false
            imageId != other.imageId -> false
            isAdmin != other.isAdmin -> false
            isJournalist != other.isJournalist -> false
            isModerator != other.isModerator -> false
            isCommunityModerator != other.isCommunityModerator -> false
            isSuperAdmin != other.isSuperAdmin -> false
            registered != other.registered -> false
            userName != other.userName -> false
            online != other.online -> false
            tokenExpiration != other.tokenExpiration -> false
            ssoData != other.ssoData -> false
            else -> true
        }
    }

    // Token expiration is stored in seconds; a missing expiration counts as expired.
    fun expired(): Boolean {
        // For example, an expiration of 1000 seconds becomes 1,000,000 ms and counts as expired
        // once the clock reaches that value.
        return (tokenExpiration?.times(1000L) ?: 0) <= System.currentTimeMillis()
    }

    // Users are identified by their id only.
    override fun equals(other: Any?): Boolean {
        return when (other?.javaClass) {
            // The classes must match exactly, so a subclass instance never equals a User, and two
            // null ids compare equal.
            javaClass -> id == (other as User).id
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps hashCode consistent with the id-only equals.
        return id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<User> {
        private const val DEFAULT_USER_NAME = "Unknown name"
        /**
         * Built once on first access, and its zero expiration makes expired() return true.
         */
        val DEFAULT_USER by lazy { User(DEFAULT_USER_NAME, "", "", false, false, false, false, false, false, "", true, 0, null) }

        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
