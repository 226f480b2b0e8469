/*
 * Draws one block of an episode's body. A paragraph's spans become one string in the body style. A
 * list becomes a column of rows, each a marker beside its item; the item is itself a block, drawn
 * by a recursive call, so lists can nest.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.listen.domain.model.ListFormat
import com.peltador.android.listen.domain.model.TextBlock
import com.peltador.android.listen.domain.model.TextSpan

/** One block of an episode's body: a paragraph's text, or a list's items, bulleted or numbered by its format. */
@Composable
fun TextBlockContent(block: TextBlock, modifier: Modifier = Modifier) {
    // Spans are joined with no separator, so only a line-break span's own text splits the
    // paragraph.
    when (block) {
        is TextBlock.Paragraph -> AppText(
            text = block.nodes.joinToString("") { span ->
                when (span) {
                    is TextSpan.Plain -> span.text
                    is TextSpan.Linebreak -> span.text
                }
            },
            modifier = modifier,
            style = AppTypography.body,
        )
        is TextBlock.ListBlock -> Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ListenSpacing.small)) {
            block.items.forEachIndexed { index, item ->
                Row(horizontalArrangement = Arrangement.spacedBy(ListenSpacing.small)) {
                    // Ordered lists count from one: index 0 shows "1." and index 2 shows "3."; any
                    // other format shows a bullet.
                    AppText(text = if (block.format == ListFormat.ORDERED) "${index + 1}." else "\u2022", style = AppTypography.body)
                    // The caller's modifier applies only to the outer block, not to nested items.
                    TextBlockContent(item)
                }
            }
        }
    }
}
