package unnamed

import com.peltador.android.ribbon.destinations.sectionfront.SectionFrontItem

/**
 * A loaded section front as its destination shows it: its title and its list items.
 */
data class FrontContent(
    val title: String,
    val items: List<SectionFrontItem>,
)
