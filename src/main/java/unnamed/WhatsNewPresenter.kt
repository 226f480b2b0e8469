package unnamed

import javax.inject.Inject

/**
 * Shows what is new after an update.
 * The app component provides it to MainActivity (MainActivityInjector.injectWhatsNewPresenter); no caller
 * reads a member of it.
 */
class WhatsNewPresenter @Inject constructor()
