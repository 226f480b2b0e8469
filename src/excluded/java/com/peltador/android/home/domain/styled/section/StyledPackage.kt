/*
 * Describes a styled package section whose outer margins combine its style with its columns'
 * margins, and which yields a group descriptor only when it carries a banner label. The
 * descriptor's gutter config is chosen once at construction, so a transformColumns copy recomputes
 * it from the new columns.
 */
package com.peltador.android.home.domain.styled.section

import unnamed.Column
import unnamed.GroupDescriptor
import unnamed.GroupId
import unnamed.GutterConfig
import unnamed.Label
import unnamed.MediaElement
import unnamed.PackageSection
import unnamed.Presentable
import unnamed.Presentation
import unnamed.Style

data class StyledPackage(
    override val groupModelId: GroupId,
    override val style: Style,
    override val columns: List<Column<*>>,
    val status: Label,
    val packageName: Label,
    val sectionBanner: Label,
    val debugString: String
) : PackageSection<StyledPackage>, Presentable {
    /**
     * Media as the first element of a sole column takes precedence; otherwise the banner config is
     * used only if it is non-empty and the section banner is a banner, and the group config is
     * used in every other case.
     */
    private val descriptorGutterConfig: GutterConfig = if (isMediaInFirstPosition()) {
        GutterConfig.empty()
    } else if (!style.bannerGutterConfig.isEmpty && sectionBanner is Label.Banner) {
        style.bannerGutterConfig
    } else {
        style.groupGutterConfig
    }

    override val presentation: Presentation.Kind
        get() = Presentation.Kind

    override fun groupDescriptor(): GroupDescriptor? =
        if (packageName !is Label.Banner && sectionBanner !is Label.Banner) {
            null
        } else {
            // The descriptor takes the package style with its right margin zeroed.
            GroupDescriptor(
                groupModelId = groupModelId,
                style = style.copy(marginRight = 0f),
                status = status,
                packageName = packageName,
                sectionBanner = sectionBanner,
                gutterConfig = descriptorGutterConfig,
                debugString = debugString
            )
        }

    override val gutterConfig: GutterConfig
        get() = style.gutterConfig

    override val marginRight: Float
        get() = style.marginRight + (columns.lastOrNull()?.marginRight ?: 0f)

    /**
     * Top and bottom add the largest column margin, e.g. a style top of 8 with column tops of 4
     * and 10 gives 18; left and right use only the first or last column, and an empty column list
     * adds 0.
     */
    override val marginBottom: Float
        get() = style.marginBottom + (columns.map { it.marginBottom }.maxOrNull() ?: 0f)

    override val marginLeft: Float
        get() = style.marginLeft + (columns.firstOrNull()?.marginLeft ?: 0f)

    override val marginTop: Float
        get() = style.marginTop + (columns.map { it.marginTop }.maxOrNull() ?: 0f)

    override fun transformColumns(update: (List<Column<*>>) -> List<Column<*>>): StyledPackage =
        copy(columns = update(columns))

    /**
     * Returns true if the package has a single column whose first element is media.
     */
    private fun isMediaInFirstPosition() = columns.size == 1 &&
            columns[0].findElements { true }.firstOrNull() is MediaElement
}
