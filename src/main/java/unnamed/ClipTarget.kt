package unnamed

/** The clip an analytics preview event is about: the tracker's preview tracking. */
typealias ClipTarget = ShowsPreviewTracking
