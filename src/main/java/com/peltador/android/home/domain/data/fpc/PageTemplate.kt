/*
 * Moshi model of a page template with optional small, medium and large renditions, a fallback
 * default, and font scaling breakpoints; getRendition picks one rendition by PageSize.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.ui.styles.PageSize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PageTemplate(
    public val reference: String,
    public val small: PageRendition?,
    public val medium: PageRendition?,
    public val large: PageRendition?,
    public val default: PageRendition?,
    public val fontScalingBreakpoints: List<FontScalingBreakpoint>
) {
    /**
     * A null size-specific rendition falls back to default, and if default is also null, !! throws
     * NullPointerException. Example: MEDIUM with medium null returns default.
     */
    public fun getRendition(size: PageSize): PageRendition = when (size) {
        PageSize.SMALL -> small
        PageSize.MEDIUM -> medium
        PageSize.LARGE -> large
    } ?: default!!
}
