package unnamed

import javax.inject.Inject

/**
 * The article meter as the main screen holds it.
 * The app component provides it to MainActivity (MainActivityInjector.injectMeterController); no caller
 * reads a member of it.
 */
class MeterController @Inject constructor()
