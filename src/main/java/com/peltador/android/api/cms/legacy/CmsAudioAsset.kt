/*
 * Defines a CMS asset whose optional Audio defaults to null.
 */
package com.peltador.android.api.cms.legacy

import com.peltador.android.api.cms.Audio
import com.peltador.android.api.cms.AudioAsset

data class CmsAudioAsset(override val audio: Audio? = null) : CmsAsset(), AudioAsset
