/*
 * Lists the games a content suggestion can be tagged with, each pairing a URL path fragment with a
 * progress icon drawable.
 */
package com.peltador.android.features.discovery.discoverysearch

import unnamed.DrawableResources2

/**
 * Suggestions are matched to an entry by constant name, not by path. The content title is trimmed,
 * upper-cased and its spaces are turned to underscores, so "Spelling Bee" picks SPELLING_BEE and
 * "Connections Sports" picks CONNECTIONS_SPORTS, not CONNECTIONS.
 */
enum class SuggestGame(val pathFragment: String, val iconRes: Int) {
    CONNECTIONS_SPORTS("/connections-sports", DrawableResources2.progress_connections_sports_default),
    CONNECTIONS("/games/connections", DrawableResources2.progress_connections_default),
    WORDLE("/games/wordle", DrawableResources2.progress_wordle_default),
    STRANDS("/games/strands", DrawableResources2.progress_strands_default),
    PIPS("/games/pips", DrawableResources2.progress_pips_default),
    SPELLING_BEE("/puzzles/spelling-bee", DrawableResources2.progress_spelling_bee_default),
    LETTER_BOXED("/puzzles/letter-boxed", DrawableResources2.progress_letter_boxed_default),
    SUDOKU("/puzzles/sudoku", DrawableResources2.progress_sudoku_default),
    TILES("/puzzles/tiles", DrawableResources2.progress_tiles_default),
    VERTEX("/puzzles/vertex", DrawableResources2.progress_vertex_default),
    MINI("/crosswords/game/mini", DrawableResources2.progress_mini_default),
    CROSSWORD("/crosswords/game/daily", DrawableResources2.progress_crossword_default)
}
