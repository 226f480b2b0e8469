package com.peltador.android.onsitemessaging.devsettings.logviewer

import unnamed.CampaignInfo

/** What the OMA response viewer shows: the unit list, one unit's detail, or one unit's raw JSON. */
sealed class FullScreenSaleTakeoverUIState {
    data object Idle : FullScreenSaleTakeoverUIState()

    data class Detail(val info: CampaignInfo) : FullScreenSaleTakeoverUIState()

    data class RawJson(val info: CampaignInfo) : FullScreenSaleTakeoverUIState()
}
