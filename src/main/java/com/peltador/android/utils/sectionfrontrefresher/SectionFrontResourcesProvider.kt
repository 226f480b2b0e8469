/*
 * Supplies the section refresh and article reload failure strings from Resources, each read on
 * first access through a lazy delegate and cached afterwards.
 */
package com.peltador.android.utils.sectionfrontrefresher

import android.content.res.Resources

import com.peltador.android.R.string as StringResourceIds3

class SectionFrontResourcesProvider(private val resources: Resources) {
    private val sectionRefreshLabel by loadString(StringResourceIds3.section_refresh)
    private val failReloadLabel by loadString(StringResourceIds3.fail_reload_articles)

    val failReloadText: String
        get() = failReloadLabel

    val sectionRefreshText: String
        get() = sectionRefreshLabel

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads call getString only once
     * per label.
     */
    private fun loadString(id: Int) =
            lazy { resources.getString(id) }
}
