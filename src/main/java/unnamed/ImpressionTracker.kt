package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app's graph over the page's event tracker scope; no code uses any of its
 * members.
 */
class ImpressionTracker(private val et2Scope: ET2Scope)
