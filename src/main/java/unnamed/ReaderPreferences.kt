package unnamed

import javax.inject.Inject

/**
 * The reader's settings, as the main screen is handed them.
 * The app component provides it to MainActivity (MainActivityInjector.injectReaderPreferences); no caller
 * reads a member of it.
 */
class ReaderPreferences @Inject constructor()
