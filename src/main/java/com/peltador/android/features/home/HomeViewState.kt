/*
 * Home screen state; html is null when the content or its HTML is absent.
 */
package com.peltador.android.features.home

import com.peltador.android.designsystem.uiview.ProgressVisibility

data class HomeViewState(
    val homeContent: HomeContent?,
    val progressVisibility: ProgressVisibility
) {
    val html = homeContent?.html
}
