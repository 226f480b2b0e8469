package unnamed

/** The media data of a Shows tab video preview event: the video, where it stands, and whether it is muted. */
class PreviewDataMap(tracking: ShowsPreviewTracking) : EventParams(
    "video_name" to tracking.videoName,
    "video_uri" to tracking.videoUri,
    "video_url" to tracking.videoUrl,
    "linked_media_url" to tracking.linkedMediaUrl,
    "video_duration" to tracking.videoDurationSeconds,
    "sub_section" to tracking.subSection,
    "muted" to tracking.muted,
)
