/*
 * Makes each comment part Parcelable. A Parcel has no field names, so writeToParcel and the Parcel
 * constructor must handle the eleven fields in the same order. A new field has to go at the same
 * place in both, or every later field is read into the wrong property.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import landaZo.core.domain.appenum.ContentType

/**
 * One part of a comment: its text, an image or GIF (imageId, original size and url) or a link
 * preview (previewUrl, title, description and host).
 */
data class Content(
    val id: String?,
    val text: String?,
    val type: ContentType,
    val previewUrl: String?,
    val imageId: String?,
    val originalWidth: Int?,
    val originalHeight: Int?,
    val originalUrl: String?,
    val title: String?,
    val description: String?,
    val host: String?
) : Parcelable {

    /**
     * type travels as Serializable, which enums are, and the cast assumes a non-null value. That
     * holds because type is non-null when written. The width and height use readValue, which gives
     * back null when null was written, and the cast to Int? keeps that null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ContentType,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeSerializable(type)
        parcel.writeString(previewUrl)
        parcel.writeString(imageId)
        // writeValue stores a type tag with the value, so a null width is written as null.
        // Unboxing it for writeInt would fail instead.
        parcel.writeValue(originalWidth)
        parcel.writeValue(originalHeight)
        parcel.writeString(originalUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(host)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks for
     * on a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(parcel)
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
