package com.peltador.android.features.you.youtab.utility

import com.peltador.android.features.you.youtab.activitygrid.LoadType

/**
 * Passes the load type straight to loadArticlesShared.
 */
internal suspend fun UtilityYouTabViewModel.loadArticlesSharedAction(loadType: LoadType) = loadArticlesShared(loadType)
