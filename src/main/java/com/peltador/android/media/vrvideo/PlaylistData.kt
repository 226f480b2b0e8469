package com.peltador.android.media.vrvideo

import android.os.Parcel
import android.os.Parcelable
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionQueryData
import com.peltador.android.api.cms.SectionQueryType
import com.peltador.android.section.sectionfront.SectionFrontKey

data class PlaylistData(
    private val name: String,
    private val id: Long,
    private val uri: String,
    private val referringSource: String?
) : Parcelable {
    /**
     * The id is not used here; the key is built only from the uri (also the front's stored name), name and referring
     * source.
     */
    fun toSectionFront(): SectionFrontKey {
        val sectionQueryData = SectionQueryData(SectionQueryType.VIDEO_PLAY_LIST, uri)
        return SectionFrontKey.create(
            SectionMeta(
                getReferringSource(),
                name,
                url = uri,
                queryData = sectionQueryData,
                // The store keeps each front under its section's name: the playlist's is its collection.
                name = uri
            )
        )
    }

    override fun describeContents() = 0
    /**
     * Field order here must match the read order in createFromParcel: name, id, uri,
     * referringSource.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(uri)
        parcel.writeString(referringSource)
    }

    fun getId() = id

    fun getName() = name

    /**
     * A null referring source comes back as an empty string, never null.
     */
    fun getReferringSource() = referringSource.orEmpty()

    companion object {
        // @JvmField makes CREATOR a static field, which the Android Parcelable mechanism looks up.
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistData> = PlaylistDataCreator()
    }

    class PlaylistDataCreator : Parcelable.Creator<PlaylistData> {
        /**
         * name and uri are asserted non-null, so a parcel holding null for either throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = PlaylistData(parcel.readString()!!, parcel.readLong(), parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int): Array<PlaylistData?> = arrayOfNulls(size)
    }
}
