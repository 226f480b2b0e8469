/*
 * Holds friction kind, dismissibility and optional view and article counts.
 */
package unnamed

import com.peltador.android.onsitemessaging.api.FrictionKind

data class Friction(
    val kind: FrictionKind?,
    val isDismissible: Boolean,
    val totalViewsUsed: Int?,
    val totalArticlesAllowed: Int?
)
