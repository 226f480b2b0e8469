/*
 * Describes each kind of share-bottom-sheet request as a Parcelable data class in one sealed
 * hierarchy, so a request can travel through a Bundle or Intent and be rebuilt as the same
 * subclass. The base class carries url, uri, imageUrl, title and isFullSheetImage, and each
 * subclass adds its own fields. Each subclass's writeToParcel writes its values in a fixed order,
 * and its CREATOR.createFromParcel must read them back in exactly that order and pass them
 * positionally to the constructor. Booleans go over as ints (1 or 0). Nullable enum and Int fields
 * go over as a presence flag followed by the value only when present.
 */
package com.peltador.android.share.sheet

import android.os.Parcel
import android.os.Parcelable
import com.peltador.android.share.ShareContentType

/**
 * Subclasses hand these values up positionally in the order url, uri, imageUrl, title.
 * isFullSheetImage stays false unless a subclass passes it: ArticleShare forwards its own value
 * and CulturalMomentBestOfCounterShare fixes it to true.
 */
sealed class ShareBottomSheetRequest(
    open val url: String,
    open val uri: String?,
    open val imageUrl: String?,
    open val title: String?,
    open val isFullSheetImage: Boolean = false
) : Parcelable {

    /**
     * Article share whose content type defaults to ARTICLE and whose flags all default to false.
     * It is the only subclass that lets the caller choose isFullSheetImage, so that flag is also
     * parceled here.
     */
    data class ArticleShare(
        override val url: String,
        override val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        val isInteractive: Boolean = false,
        val shareContentType: ShareContentType? = ShareContentType.ARTICLE,
        val isScreenshot: Boolean = false,
        override val isFullSheetImage: Boolean = false,
        val isFromKebabRecirc: Boolean = false,
        val launchSurface: String? = null
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title, isFullSheetImage) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<ArticleShare> = object :
                Parcelable.Creator<ArticleShare> {
                // Reads url, uri, title, imageUrl, isInteractive, the content-type flag and name,
                // isScreenshot, isFullSheetImage, isFromKebabRecirc and launchSurface. That order
                // mirrors writeToParcel and the constructor. The !! on url throws if a null url
                // was written. valueOf throws IllegalArgumentException if the stored name is not a
                // ShareContentType constant.
                override fun createFromParcel(parcel: Parcel): ArticleShare =
                    ArticleShare(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else ShareContentType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<ArticleShare?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * Any field added, removed or reordered here must change the same way in createFromParcel,
         * or every later read lands on the wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(title)
            dest.writeString(imageUrl)
            dest.writeInt(if (isInteractive) 1 else 0)
            // A null type writes only the 0 flag. ARTICLE writes 1 and then the string "ARTICLE".
            // The reader checks the flag first and reads a name only after a 1.
            if (shareContentType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(shareContentType.name)
            }
            dest.writeInt(if (isScreenshot) 1 else 0)
            // This value is written because ArticleShare takes it from the caller; the other
            // subclasses either fix it or leave the base default.
            dest.writeInt(if (isFullSheetImage) 1 else 0)
            dest.writeInt(if (isFromKebabRecirc) 1 else 0)
            dest.writeString(launchSurface)
        }
    }

    /**
     * Full-sheet-image share that always passes isFullSheetImage = true to the base class. Since
     * that value is constant, writeToParcel does not store it.
     */
    data class CulturalMomentBestOfCounterShare(
        override val url: String,
        override val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        val instagramShareJsonUrl: String?,
        val listIdentifier: String?,
        val shareType: String?
    ) : ShareBottomSheetRequest(
        url = url,
        uri = uri,
        imageUrl = imageUrl,
        title = title,
        isFullSheetImage = true
    ) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<CulturalMomentBestOfCounterShare> =
                object : Parcelable.Creator<CulturalMomentBestOfCounterShare> {
                    // Reads seven strings in write order: url, uri, title, imageUrl,
                    // instagramShareJsonUrl, listIdentifier, shareType. Only url is asserted
                    // non-null; the others may come back null.
                    override fun createFromParcel(parcel: Parcel): CulturalMomentBestOfCounterShare =
                        CulturalMomentBestOfCounterShare(
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )

                    override fun newArray(size: Int): Array<CulturalMomentBestOfCounterShare?> =
                        arrayOfNulls(
                            size
                        )
                }
        }

        override fun describeContents(): Int = 0

        /**
         * The order must match the seven reads in createFromParcel above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(title)
            dest.writeString(imageUrl)
            dest.writeString(instagramShareJsonUrl)
            dest.writeString(listIdentifier)
            dest.writeString(shareType)
        }
    }

    /**
     * Gift variant of the article share. It passes no isFullSheetImage, so the base default of
     * false applies. Its content type defaults to ARTICLE, as in ArticleShare.
     */
    data class GiftArticleShare(
        override val url: String,
        override val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        val shareContentType: ShareContentType? = ShareContentType.ARTICLE,
        val isFromKebabRecirc: Boolean = false,
        val launchSurface: String? = null
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<GiftArticleShare> = object :
                Parcelable.Creator<GiftArticleShare> {
                // Reads the same leading four strings as ArticleShare, then the content-type flag
                // and name, then isFromKebabRecirc and launchSurface, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel): GiftArticleShare =
                    GiftArticleShare(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ShareContentType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<GiftArticleShare?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(title)
            dest.writeString(imageUrl)
            // Uses the same presence-flag scheme as ArticleShare: 0 alone for null, or 1 followed
            // by the enum name.
            if (shareContentType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(shareContentType.name)
            }
            dest.writeInt(if (isFromKebabRecirc) 1 else 0)
            dest.writeString(launchSurface)
        }
    }

    /**
     * Unlike the article, audio and video subclasses, this constructor takes imageUrl before
     * title. The parcel order follows the constructor, so the two must stay in step.
     */
    data class SingleItemShareBottomSheetRequest(
        override val url: String,
        override val uri: String?,
        override val imageUrl: String?,
        override val title: String?,
        val subtitle: String?,
        val assetType: String?,
        val instagramShareJsonUrl: String?,
        val actionLabel: String?,
        val entityId: String?,
        val actionIcon: ActionIcon?,
        val displayName: String?,
        val shareType: String?
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleItemShareBottomSheetRequest> {
                override fun createFromParcel(parcel: Parcel): SingleItemShareBottomSheetRequest {
                    // Reads nine strings (url through entityId), then the ActionIcon flag, then
                    // displayName and shareType. If the flag is 0, no icon name is read.
                    return SingleItemShareBottomSheetRequest(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else ActionIcon.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SingleItemShareBottomSheetRequest?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * imageUrl is written before title here, unlike ArticleShare, to match this class's
         * constructor and createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(imageUrl)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(assetType)
            dest.writeString(instagramShareJsonUrl)
            dest.writeString(actionLabel)
            dest.writeString(entityId)
            // A null icon writes only 0. Otherwise it writes 1 and the constant's name, which
            // ActionIcon.valueOf turns back into the constant when read.
            if (actionIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(actionIcon.name)
            }
            dest.writeString(displayName)
            dest.writeString(shareType)
        }

    }

    /**
     * Audio share whose content type defaults to AUDIO; it keeps the base isFullSheetImage of
     * false.
     */
    data class AudioShare(
        override val url: String,
        override val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        val assetType: String?,
        val shareContentType: ShareContentType? = ShareContentType.AUDIO
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AudioShare> {
                // Reads url, uri, title, imageUrl and assetType, then the content-type flag and,
                // only after a 1, the type name.
                override fun createFromParcel(parcel: Parcel): AudioShare {
                    return AudioShare(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else ShareContentType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AudioShare?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(title)
            dest.writeString(imageUrl)
            dest.writeString(assetType)
            // The content type is the last value written, so the parcel ends after the 0 flag when
            // it is null.
            if (shareContentType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(shareContentType.name)
            }
        }
    }

    /**
     * shareContentType has no default here, so every caller must pass it explicitly, possibly as
     * null.
     */
    data class VideoShare(
        override val url: String,
        override val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        val shareContentType: ShareContentType?
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<VideoShare> = object : Parcelable.Creator<VideoShare> {
                // Reads the four base strings in the order url, uri, title, imageUrl, then the
                // flagged content type, as writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel): VideoShare {
                    return VideoShare(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else ShareContentType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<VideoShare?> = arrayOfNulls(size)

            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(title)
            dest.writeString(imageUrl)
            if (shareContentType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(shareContentType.name)
            }
        }
    }

    /**
     * commenterName, commenterLocation and commentBody are non-null and have no default, so
     * callers must supply them. createFromParcel asserts all three with !!. The avatar and
     * thread-line colors are optional ints.
     */
    data class CommentShare(
        override val url: String,
        override val uri: String? = null,
        override val imageUrl: String? = null,
        override val title: String? = null,
        val isReply: Boolean = false,
        val commenterName: String,
        val commenterLocation: String,
        val commentBody: String,
        val isReporterReply: Boolean = false,
        val avatarUrl: String? = null,
        val avatarColorLight: Int? = null,
        val avatarColorDark: Int? = null,
        val threadLineColorLight: Int? = null,
        val threadLineColorDark: Int? = null,
        val replyCount: Int = 0,
        val recommendations: Int = 0,
        val isRecommended: Boolean = false,
        val isOpinion: Boolean = false,
        val blockElementLabel: String? = null
    ) : ShareBottomSheetRequest(url, uri, imageUrl, title) {

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommentShare> {
                // Each nullable color is read as a flag and then a second int only when the flag
                // is non-zero. For example, a null avatarColorLight followed by an avatarColorDark
                // of 5 is stored as 0, 1, 5 and decodes to null and 5. replyCount and
                // recommendations have no flag because they are never null.
                override fun createFromParcel(parcel: Parcel): CommentShare {
                    return CommentShare(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CommentShare?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Follows the constructor order, with imageUrl before title as in
         * SingleItemShareBottomSheetRequest. createFromParcel reads the values back positionally.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(uri)
            dest.writeString(imageUrl)
            dest.writeString(title)
            dest.writeInt(if (isReply) 1 else 0)
            dest.writeString(commenterName)
            dest.writeString(commenterLocation)
            dest.writeString(commentBody)
            dest.writeInt(if (isReporterReply) 1 else 0)
            dest.writeString(avatarUrl)
            // The four color blocks must stay in the same order as the four flagged reads in
            // createFromParcel. Swapping two of them would silently exchange the light and dark
            // values.
            if (avatarColorLight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(avatarColorLight)
            }
            if (avatarColorDark == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(avatarColorDark)
            }
            if (threadLineColorLight == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(threadLineColorLight)
            }
            if (threadLineColorDark == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(threadLineColorDark)
            }
            // Counts are written as raw ints, with no flag, since they default to 0 rather than
            // null.
            dest.writeInt(replyCount)
            dest.writeInt(recommendations)
            dest.writeInt(if (isRecommended) 1 else 0)
            dest.writeInt(if (isOpinion) 1 else 0)
            // The last value in the parcel; createFromParcel reads it back as a nullable string.
            dest.writeString(blockElementLabel)
        }
    }
}
