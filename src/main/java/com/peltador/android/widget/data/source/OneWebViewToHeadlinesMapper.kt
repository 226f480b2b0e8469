/*
 * Converts headline inputs to story items one to one, keeping order and copying headline, URI and
 * asset URL unchanged.
 */
package com.peltador.android.widget.data.source

import com.peltador.android.widget.domain.model.WidgetHeadlineInput
import com.peltador.android.widget.domain.model.WidgetStoryItem

object OneWebViewToHeadlinesMapper {
    fun map(inputs: List<WidgetHeadlineInput>): List<WidgetStoryItem> =
        inputs.map { item ->
            WidgetStoryItem(item.headline, item.uri, item.assetUrl)
        }
}
