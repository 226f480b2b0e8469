/*
 * Holds marketing settings: campaign codes may be null, and disableComScore defaults to false when
 * not given.
 */
package com.peltador.android.api.config.model

data class Marketing(
    val campaignCodes: CampaignCodes?,
    val disableComScore: Boolean = false
)
