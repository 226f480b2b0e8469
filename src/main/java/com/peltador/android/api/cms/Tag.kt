/*
 * A tag parsed from HTML text, with Parcelable support; writeToParcel and CREATOR must write and
 * read the same fields in the same order.
 */
package com.peltador.android.api.cms

import android.os.Parcel
import android.os.Parcelable

/**
 * An HTML tag found in a text: its name, where it starts in the clean text, how many characters
 * it spans, and its attributes.
 */
data class Tag(
    val name: String? = null,
    val position: Int = 0,
    val length: Int = 0,
    val attributes: Map<String, String>? = null,
) : Parcelable {

    fun getAttribute(key: String): String? = attributes?.get(key)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(position)
        dest.writeInt(length)
        val attrs = attributes
        // The count -1 marks a null map, so a null map and an empty one come back as different
        // values.
        dest.writeInt(attrs?.size ?: -1)
        attrs?.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel): Tag {
                val name = source.readString()
                val position = source.readInt()
                val length = source.readInt()
                val size = source.readInt()
                // A negative count restores null; otherwise that many pairs are read back, in
                // written order, into a LinkedHashMap. Example: a written {href=a, rel=b} gives
                // the count 2 followed by four strings.
                val attributes = if (size < 0) null else LinkedHashMap<String, String>(size).apply {
                    repeat(size) { put(source.readString().orEmpty(), source.readString().orEmpty()) }
                }
                return Tag(name, position, length, attributes)
            }

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
