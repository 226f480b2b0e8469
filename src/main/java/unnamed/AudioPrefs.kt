package unnamed

/**
 * The user's audio settings as the audio drawer is given them; the app graph binds the instance.
 */
interface AudioPrefs
