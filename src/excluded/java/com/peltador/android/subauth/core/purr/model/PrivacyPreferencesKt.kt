package com.peltador.android.subauth.core.purr.model

import unnamed.phf

// wraps the possibly missing value for the Apollo input
internal fun String?.toApollo() = phf.a_4.c(this)

/**
 * Identity mapping, so `version?.toPublic()` reads like the other fields.
 */
internal fun String.toPublic(): String = this
