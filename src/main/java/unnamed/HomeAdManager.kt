package unnamed

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app graph. No code reads a member of it.
 */
class HomeAdManager(
    private val adRepository: AdRepository,
    private val adSettings: AdRepository,
    private val adTargeting: AdTargeting,
    private val context: Context,
    private val abraManager: AbraManager,
    private val eventScope: ET2Scope,
)
