package com.peltador.android.growthui.landingpage.models.remoteconfig

import unnamed.l6b

/**
 * Missing keys give empty text and isVisible false.
 */
@l6b(generateAdapter = true)
data class BadgeDetailsData(val text: String = "", val isVisible: Boolean = false)
