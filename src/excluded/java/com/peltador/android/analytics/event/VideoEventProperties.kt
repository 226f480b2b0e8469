/*
 * Packs a media item and its playback context into the named key/value pairs handed to Mappable,
 * all read once at construction. Some values are derived: videoPrimaryPlaylistId is the playlist
 * id as a string, or null when there is none; transcriptAvailable is true only for a non-blank
 * transcript; hdAvailable is true only when the resolution is HIGH.
 */
package com.peltador.android.analytics.event

import com.peltador.android.analytics.event.video.VideoType
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.VideoUtil
import com.peltador.android.utils.DeviceUtils

/**
 * videoUri and assetUri both hold item.uri(), and videoDeliveryMethod is "live" or "vod" from
 * getVideoDeliveryMethod.
 */
class VideoEventProperties(
    item: NYTMediaItem,
    captionsEnabled: Boolean,
    timeOfEvent: Long,
    adId: String?
) : Mappable(
    "videoName" to item.videoTitle(),
    "videoType" to VideoType.CONTENT,
    "videoUri" to item.uri(),
    "videoUrl" to item.url(),
    "device" to DeviceUtils.getDeviceName(),
    "playerType" to "exoplayer",
    "playerVersion" to "2.11.6",
    "tech" to "android",
    "videoDeliveryMethod" to getVideoDeliveryMethod(item),
    "videoDuration" to item.duration(),
    "videoFranchise" to item.franchise(),
    "videoPrimaryPlaylistId" to item
        .playlistId()
        ?.toString(),
    "videoPrimaryPlaylistName" to item.playlistName(),
    "videoSection" to item.section(),
    "videoTimeOfEvent" to timeOfEvent,
    "aspectRatio" to item.aspectRatio(),
    "transcriptAvailable" to !item.transcript().isNullOrBlank(),
    "hdAvailable" to (item.videoResolution() == VideoUtil.VideoRes.HIGH),
    "captionsAvailable" to item.hasCaptions(),
    "captionsEnabled" to captionsEnabled,
    "muteEnabled" to item.isMuted(),
    "adEnabled" to item.hasAds(),
    "adType" to item.adType(),
    "adID" to adId,
    "assetUri" to item.uri(),
    "referrer" to item.referrer(),
    "subject" to "video-nytv"
)
