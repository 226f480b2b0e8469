/*
 * Forwards the load type unchanged to callLoadSavedArticles and returns its result.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType

internal suspend fun UtilityYouTabViewModel.loadSavedArticlesAction(loadType: LoadType) = callLoadSavedArticles(loadType)
