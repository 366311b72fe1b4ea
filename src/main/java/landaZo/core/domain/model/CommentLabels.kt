/*
 * The labels chosen for a comment, under one section, in a form that can travel in a Parcel. The
 * Parcel constructor reads section and then ids, the order in which writeToParcel writes them. Any
 * added field must keep the two in step.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentLabels(
    @SerializedName("section") val section: String?,
    @SerializedName("ids") val ids: List<String>?
) : Parcelable {

    /**
     * createStringArrayList returns null when writeStringList was given null, so a null ids list
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.createStringArrayList())

    /**
     * Takes a nullable Rank-style argument: null gives false, and otherwise section and ids are
     * compared by value.
     */
    fun equalsContent(other: CommentLabels?): Boolean =
        other != null && section == other.section && ids == other.ids

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section)
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommentLabels> {
        override fun createFromParcel(parcel: Parcel): CommentLabels = CommentLabels(parcel)
        override fun newArray(size: Int): Array<CommentLabels?> = arrayOfNulls(size)
    }
}
