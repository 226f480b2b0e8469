/*
 * Merges two show maps, with the receiver's entries winning on duplicate URIs.
 */
package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Show

internal infix fun Map<String, Show>.mergeShowMaps(other: Map<String, Show>): Map<String, Show> =
    other + this
