package unnamed

/** Resumes episodes where they were left, bound by the app graph. */
interface PlaybackResumeHelper
