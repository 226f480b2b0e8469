/*
 * Carries the arguments of a channel detail screen and can be written to and read from a Parcel.
 * The fields are written in declaration order, and CREATOR reads them back in that same order.
 */
package com.peltador.android.follow.detail

import android.os.Parcel
import android.os.Parcelable

data class DetailBundle(
        val channelName: String,
        val channelUri: String,
        val channelDescription: String?,
        val comingFromFeed: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(channelName)
            writeString(channelUri)
            writeString(channelDescription)
            // A Parcel has no boolean write here, so the flag is stored as 1 or 0.
            writeInt(if (comingFromFeed) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DetailBundle> {
            override fun newArray(size: Int): Array<out DetailBundle?> = arrayOfNulls(size)
            override fun createFromParcel(input: Parcel) = input.run {
                // The reads must follow the write order. The name and URI must not be null, or the
                // !! throws. The description may be null, and any nonzero int reads as true.
                DetailBundle(
                        readString()!!, readString()!!, readString(), readInt() != 0
                )
            }
        }
    }
}
