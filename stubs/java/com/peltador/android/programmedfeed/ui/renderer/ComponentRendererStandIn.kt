@file:JvmName("ComponentRendererStandIn")

package com.peltador.android.programmedfeed.ui.renderer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.TextModel
import unnamed.walk

/*
 * Stand-in for the programmed feed's component renderer (ComponentRendererKt, its converter and the
 * feed's component composables wait outside the build): it draws a feed as the plainest list of its
 * text components, in order, so the feed preview screen runs.
 */
@Composable
fun ComponentRenderer(item: ComponentModel, modifier: Modifier = Modifier) {
    val texts = remember(item) { item.componentTexts() }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        items(texts) { text ->
            Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}

private fun ComponentModel.componentTexts(): List<String> {
    val texts = mutableListOf<String>()
    walk { component ->
        if (component is TextModel) {
            component.inlineText?.content?.joinToString("") { it.text }?.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        true
    }
    return texts
}
