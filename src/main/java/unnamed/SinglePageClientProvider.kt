/*
 * Gives an implementing class one ET2SinglePageClient to expose.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient

interface SinglePageClientProvider {
    val singlePageClient: ET2SinglePageClient
}
