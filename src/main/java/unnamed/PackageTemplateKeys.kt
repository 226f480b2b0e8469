package unnamed

import com.peltador.android.home.domain.data.fpc.PackageTemplate

/**
 * The key that the presentation config groups package templates under: the name of the package
 * template, the name that a package on the page asks for.
 */
fun PackageTemplate.groupingKey(): String? = template

/**
 * How specific a package template is: the number of optional media, caption and summary criteria it
 * sets. Within one grouping key the config lists the more specific templates first, so the first
 * template that fits a package is the closest one.
 */
fun PackageTemplate.sortingKey(): Int =
    listOf(
        mediaSource,
        mediaType,
        mediaCardType,
        secondaryMediaSource,
        secondaryMediaType,
        secondaryMediaCardType,
        caption,
        summaryType
    ).count { it != null }
