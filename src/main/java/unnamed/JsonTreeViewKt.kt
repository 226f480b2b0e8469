/*
 * Renders a converted JSON value as a collapsible, color-coded monospace tree. JsonTreeView
 * converts the raw input, then JsonNodeView dispatches each node by type. Primitives become a
 * single LeafRow. Objects and arrays become a ContainerRow, whose clickable header toggles a
 * remembered expanded flag and whose children recurse back into JsonNodeView at indent plus one.
 * Nesting depth only affects start padding, computed from the shared spacing constants below.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind

/**
 * Each nesting level shifts a row by this step. For example, a container header at indent 2 starts
 * at 28 dp.
 */
private val leafIndentStep = 14.dp
/**
 * Leaf and closing-bracket rows add this past the indent so they sit beyond a header's 18 dp arrow
 * icon. For example, a leaf at indent 2 starts at 28 + 22 = 50 dp.
 */
private val leafBasePadding = 22.dp
private val leafTextSize = 13.sp

/**
 * Array items are passed on as pairs of index string and item, so the first element is labeled
 * "0".
 */
@Composable
fun JsonNodeView(
    name: String?,
    value: JsonValue,
    indent: Int
) {
    // Colors are resolved again at each node in the recursion and passed to the row that draws it.
    val colors = rememberJsonTreeColors()
    when (value) {
        is JsonValue.Primitive -> LeafRow(name, value, indent, colors)
        is JsonValue.Obj -> ContainerRow(
            name = name,
            items = value.entries,
            size = value.size(),
            bracket = "{",
            indent = indent,
            colors = colors,
        )

        is JsonValue.Arr -> ContainerRow(
            name = name,
            items = value.items.mapIndexed { index, item -> index.toString() to item },
            size = value.size(),
            bracket = "[",
            indent = indent,
            colors = colors,
        )
    }
}

/**
 * Draws one line: an optional key and colon, then the value colored by its kind. Only STRING
 * values are wrapped in quotes, so the string 42 prints as "42" while other kinds print their text
 * as is.
 */
@Composable
fun LeafRow(
    name: String?,
    value: JsonValue.Primitive,
    indent: Int,
    colors: JsonTreeColors
) {
    val text = buildAnnotatedString {
        // Only the root gets a null name here, since object entries carry keys and array items
        // carry indices.
        if (name != null) {
            withStyle(SpanStyle(color = colors.keyColor)) { append(name) }
            withStyle(SpanStyle(color = colors.punctuationColor)) { append(": ") }
        }
        val valueText = if (value.kind == JsonKind.STRING) "\"${value.text}\"" else value.text
        withStyle(SpanStyle(color = colors.valueColor(value.kind))) { append(valueText) }
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = leafIndentStep * indent + leafBasePadding,
                end = 0.dp,
                top = 2.dp,
                bottom = 2.dp
            ),
        fontSize = leafTextSize,
        fontFamily = FontFamily.Monospace
    )
}

@Composable
fun ContainerRow(
    name: String?,
    items: List<Pair<String, JsonValue>>,
    size: Int,
    bracket: String,
    indent: Int,
    colors: JsonTreeColors
) {
    // The two top levels start expanded
    var expanded by remember { mutableStateOf(indent < 2) }
    // Any bracket other than "{" is treated as an array and closed with "]".
    val closing = if (bracket == "{") "}" else "]"
    Column {
        // Clickable comes before padding, so the whole padded, full-width header toggles the node.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(
                    start = leafIndentStep * indent,
                    end = 0.dp,
                    top = 2.dp,
                    bottom = 2.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (expanded) Icons.Default.ArrowDropDown else Icons.Default.ArrowRight,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.punctuationColor
            )
            val label = buildAnnotatedString {
                if (name != null) {
                    withStyle(SpanStyle(color = colors.keyColor)) { append(name) }
                    withStyle(SpanStyle(color = colors.punctuationColor)) { append(": ") }
                }
                withStyle(SpanStyle(color = colors.punctuationColor)) {
                    // A collapsed header summarizes hidden content with its size. For example, an
                    // object of 3 entries shows "{ … }  3".
                    if (expanded) append(bracket) else append("$bracket … $closing  $size")
                }
            }
            Text(text = label, fontSize = leafTextSize, fontFamily = FontFamily.Monospace)
        }
        // Children are composed only while expanded. When content leaves composition after
        // collapsing, each nested container's remembered state is dropped. On re-expanding, they
        // fall back to the indent-based default.
        AnimatedVisibility(visible = expanded) {
            Column {
                items.forEach { (childName, childValue) ->
                    JsonNodeView(name = childName, value = childValue, indent = indent + 1)
                }
                // The closing bracket uses the container's own indent plus the leaf offset, so it
                // lines up past the header's arrow.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = colors.punctuationColor)) { append(closing) }
                    },
                    modifier = Modifier.padding(
                        start = leafIndentStep * indent + leafBasePadding,
                        end = 0.dp,
                        top = 2.dp,
                        bottom = 2.dp
                    ),
                    fontSize = leafTextSize,
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    }
}

/**
 * Conversion reruns only when value changes by equals. The root renders unnamed at indent 0, so it
 * and its direct child containers start expanded.
 */
@Composable
fun JsonTreeView(value: Any?, modifier: Modifier = Modifier) {
    val jsonValue = remember(value) { JsonConverter.toJsonValue(value) }
    Column(modifier = modifier) {
        JsonNodeView(name = null, value = jsonValue, indent = 0)
    }
}
