/*
 * Carries one nullable string, sectionIconBaseUrl, with data-class value equality and copy.
 */
package com.peltador.android.api.cms

data class BaseSectionConfig(
    val sectionIconBaseUrl: String?
)
