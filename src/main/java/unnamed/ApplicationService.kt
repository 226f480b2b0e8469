package unnamed

import android.app.Application

/**
 * A binding of the app graph. No code reads a member of it.
 */
class ApplicationService(private val dispatchers: DispatchersModule, private val application: Application)
