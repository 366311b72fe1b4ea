/*
 * A comment's up and down counts together with the current user's vote. All three fields are var,
 * so they can change without a copy. It is Parcelable, with the three ints written and read in one
 * order.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * rankedByCurrentUser is 1 for a like, -1 for a dislike and 0 for neither.
 */
data class Rank(
    var rankedByCurrentUser: Int,
    var down: Int,
    var up: Int
) : Parcelable {

    /**
     * Reads in the order that writeToParcel writes: rankedByCurrentUser, down, up. Swapping any of
     * them would mix up the counts.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    /**
     * Compares all three fields by value: Rank(1, 0, 5) matches Rank(1, 0, 5) but not Rank(0, 0,
     * 5), and null gives false.
     */
    fun equalsContent(other: Rank?): Boolean =
        other != null && rankedByCurrentUser == other.rankedByCurrentUser && down == other.down && up == other.up

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rankedByCurrentUser)
        parcel.writeInt(down)
        parcel.writeInt(up)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank = Rank(parcel)
        override fun newArray(size: Int): Array<Rank?> = arrayOfNulls(size)
    }
}
