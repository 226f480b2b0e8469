package com.peltador.android.api.cms

/**
 * A named placement region of an asset on a page; the asset's regions map is keyed by the region name.
 */
class Region
