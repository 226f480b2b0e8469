package com.peltador.android.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.peltador.android.api.cms.Asset

/**
 * What an asset fragment is opened with: the asset's uri, url, type and last modification, its
 * position in a pager, where the reader came from, and how the page is to be loaded (hybrid, a
 * mobile or overriding url, caching and header choices). Stored in the fragment's arguments under
 * [ARGS_KEY], from which the fragment's view model reads it back through its saved state.
 */
data class AssetArgs(
    val assetUri: String?,
    val assetUrl: String?,
    val assetType: String?,
    val assetLastModified: Long?,
    val position: Int = NO_POSITION,
    val referringSource: String? = null,
    val sectionFriendlyName: String? = null,
    val isHybrid: Boolean = false,
    val mobileUrl: String? = null,
    val overrideUrl: String? = null,
    val shouldUseRule51: Boolean = false,
    val shouldUseArticleCaching: Boolean = false,
    val shouldUseTunesHeader: Boolean = false,
    private val id: Long? = null,
) : Parcelable {

    /** The asset's id when the args were made from an asset, else null. */
    fun assetId(): Long? = id

    fun assetUrl(): String? = assetUrl

    fun toBundle(): Bundle = Bundle().apply { putParcelable(ARGS_KEY, this@AssetArgs) }

    override fun describeContents(): Int = 0

    /**
     * This field order is the parcel format. Keep it in step with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assetUri)
        out.writeString(assetUrl)
        out.writeString(assetType)
        out.writeValue(assetLastModified)
        out.writeInt(position)
        out.writeString(referringSource)
        out.writeString(sectionFriendlyName)
        out.writeInt(if (isHybrid) 1 else 0)
        out.writeString(mobileUrl)
        out.writeString(overrideUrl)
        out.writeInt(if (shouldUseRule51) 1 else 0)
        out.writeInt(if (shouldUseArticleCaching) 1 else 0)
        out.writeInt(if (shouldUseTunesHeader) 1 else 0)
        out.writeValue(id)
    }

    companion object {
        const val ARGS_KEY = "AssetDataBundleKey"
        const val NO_POSITION = -1

        /** The args the fragment was created with, as its view model's saved state holds them. */
        @JvmStatic
        fun from(savedStateHandle: SavedStateHandle): AssetArgs =
            savedStateHandle.get<AssetArgs>(ARGS_KEY) ?: error("Missing $ARGS_KEY argument")

        @JvmStatic
        fun fromAsset(asset: Asset, referringSource: String?, mobileUrl: String?): AssetArgs =
            AssetArgs(
                assetUri = asset.safeUri,
                assetUrl = asset.url,
                assetType = asset.assetType,
                assetLastModified = asset.lastModified,
                referringSource = referringSource,
                mobileUrl = mobileUrl,
                id = asset.assetId,
            )

        @JvmField
        val CREATOR: Parcelable.Creator<AssetArgs> =
            object : Parcelable.Creator<AssetArgs> {
                // Reads must follow the write order in writeToParcel.
                override fun createFromParcel(parcel: Parcel): AssetArgs =
                    AssetArgs(
                        assetUri = parcel.readString(),
                        assetUrl = parcel.readString(),
                        assetType = parcel.readString(),
                        assetLastModified = parcel.readValue(Long::class.java.classLoader) as Long?,
                        position = parcel.readInt(),
                        referringSource = parcel.readString(),
                        sectionFriendlyName = parcel.readString(),
                        isHybrid = parcel.readInt() != 0,
                        mobileUrl = parcel.readString(),
                        overrideUrl = parcel.readString(),
                        shouldUseRule51 = parcel.readInt() != 0,
                        shouldUseArticleCaching = parcel.readInt() != 0,
                        shouldUseTunesHeader = parcel.readInt() != 0,
                        id = parcel.readValue(Long::class.java.classLoader) as Long?,
                    )

                override fun newArray(size: Int): Array<AssetArgs?> = arrayOfNulls(size)
            }
    }
}
