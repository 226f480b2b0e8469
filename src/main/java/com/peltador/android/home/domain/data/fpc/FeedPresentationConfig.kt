/*
 * Moshi model of feed presentation settings, with every list or map defaulting to empty.
 * Construction indexes package and block templates, and two lookups pick the Android page
 * configuration and layout.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.ui.styles.ColorWithModes
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.home.ui.styles.Style
import com.squareup.moshi.JsonClass
import com.peltador.android.home.ui.styles.rules.Rule
import unnamed.groupingKey
import unnamed.sortingKey

@JsonClass(generateAdapter = true)
data class FeedPresentationConfig(
    val colors: Map<String, ColorWithModes> = emptyMap(),
    val styles: Map<String, Style> = emptyMap(),
    val pageLayouts: List<PageTemplate> = emptyList(),
    val pageConfigurations: List<PageConfiguration> = emptyList(),
    val blockLayouts: List<BlockTemplate> = emptyList(),
    val packageLayouts: List<PackageTemplate> = emptyList(),
    val rules: List<Rule> = emptyList()
) {
    /**
     * Groups package templates by groupingKey and sorts each group so the highest sortingKey comes
     * first.
     */
    val packageLayoutsByKey = packageLayouts.groupBy { it.groupingKey() }.mapValues { (_, templates) ->
        templates.sortedWith(compareByDescending { it.sortingKey() })
    }
    /**
     * Groups block templates by what resolveTemplate returns, keeping list order within each
     * group.
     */
    val blockLayoutsByKey = blockLayouts.groupBy { it.resolveTemplate() }

    /**
     * Prefers the Android entry whose screenSize equals pageSize.key. It throws
     * NoSuchElementException when neither that entry nor a null-size Android entry exists.
     */
    fun findPageConfiguration(pageSize: PageSize): PageConfiguration {
        return pageConfigurations
            .filter { it.reference == "android" }
            .run {
                // Falls back to the configuration that has no screen size
                firstOrNull { it.screenSize == pageSize.key } ?: first { it.screenSize == null }
            }
    }

    fun findAndroidPageLayout(): PageTemplate {
        // Throws NoSuchElementException when no page layout has the reference android.
        return pageLayouts.first { it.reference == "android" }
    }
}
