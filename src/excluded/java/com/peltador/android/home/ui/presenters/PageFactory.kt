/*
 * Builds a displayable Page from a StyledProgram. It asks the section item factory for the groups
 * of each row in turn and concatenates them, keeping the program's page template reference and
 * style. refresh only forwards to the factory's ad prefetch, and this class does not order it
 * against createPage.
 */
package com.peltador.android.home.ui.presenters

import unnamed.ProgramViewContext
import com.peltador.android.home.domain.styled.StyledProgram
import com.peltador.android.home.ui.items.SectionItemFactory
import unnamed.HomeGroup

/**
 * Takes care of turning domain objects into data objects to be displayed.
 */
class PageFactory(private val homeGroupFactory: SectionItemFactory) {
    private fun buildGroups(
        program: StyledProgram,
        programViewContext: ProgramViewContext,
        scaleForCards: Int
    ): List<HomeGroup> {
        val rows = program.rows
        val items = mutableListOf<HomeGroup>()
        // Rows are handled in order with an empty list as the second argument, so groups keep row
        // order; a row that yields no groups adds nothing.
        for (row in rows) {
            val createdItems = homeGroupFactory.createItems(
                row,
                emptyList(),
                programViewContext,
                scaleForCards
            )
            items.addAll(createdItems)
        }
        return items
    }

    fun refresh() {
        homeGroupFactory.prefetchAds()
    }

    fun createPage(
        program: StyledProgram,
        programViewContext: ProgramViewContext,
        scaleForCards: Int
    ): Page {
        return Page(
            reference = program.pageTemplate.reference,
            style = program.style,
            groups = buildGroups(program, programViewContext, scaleForCards)
        )
    }
}
