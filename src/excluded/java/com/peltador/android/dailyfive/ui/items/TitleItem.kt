/*
 * A full-width list item that shows a title string and font-scales its kicker view, using the
 * title as its payload and no tags.
 */
package com.peltador.android.dailyfive.ui.items

import android.view.View
import com.peltador.android.designsystem.text.TextSizeApplier
import unnamed.LayoutIds
import unnamed.TitleBinding

class TitleItem constructor(
    private val title: String,
    textViewFontScaler: TextSizeApplier
) : ScaledTextItem<TitleBinding>(textViewFontScaler) {

    override val isFullWidth: Boolean
        get() = true

    override val tags: List<String>
        get() = emptyList()

    override val payload: String
        get() = title

    override fun getLayoutId(): Int = LayoutIds.item_title

    override fun createBinding(view: View): TitleBinding = TitleBinding.bind(view)

    override fun bindViewBinding(viewBinding: TitleBinding, position: Int) {
        // The binding root is the text view that takes the title; only the kicker is scaled.
        viewBinding.root.text = title
        fontScaler.applyTextScale(viewBinding.kicker)
    }
}
