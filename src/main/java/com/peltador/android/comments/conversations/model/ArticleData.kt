/*
 * Carries the headline, links, section, comment count and last-update time of the article a
 * comment thread belongs to, and flattens them into an Android Parcel by hand. writeToParcel and
 * CREATOR must handle the same ten fields in the same order, because a Parcel stores values
 * without names.
 */
package com.peltador.android.comments.conversations.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleData(
    val headline: String,
    val uri: String? = null,
    val url: String? = null,
    val kicker: String? = null,
    val imageUrl: String? = null,
    val sectionName: String? = null,
    val storyline: String? = null,
    val totalCommentCount: Int = 0,
    val isCommentingOpened: Boolean = false,
    /**
     * Commenter time of the most recent comment in the thread, or of the root when none is newer.
     */
    val lastThreadUpdateTimestamp: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Write order is read order: a field added or moved here must change the same way in
        // createFromParcel.
        dest.writeString(headline)
        dest.writeString(uri)
        dest.writeString(url)
        dest.writeString(kicker)
        dest.writeString(imageUrl)
        dest.writeString(sectionName)
        dest.writeString(storyline)
        dest.writeInt(totalCommentCount)
        // The flag is stored as 1 or 0, and createFromParcel reads any non-zero int back as true.
        dest.writeInt(if (isCommentingOpened) 1 else 0)
        dest.writeString(lastThreadUpdateTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleData> =
            object : Parcelable.Creator<ArticleData> {
                // headline and lastThreadUpdateTimestamp are non-null, so the !! throws if either
                // slot holds null, as in a parcel not written by writeToParcel.
                override fun createFromParcel(parcel: Parcel) =
                    ArticleData(
                        headline = parcel.readString()!!,
                        uri = parcel.readString(),
                        url = parcel.readString(),
                        kicker = parcel.readString(),
                        imageUrl = parcel.readString(),
                        sectionName = parcel.readString(),
                        storyline = parcel.readString(),
                        totalCommentCount = parcel.readInt(),
                        isCommentingOpened = parcel.readInt() != 0,
                        lastThreadUpdateTimestamp = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ArticleData?> = arrayOfNulls(size)
            }
    }
}
