package com.peltador.android.comments.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Unlike the plain testTag modifier, this also exposes the tag as a resource id.
 */
public fun Modifier.testTag(value: String): Modifier {
    return semantics {
        testTagsAsResourceId = true // Expose test tags as resource ids for UI automation
        testTag = value
    }
}
