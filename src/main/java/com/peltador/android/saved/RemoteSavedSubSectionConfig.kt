/*
 * Serializable holder for a list of SavedSubSection entries under the key remoteSections.
 */
package com.peltador.android.saved

import kotlinx.serialization.Serializable

@Serializable
data class RemoteSavedSubSectionConfig(
    val remoteSections: List<SavedSubSection>
)
