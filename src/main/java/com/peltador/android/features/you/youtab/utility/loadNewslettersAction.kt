/*
 * Forwards the load type unchanged to callLoadNewsletters and returns its result.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType

internal suspend fun UtilityYouTabViewModel.loadNewslettersAction(loadType: LoadType) = callLoadNewsletters(loadType)
