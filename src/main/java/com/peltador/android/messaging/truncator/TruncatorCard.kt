package com.peltador.android.messaging.truncator

import com.peltador.android.utils.AppPreferences
import unnamed.TruncatorConfig

/**
 * A binding of the app's graph, built for each paywall fragment from the truncator config and the app preferences; no
 * code uses any of its members.
 */
class TruncatorCard(
    private val truncatorConfig: TruncatorConfig,
    private val appPreferences: AppPreferences,
)
