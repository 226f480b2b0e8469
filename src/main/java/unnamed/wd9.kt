package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app's graph, built anew per call over the app's ET2Scope. No code in the tree reads a
 * member of it or shows what more it holds.
 */
class wd9(private val et2Scope: ET2Scope)
