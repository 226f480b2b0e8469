package unnamed

/** How an inline video's controls behave: how long they stay up once the video plays. */
class VideoControlsConfig(val autoHideMillis: Long = 3000L)
