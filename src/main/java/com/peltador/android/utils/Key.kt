package com.peltador.android.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class Key(
    val key: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the string is written, so a Key is exactly its text on the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
    }

    class Creator : Parcelable.Creator<Key> {
        override fun newArray(size: Int): Array<Key?> = arrayOfNulls(size)

        /**
         * A null string read back becomes an empty key.
         */
        override fun createFromParcel(`in`: Parcel): Key = Key(`in`.readString().orEmpty())
    }

    companion object {
        /**
         * Parcelable lookup needs CREATOR as a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Key> = Key.Creator()

        // Builds a key from the item's hash code followed by the index.
        fun create(index: Int, item: Any): Key = Key(keyFor(index, item))

        /** [create], under the name the list formatters use. */
        fun forItem(index: Int, item: Any): Key = create(index, item)

        /** The text of [create]'s key: the item's hash code followed by the index. */
        fun keyFor(index: Int, item: Any): String = "" + item.hashCode() + index

        /**
         * The Java callers' form: the key of [key] as the Key object itself (typed by its
         * interface, so it is passed boxed, as the lambdas taking a Key expect).
         */
        @JvmStatic
        fun create(key: String): Parcelable = Key(key)
    }
}
