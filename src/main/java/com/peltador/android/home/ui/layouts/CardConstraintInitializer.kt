/*
 * Applies a card's ConstraintSet to its layout, then places the guideline found by
 * ViewIds.guideline in one of three ways chosen by the CardConstraint. For the two half-aligned
 * media options it becomes a pixel offset, computed just before the next draw from the
 * grandparent's width. Otherwise it becomes a fixed percent if one is set, or is left as the
 * constraint set placed it. The set is applied first so the guideline changes are not overwritten
 * by it.
 */
package com.peltador.android.home.ui.layouts

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.domain.styled.card.StyledCardBase
import com.peltador.android.home.ui.ViewIds
import com.peltador.android.utils.DeviceUtils

/**
 * Applies the card's [ConstraintSet] to an inflated card layout and positions its guideline.
 */
class CardConstraintInitializer(
    private val cardConstraint: CardConstraint,
    private val constraintSet: ConstraintSet
) {
    fun apply(constraintLayout: ConstraintLayout, card: StyledCardBase) {
        constraintSet.applyTo(constraintLayout)
        // Media options are checked before guidePercent, so a constraint with one of those options
        // uses the pixel offset even if it also has a percent.
        when {
            cardConstraint.mediaOption == MediaOption.MediaTwoThirdsCaptionHalfAligned -> {
                scheduleGuidelineOffset(
                    view = constraintLayout,
                    card = card,
                    fraction = 0.25f
                )
            }
            cardConstraint.mediaOption == MediaOption.MediaTwoThirdsHalfAligned -> {
                scheduleGuidelineOffset(
                    view = constraintLayout,
                    card = card,
                    fraction = 0.33f
                )
            }
            cardConstraint.guidePercent !== null -> {
                val guideline = constraintLayout.findViewById<Guideline>(ViewIds.guideline)
                guideline?.apply {
                    setGuidelinePercent(cardConstraint.guidePercent)
                    // Clearing the begin offset lets the percent take effect instead of an offset
                    // left over from an earlier pixel placement.
                    setGuidelineBegin(ConstraintLayout.LayoutParams.UNSET)
                }
            }
        }
    }

    /**
     * We don't know what the View Width is until after inflation, so we offset the guideline
     * after the fact.
     */
    private fun scheduleGuidelineOffset(
        view: View,
        card: StyledCardBase,
        fraction: Float
    ) {
        // doOnPreDraw runs the block once, after measurement, when the ancestor's width is known.
        view.doOnPreDraw {
            val paddingLeft =
                DeviceUtils.dpToPx(card.style.paddingEnd)
            val paddingRight =
                DeviceUtils.dpToPx(card.style.paddingEnd)

            // If the view or its parent is detached, nothing changes and the guideline keeps its
            // constraint-set position.
            view.parent?.let { viewGroup ->
                viewGroup.parent?.let {
                    // Example: a grandparent 1000 px wide with 16 px per side gives 968, and
                    // fraction 0.25 gives an offset of 242 px.
                    val width = (it as View).width - paddingLeft - paddingRight
                    val desiredOffset: Int = ((width) * fraction).toInt()
                    val guideline = view.findViewById<Guideline>(ViewIds.guideline)

                    guideline?.apply {
                        setGuidelineBegin(desiredOffset)
                        // The percent is unset so that the begin offset is the one in effect.
                        setGuidelinePercent(ConstraintLayout.LayoutParams.UNSET.toFloat())
                    }
                }
            }
        }
    }

    companion object {}

    /**
     * Uses the constraint's enum name, so initializers for different constraints print apart.
     */
    override fun toString() = "CardConstraintInitializer:${cardConstraint.name}"
}
