/*
 * Exposes a SaveHandler from any implementer through one read-only property.
 */
package unnamed

import com.peltador.android.saved.SaveHandler

interface SaveHandlerProvider {
    val saveHandler: SaveHandler
}
