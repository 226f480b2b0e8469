// Stand-in for play-services-cast-framework's CastButtonFactory (the real one needs the mediarouter
// library, which no registry here serves) and for the Cast service behind it: no cast device can be
// reached from here, so a button set up by it stays hidden.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.View
import androidx.mediarouter.app.MediaRouteButton

object CastButtonFactory {
    /** Joins [button] to the (empty) set of cast devices: it stays hidden. */
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, button: MediaRouteButton) {
        button.visibility = View.GONE
    }
}
