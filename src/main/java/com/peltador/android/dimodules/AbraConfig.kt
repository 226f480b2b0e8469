package com.peltador.android.dimodules

/**
 * A binding of the app graph (case 466's Abra configuration over the network state, the subscription state and Abra); no code uses a member of it beyond its constructor.
 */
class AbraConfig(
    @Suppress("unused") private val networkStatus: com.peltador.android.utils.NetworkStatus,
    @Suppress("unused") private val subauthClient: unnamed.SubauthClient,
    @Suppress("unused") private val abraManager: com.peltador.android.abra.AbraManager,
)
