package com.peltador.android.home.domain.data

import type.Sensitivity

val CardVideo.isTragedy: Boolean
    get() = sensitivity == Sensitivity.TRAGEDY

/**
 * Only the exact string "9:16" counts; null or any other form is false.
 */
val CardVideo.isVertical: Boolean
    get() = "9:16" == aspectRatio
