package com.peltador.android.api.cms

import android.os.Parcel
import android.os.Parcelable

/**
 * A text with its HTML markup taken out: the clean text, and the tags that stood in it, placed by
 * their positions in the clean text.
 */
data class ParsedHtmlText(
    val cleanText: String? = null,
    val tags: List<Tag>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cleanText)
        dest.writeTypedList(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParsedHtmlText> = object : Parcelable.Creator<ParsedHtmlText> {
            override fun createFromParcel(source: Parcel): ParsedHtmlText =
                ParsedHtmlText(source.readString(), source.createTypedArrayList(Tag.CREATOR))

            override fun newArray(size: Int): Array<ParsedHtmlText?> = arrayOfNulls(size)
        }
    }
}
