/*
 * Carries a single subscriber flag through an Android Parcel, written as one byte and read back as
 * true for any nonzero byte.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SSOData(
    val isSubscriber: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSubscriber) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is the CREATOR, so Android rebuilds instances from a Parcel through
     * createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<SSOData> {
        override fun createFromParcel(parcel: Parcel): SSOData {
            return SSOData(parcel)
        }

        override fun newArray(size: Int): Array<SSOData?> {
            return arrayOfNulls(size)
        }
    }
}
