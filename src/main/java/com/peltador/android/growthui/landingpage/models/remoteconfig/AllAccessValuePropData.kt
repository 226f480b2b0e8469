/*
 * Holds a title, subtitle and icon string, each falling back to its default when missing from
 * JSON.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class AllAccessValuePropData(val title: String = "", val subtitle: String = "", val icon: String = "R.drawable.ic_main")
