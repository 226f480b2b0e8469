package com.peltador.android.subauth.core.purr.directive

/**
 * Whether the marketing trackers gated by the user's region are allowed.
 */
data class PurrGeoGatedMarketingTrackersDirective(val value: FirstPartyDirectiveValue) : PurrPrivacyDirective()
