package com.peltador.android.home.domain.data

/**
 * A block of a program as the program query gives it: its data id, the template it is laid out
 * with, its title and whether the title and section show, its link, and the cards it holds (its
 * stories with each package flattened into its cards). A block is a [Block] of stories or a
 * [CompositeBlock] of blocks; its alias (what the page configuration names it by) is its data id.
 */
sealed class ProgramBlock {
    abstract val dataId: String
    abstract val template: String
    abstract val title: String?
    abstract val showTitle: Boolean
    abstract val showSection: Boolean
    abstract val link: String?
    abstract val cards: List<BaseHomeCard>

    open val alias: String get() = dataId
}
