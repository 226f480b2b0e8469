/*
 * Picks the CardConstraint for an item option, media option and page size. Candidates are grouped
 * by item option once. The first candidate whose media option and page size each match or are null
 * wins, so null acts as a wildcard and declaration order sets priority. No match throws
 * IllegalStateException.
 */
package com.peltador.android.home.ui.layouts

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.ui.styles.PageSize

object CardConstraintResolver {
    private val constraintsByItemOption =
        CardConstraint.values().groupBy { it.itemOption }

    fun resolve(
        itemOption: ItemOption,
        mediaOption: MediaOption,
        pageSize: PageSize
    ): CardConstraint {
        val candidateConstraints = constraintsByItemOption[itemOption]
        return candidateConstraints?.firstOrNull { candidate ->
            (candidate.mediaOption == null || candidate.mediaOption == mediaOption)
                    && (candidate.pageSize == null || candidate.pageSize == pageSize)
        }
            ?: throw IllegalStateException("No card matches $mediaOption $itemOption $pageSize")
    }
}
