/*
 * A list item for the subsequent salutation layout that applies font scaling to its salutation
 * text. It reports the card impression event it was built with for analytics, and carries no tags
 * and a Unit payload.
 */
package com.peltador.android.dailyfive.ui.items

import android.view.View
import com.peltador.android.analytics.eventtracker.CardAlgoEvent
import com.peltador.android.designsystem.text.TextSizeApplier
import unnamed.LayoutIds
import unnamed.SalutationSubsequentBinding

class SalutationSubsequentItem(
    private val et2CardImpression: CardAlgoEvent,
    textViewFontScaler: TextSizeApplier
) : ScaledTextItem<SalutationSubsequentBinding>(
    textViewFontScaler
), AnalyticsTrackable {

    override val analyticsEvent: CardAlgoEvent?
        get() = et2CardImpression

    override val tags: List<String>
        get() = emptyList()

    override val payload: Unit
        get() = Unit

    override fun getLayoutId() = LayoutIds.item_salutation_subsequent

    override fun createBinding(view: View): SalutationSubsequentBinding {
        return SalutationSubsequentBinding.bind(view)
    }

    /**
     * Only the font scale is applied here; no text is set on the view.
     */
    override fun bindViewBinding(binding: SalutationSubsequentBinding, position: Int) {
        fontScaler.applyTextScale(binding.textViewSalutation)
    }
}
