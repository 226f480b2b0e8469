/*
 * Decides whether an item is hidden. Caption items are always hidden. An item with a visible image
 * is hidden only when its package holds no captions. Any other item, including null, is kept.
 */
package com.peltador.android.home.domain.styled

import com.peltador.android.home.domain.data.fpc.Item
import com.peltador.android.home.domain.data.fpc.MediaPart

private fun hasNoCaptionItems(items: List<Item>): Boolean =
    items.none { it.isCaption() }

private fun Item?.isCaption() = this?.mediaPart == MediaPart.Caption
/**
 * A null item or a null mediaPart counts as having no visible image.
 */
private fun Item?.hasVisibleImage(): Boolean = this?.mediaPart?.isImageVisible() ?: false

fun shouldSuppressItem(
    item: Item?,
    packageItems: List<Item>
): Boolean  {
    return when {
        item.isCaption() -> true
        item.hasVisibleImage() -> hasNoCaptionItems(packageItems)
        else -> false
    }
}
