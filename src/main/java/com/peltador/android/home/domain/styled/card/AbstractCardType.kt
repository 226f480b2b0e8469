package com.peltador.android.home.domain.styled.card

/**
 * What a styled card's id hangs under: a page, a table, a row, a package or another card id.
 */
interface CardParent

/** A parent that can hold rows and nested tables. */
interface PageCardType : CardParent

/** A parent that can hold margins. */
interface SpecialCardType : CardParent

/**
 * The id of one part of a styled home card: its own key under its [parent], so the same part under
 * two parents stays two ids. Each id can parent further ids.
 */
abstract class AbstractCardType : CardParent {
    abstract val parent: CardParent
}
