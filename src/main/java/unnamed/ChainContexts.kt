package unnamed

import com.peltador.android.shows.data.remote.sonic.ChainContext

/** The chain context the Shows tab reads its collections with: its own surface. */
fun defaultChainContext(): ChainContext = ChainContext(surface = "shows_tab")
