/*
 * Draws one tappable suggestion row from an icon picked by the suggestion's kind and a text passed
 * through highlight. highlight bolds one case-insensitive match. The text it gets and the part it
 * bolds depend on whether the suggestion is a Query2.
 */
package com.peltador.android.features.discovery.discoverysearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import unnamed.AppTheme
import unnamed.Suggestion

/**
 * One suggestion row: a game's or sub-brand's logo, else the search glyph, and the text with the
 * typed [query] in bold; a query suggestion reads "see all results" for its text.
 */
@Composable
internal fun SearchSuggestionItem(suggestion: Suggestion, query: String, onClick: () -> Unit) {
    // The click area covers the whole padded row, not just the icon or text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Game and SubBrand icons use tint Unspecified, so the logo keeps its own colors. Every
        // other kind gets the search glyph in the secondary content color.
        when (val kind = suggestion.kind) {
            is SuggestionKind.Game -> Icon(painterResource(kind.game.iconRes), null, Modifier.size(24.dp), tint = androidx.compose.ui.graphics.Color.Unspecified)
            is SuggestionKind.SubBrand -> Icon(painterResource(kind.brand.iconRes), null, Modifier.size(24.dp), tint = androidx.compose.ui.graphics.Color.Unspecified)
            else -> Icon(Icons.Filled.Search, null, Modifier.size(24.dp), tint = AppTheme.colors.contentSecondary)
        }
        // For Query2 the bolded part is the suggestion's own query inside the formatted string,
        // not the text the user typed.
        val text = if (suggestion.kind is SuggestionKind.Query2) {
            highlight(stringResource(R.string.search_see_all_results, suggestion.query), suggestion.query)
        } else {
            // Other kinds bold the typed query inside the suggestion, e.g. query "cross" in
            // "Crossword" bolds "Cross".
            highlight(suggestion.query, query)
        }
        Text(text = text, modifier = Modifier.padding(start = 12.dp), color = AppTheme.colors.content)
    }
}

/** [text] with the first case-insensitive match of [match] in bold. */
private fun highlight(text: String, match: String): AnnotatedString = buildAnnotatedString {
    append(text)
    // Blank matches are skipped, so no whitespace-only span is styled. -1 stands for no bold, the
    // same value indexOf returns when nothing is found.
    val start = if (match.isBlank()) -1 else text.indexOf(match, ignoreCase = true)
    if (start >= 0) {
        // The span runs from start for match.length characters: text "Crossword" and match "cross"
        // give start 0 and end 5.
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + match.length)
    }
}
