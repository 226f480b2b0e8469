/*
 * Lists each supported card variant as a pairing of a layout from CardConstraintLayoutIds with an
 * ItemOption, an optional MediaOption, an optional PageSize and an optional guide percentage. Many
 * constants reuse the same layout and differ only in the options they carry. Callers pick a
 * constant by its options and then read layoutRes() and leftAlignedMediaConstraintsMap, and both
 * of these delegate to the wrapped layout. The layout itself stays private, so those two members
 * are the only way to reach it.
 */
package com.peltador.android.home.ui.layouts

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.home.ui.styles.StyleFactory

/** The card layouts are [CardConstraintLayoutIds]. */
private typealias CardConstraintLayout = CardConstraintLayoutIds

/**
 * A null mediaOption, pageSize or guidePercent means the constant sets no value. Among the
 * constants below, only al_small sets a pageSize, and only the rh, rt and rc variants set a
 * guidePercent.
 */
enum class CardConstraint constructor(
    private val cardConstraintLayout: CardConstraintLayout,
    val itemOption: ItemOption,
    val mediaOption: MediaOption? = null,
    val pageSize: PageSize? = null,
    val guidePercent: Float? = null
) {

    /**
     * al_small is the only constant tagged PageSize.SMALL and gets its own alert layout, while
     * al_medium_large leaves pageSize null and uses card_alert.
     */
    al_small(CardConstraintLayout.card_alert_small_page, ItemOption.Alert, pageSize = PageSize.SMALL),
    al_medium_large(CardConstraintLayout.card_alert, ItemOption.Alert),

    br(CardConstraintLayout.card_br, ItemOption.Briefing),

    /**
     * brh_no and brh share card_brh, and only brh_no carries MediaOption.NoImage, while brh leaves
     * mediaOption null.
     */
    brh_no(CardConstraintLayout.card_brh, ItemOption.BriefingHorizontal, MediaOption.NoImage),
    brh(CardConstraintLayout.card_brh, ItemOption.BriefingHorizontal),

    /**
     * The HeadlineSummary group, like the OneLine, HeadlineOnly and SummaryOnly groups after it,
     * maps NoImage, LargeSpan and LargeInset to the same card_large_image layout.
     */
    hs_no(CardConstraintLayout.card_large_image, ItemOption.HeadlineSummary, MediaOption.NoImage),
    hs_ls(CardConstraintLayout.card_large_image, ItemOption.HeadlineSummary, MediaOption.LargeSpan),
    hs_li(CardConstraintLayout.card_large_image, ItemOption.HeadlineSummary, MediaOption.LargeInset),
    /**
     * In every group, the variants that set a guidePercent use 0.5f for MediaHalf, 0.33f for
     * MediaTwoThirds and 0.25f for MediaCaption, while the rta and rca variants share
     * card_right_half and leave it null.
     */
    hs_rh(CardConstraintLayout.card_right_half, ItemOption.HeadlineSummary, MediaOption.MediaHalf, guidePercent = 0.5f),
    hs_rt(CardConstraintLayout.card_right_half, ItemOption.HeadlineSummary, MediaOption.MediaTwoThirds, guidePercent = 0.33f),
    hs_rta(CardConstraintLayout.card_right_half, ItemOption.HeadlineSummary, MediaOption.MediaTwoThirdsHalfAligned),
    hs_rca(CardConstraintLayout.card_right_half, ItemOption.HeadlineSummary, MediaOption.MediaTwoThirdsCaptionHalfAligned),
    hs_rc(CardConstraintLayout.card_right_caption, ItemOption.HeadlineSummary, MediaOption.MediaCaption, guidePercent = 0.25f),
    /**
     * hs_wt is the only WideThumb constant on card_thumb_headline_summary, while ol_wt, ho_wt and
     * so_wt use card_thumb, the same layout as the SquareThumb constants.
     */
    hs_wt(CardConstraintLayout.card_thumb_headline_summary, ItemOption.HeadlineSummary, MediaOption.WideThumb),
    hs_st(CardConstraintLayout.card_thumb, ItemOption.HeadlineSummary, MediaOption.SquareThumb),

    ol_no(CardConstraintLayout.card_large_image, ItemOption.OneLine, MediaOption.NoImage),
    ol_ls(CardConstraintLayout.card_large_image, ItemOption.OneLine, MediaOption.LargeSpan),
    ol_li(CardConstraintLayout.card_large_image, ItemOption.OneLine, MediaOption.LargeInset),
    ol_rh(CardConstraintLayout.card_right_half, ItemOption.OneLine, MediaOption.MediaHalf, guidePercent = 0.5f),
    ol_rt(CardConstraintLayout.card_right_half, ItemOption.OneLine, MediaOption.MediaTwoThirds, guidePercent = 0.33f),
    ol_rta(CardConstraintLayout.card_right_half, ItemOption.OneLine, MediaOption.MediaTwoThirdsHalfAligned),
    ol_rca(CardConstraintLayout.card_right_half, ItemOption.OneLine, MediaOption.MediaTwoThirdsCaptionHalfAligned),
    ol_rc(CardConstraintLayout.card_right_caption, ItemOption.OneLine, MediaOption.MediaCaption, guidePercent = 0.25f),
    ol_wt(CardConstraintLayout.card_thumb, ItemOption.OneLine, MediaOption.WideThumb),
    ol_st(CardConstraintLayout.card_thumb, ItemOption.OneLine, MediaOption.SquareThumb),

    ho_no(CardConstraintLayout.card_large_image, ItemOption.HeadlineOnly, MediaOption.NoImage),
    ho_ls(CardConstraintLayout.card_large_image, ItemOption.HeadlineOnly, MediaOption.LargeSpan),
    ho_li(CardConstraintLayout.card_large_image, ItemOption.HeadlineOnly, MediaOption.LargeInset),
    ho_rh(CardConstraintLayout.card_right_half, ItemOption.HeadlineOnly, MediaOption.MediaHalf, guidePercent = 0.5f),
    ho_rt(CardConstraintLayout.card_right_half, ItemOption.HeadlineOnly, MediaOption.MediaTwoThirds, guidePercent = 0.33f),
    ho_rta(CardConstraintLayout.card_right_half, ItemOption.HeadlineOnly, MediaOption.MediaTwoThirdsHalfAligned),
    ho_rca(CardConstraintLayout.card_right_half, ItemOption.HeadlineOnly, MediaOption.MediaTwoThirdsCaptionHalfAligned),
    ho_rc(CardConstraintLayout.card_right_caption, ItemOption.HeadlineOnly, MediaOption.MediaCaption, guidePercent = 0.25f),
    ho_wt(CardConstraintLayout.card_thumb, ItemOption.HeadlineOnly, MediaOption.WideThumb),
    ho_st(CardConstraintLayout.card_thumb, ItemOption.HeadlineOnly, MediaOption.SquareThumb),

    so_no(CardConstraintLayout.card_large_image, ItemOption.SummaryOnly, MediaOption.NoImage),
    so_ls(CardConstraintLayout.card_large_image, ItemOption.SummaryOnly, MediaOption.LargeSpan),
    so_li(CardConstraintLayout.card_large_image, ItemOption.SummaryOnly, MediaOption.LargeInset),
    so_rh(CardConstraintLayout.card_right_half, ItemOption.SummaryOnly, MediaOption.MediaHalf, guidePercent = 0.5f),
    so_rt(CardConstraintLayout.card_right_half, ItemOption.SummaryOnly, MediaOption.MediaTwoThirds, guidePercent = 0.33f),
    so_rta(CardConstraintLayout.card_right_half, ItemOption.SummaryOnly, MediaOption.MediaTwoThirdsHalfAligned),
    so_rca(CardConstraintLayout.card_right_half, ItemOption.SummaryOnly, MediaOption.MediaTwoThirdsCaptionHalfAligned),
    so_rc(CardConstraintLayout.card_right_caption, ItemOption.SummaryOnly, MediaOption.MediaCaption, guidePercent = 0.25f),
    so_wt(CardConstraintLayout.card_thumb, ItemOption.SummaryOnly, MediaOption.WideThumb),
    so_st(CardConstraintLayout.card_thumb, ItemOption.SummaryOnly, MediaOption.SquareThumb);

    // Taken once from the layout when the constant is created
    val leftAlignedMediaConstraintsMap: Map<StyleFactory.Visual, Int> =
        cardConstraintLayout.leftAlignedMediaConstraintsMap()

    /**
     * Returns whatever the wrapped layout reports, so constants built on one layout entry, such as
     * hs_no, hs_ls and hs_li, all delegate to that same entry.
     */
    fun layoutRes(): Int = cardConstraintLayout.layoutRes()
}
