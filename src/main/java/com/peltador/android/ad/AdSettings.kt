package com.peltador.android.ad

import unnamed.AdPreferences
import unnamed.AdRepository
import unnamed.NoFillAdServer

/**
 * The ad settings kept in the ad preferences (case 521), which the ad client is made with. The ad
 * managers also read this binding as an ad repository: its ads are the ad server's
 * (NoFillAdServer).
 */
class AdSettings(
    @Suppress("unused") private val adPreferences: AdPreferences,
) : AdRepository by NoFillAdServer
