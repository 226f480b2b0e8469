package unnamed

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class HomeAdManager(
    private val adRepository: AdRepository,
    private val adSettings: AdRepository,
    private val adTargeting: AdTargeting,
    private val context: Context,
    private val abraManager: AbraManager,
    private val eventScope: ET2Scope,
)
