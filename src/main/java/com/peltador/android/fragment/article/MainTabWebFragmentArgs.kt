/*
 * Carries a web tab's URL, referral source and section name as a Parcelable. Parcels are read by
 * position, so writeToParcel and createFromParcel must handle the three strings in the same order.
 */
package com.peltador.android.fragment.article

import android.os.Parcel
import android.os.Parcelable

data class MainTabWebFragmentArgs(
    val url: String,
    val referringSource: String,
    val sectionFriendlyName: String,
) : Parcelable {

    companion object {
        const val ARGS_KEY = "MainTabWebFragmentArgs"

        @JvmField
        val CREATOR: Parcelable.Creator<MainTabWebFragmentArgs> =
            object : Parcelable.Creator<MainTabWebFragmentArgs> {
                override fun createFromParcel(parcel: Parcel): MainTabWebFragmentArgs =
                    MainTabWebFragmentArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)


                override fun newArray(size: Int): Array<MainTabWebFragmentArgs?> =
                    arrayOfNulls(size)

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(referringSource)
        out.writeString(sectionFriendlyName)
    }
}
