package com.peltador.android.designsystem.text

import com.peltador.android.designsystem.uiview.StringResourceIds
import com.peltador.text.size.FontSizeBreakpoint
import com.peltador.text.size.ScaleContext

/**
 * The five text sizes a reader can pick. Each has a breakpoint (its key in the stored preference, 0-100),
 * a display name, and a scale for section fronts and one for articles.
 */
enum class NytFontSize(
    private val breakpointValue: Int,
    private val nameResValue: Int,
    private val sectionFrontScale: Float,
    private val articleFrontScale: Float,
) : FontSizeBreakpoint {
    SMALL(20, StringResourceIds.small_font_size, 0.8f, 0.85f),
    MEDIUM(40, StringResourceIds.medium_font_size, 1.0f, 1.0f),
    LARGE(60, StringResourceIds.large_font_size, 1.2f, 1.15f),
    EXTRA_LARGE(80, StringResourceIds.extra_large_font_size, 1.3f, 1.3f),
    JUMBO(100, StringResourceIds.jumbo_font_size, 1.45f, 1.45f);

    /** Where a scale is applied; article text scales a little less at the small and large ends. */
    enum class ScaleType : ScaleContext {
        SectionFront,
        ArticleFront,
    }

    override fun getBreakpoint(): Int = breakpointValue

    override fun getNameRes(): Int = nameResValue

    /** The scale for [scaleContext]; anything but [ScaleType.ArticleFront] gets the section-front scale. */
    override fun getScale(scaleContext: ScaleContext?): Float =
        if (scaleContext == ScaleType.ArticleFront) articleFrontScale else sectionFrontScale

    /** The section-front scale. */
    fun getScale(): Float = sectionFrontScale

    fun scaleFor(scaleType: ScaleType): Float = getScale(scaleType)

    companion object {
        @JvmStatic
        fun getDefault(): NytFontSize = MEDIUM
    }
}
