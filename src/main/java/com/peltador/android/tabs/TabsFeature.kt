/*
 * Only the fragment, analytics and page config are required; by default a feature is enabled,
 * handles no URIs and uses the default title.
 */
package com.peltador.android.tabs

import android.net.Uri
import androidx.fragment.app.Fragment

interface TabsFeature {
    suspend fun refresh() {}

    fun handlesUri(uri: Uri) = false

    fun createFragment(): Fragment

    fun isEnabled(): Boolean = true

    fun getAnalytics(): TabAnalytics

    fun getPageConfig(): TabData

    fun getTitle(): TabTitle = TabTitle.TitleDefault
}
