/*
 * Shows a divider row that binds no data; its empty tags and Unit payload make dividers compare
 * equal whenever their font scales match.
 */
package com.peltador.android.dailyfive.ui.items

import android.view.View
import com.peltador.android.designsystem.text.TextSizeApplier
import unnamed.LayoutIds
import unnamed.RootViewBinding

class DividerItem(
    textViewFontScaler: TextSizeApplier
) : ScaledTextItem<RootViewBinding>(
    fontScaler = textViewFontScaler
) {

    /**
     * Empty tags also match any other item with empty tags.
     */
    override val tags = emptyList<String>()
    override val payload = Unit

    override fun bind(viewBinding: RootViewBinding, position: Int) {
        // Nothing to do, just display divider
    }

    override fun createViewBinding(view: View) =
        RootViewBinding.create(view)

    override fun getLayoutId() = LayoutIds.item_divider
}
