/*
 * Base for list items that match identity by tags and content by payload plus section font scale.
 * Subclasses supply both; the coroutine scope for a bound view is cancelled and replaced on each
 * recycle.
 */
package com.peltador.android.dailyfive.ui.items

import com.peltador.android.designsystem.text.TextSizeApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.BindingItem
import unnamed.ItemViewHolder
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBinding

abstract class ScaledTextItem<T: ViewBinding>(
    val fontScaler: TextSizeApplier
): BindingItem<T>() {

    /**
     * Read once at construction; items built before a scale change keep the old value.
     */
    private val fontScale = fontScaler.getSectionFrontScale()

    protected var scope: CoroutineScope = MainScope()
        private set

    abstract val payload: Any

    abstract val tags: List<String>

    open val isFullWidth = false

    override fun onViewRecycled(viewHolder: ItemViewHolder<T>) {
        super.onViewRecycled(viewHolder)
        // A cancelled scope cannot launch again, so a fresh one replaces it for the next binding.
        scope.cancel()
        scope = MainScope()
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ScaledTextItem<*>) {
            val payloadAndFontScale = Pair(payload, fontScale)
            payloadAndFontScale == Pair(other.payload, other.fontScale)
        } else {
            false
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ScaledTextItem<*> && tags == other.tags
    }
}
