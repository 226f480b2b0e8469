package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app's graph, built anew per call over the app's ET2Scope. No code reads a
 * member of it.
 */
class wd9(private val et2Scope: ET2Scope)
