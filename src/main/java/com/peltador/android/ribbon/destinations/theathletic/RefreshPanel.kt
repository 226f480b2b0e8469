package com.peltador.android.ribbon.destinations.theathletic

import com.peltador.android.api.config.model.UserPanel

/**
 * Wraps an already available panel as the suspend source used when refreshing the Athletic assets.
 */
internal fun UserPanel.refreshPanel(): suspend () -> UserPanel = { this }
