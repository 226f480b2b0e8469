/*
 * Defines named card layouts, each pairing a title string with an ordered array of renditions, one
 * per slot, so TopStories holds five Whole slots and Feed eight Skim ones. The companion resolver
 * maps a package item to one of the Package layouts, using the item's display style, its item
 * count and the caller's integer argument. Callers read a layout's title through title().
 */
package com.peltador.android.cards.viewmodels

import com.peltador.android.cards.viewmodels.Rendition.Headline
import com.peltador.android.cards.viewmodels.Rendition.Skim
import com.peltador.android.cards.viewmodels.Rendition.Whole
import type.DisplayStyleType

/**
 * Array lengths run from one slot (Fallback) to eight (Feed), and the order of entries within each
 * array is kept as declared.
 */
enum class Template constructor(private val title: String, private
val renditions:
Array<Rendition>) {
    TopStories("TopStories", arrayOf<Rendition>(Rendition.Whole, Rendition.Whole, Whole, Whole, Whole)),
    Briefing("Briefing", arrayOf<Rendition>(Rendition.Whole,
            Rendition.Headline, Headline)), Feed("Feed", arrayOf<Rendition>(Skim, Skim, Skim, Skim, Skim, Skim, Skim, Skim)), Overflow("Overflow", arrayOf<Rendition>(Whole, Skim, Headline, Headline, Headline)), PlateA("PlateA", arrayOf<Rendition>(Whole, Skim, Skim)), PlateB("PlateB",
            arrayOf<Rendition>(Rendition.Whole,
                    Rendition.Whole,
                    Rendition.Whole)), PlateC("PlateC",
            arrayOf<Rendition>(Whole, Skim, Headline, Headline, Headline)), PlateD("PlateD", arrayOf<Rendition>(Whole, Whole, Whole, Whole)), Spotlight("Spotlight",
            arrayOf<Rendition>(Whole, Skim,
                    Skim)), Fallback("Fallback", arrayOf<Rendition>(Whole)), PackageExpandedSingle("PackageExpanded", arrayOf<Rendition>(Whole, Headline, Headline)), PackageExpanded("PackageExpanded",
            arrayOf<Rendition>(Whole,
                    Whole,
                    Headline,
                    Headline)), PackageVisualFollowUp("PackageVisualFollowUp", arrayOf<Rendition>(Whole,
            Rendition.Whole, Rendition.Headline
    )), PackageCondensedDouble("PackageCondensedDouble", arrayOf<Rendition>(Whole, Skim)), PackageCondensedTriple("PackageCondensedTriple", arrayOf<Rendition>(Whole,
            Rendition.Headline, Rendition.Headline
    ));

    fun title(): String = title

    companion object PackageTemplateResolver {
        // Picks the package template from the item's display style; anything unknown falls back to the condensed triple.
        fun resolve(packageItem: PackageItem, i: Int): Template {
            val displayStyle: DisplayStyleType? = packageItem.displayStyle()

            // A null style skips the branch and reaches the final return.
            if (displayStyle != null) {
                when (displayStyle) {
                    // Only more than two items picks the triple: three items give
                    // PackageCondensedTriple, while two, one or zero give PackageCondensedDouble.
                    DisplayStyleType.CONDENSED -> return if ((packageItem.items().size) > 2) PackageCondensedTriple else PackageCondensedDouble
                    // Only an index of exactly 1 selects the single variant; 0, 2 or any other
                    // value gives PackageExpanded.
                    DisplayStyleType.EXPANDED -> return if (i == 1) PackageExpandedSingle else PackageExpanded
                    DisplayStyleType.VISUAL_FOLLOW_UP -> return PackageVisualFollowUp
                    else -> {
                    }
                }
            }
            // Reached for a null style and for any style the when does not match.
            return PackageCondensedTriple
        }
    }
}
