package com.peltador.android.api.cms

/**
 * Private to this file, so only AudioAsset.kt can reference it.
 */
private const val SYNTHETIC_NARRATION_CONTENT_TYPE = "SYNTHETIC_NARRATION"
