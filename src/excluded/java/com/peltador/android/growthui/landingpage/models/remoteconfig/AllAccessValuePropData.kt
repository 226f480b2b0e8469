package com.peltador.android.growthui.landingpage.models.remoteconfig

import unnamed.l6b

/**
 * Every field has a default, so omitted keys never fail parsing.
 */
@l6b(generateAdapter = true)
class AllAccessValuePropData(val title: String = "", val subtitle: String = "", val icon: String = "R.drawable.ic_main")
