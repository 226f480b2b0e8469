/*
 * Forwards the load type unchanged to callLoadOnYourList and returns its result.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType

internal suspend fun UtilityYouTabViewModel.loadOnYourListAction(loadType: LoadType) = callLoadOnYourList(loadType)
