package unnamed

/** The You tab's carousel item of a recently viewed row: its headline as the title, opened at [MediaItem.lastAccessed]. */
fun MediaItem.toRecentlyViewedItem(): RecentlyViewedItem =
    RecentlyViewedItem(
        uri = uri,
        url = url,
        title = headline,
        thumbnailUrl = imageUrl,
        sectionName = sectionName,
        timestamp = lastAccessed.toInstant().toEpochMilli(),
        subSectionName = subSectionName,
        assetType = assetType,
        kicker = kicker,
        isVideoSection = sectionName.equals("video", ignoreCase = true),
    )
