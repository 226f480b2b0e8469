/*
 * Shows the pull-refresh indicator while loading, or while a non-null requested tab name equals
 * the selected tab's name; a null request never counts.
 */
package com.peltador.android.comments.comments.model

internal object PullRefreshIndicator {
  fun shouldShow(
    isLoading: Boolean,
    requestedTabName: String?,
    selectedTabName: String,
  ): Boolean = isLoading || isBridging(requestedTabName, selectedTabName)

  private fun isBridging(
    requestedTabName: String?,
    selectedTabName: String,
  ): Boolean = requestedTabName?.let { it == selectedTabName } == true
}
