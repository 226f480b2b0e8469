/*
 * Outermost layer: wraps a SearchEvent under the "native_app" key.
 */
package com.peltador.android.browse.searchlegacy

import com.peltador.android.eventtracker.model.Mappable

class NativeAppEvent(event: SearchEvent) : Mappable("native_app" to event)
