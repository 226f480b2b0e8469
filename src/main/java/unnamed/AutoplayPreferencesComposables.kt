package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.android.autoplay.AutoplayVideoOption

// The autoplay settings screen's sections.

/**
 * A column with a header, a description, a divider and one row for every AutoplayVideoOption,
 * in declaration order.
 */
@Composable
fun AutoplayVideosSection(
    selected: AutoplayVideoOption,
    modifier: Modifier = Modifier,
    onSelect: (AutoplayVideoOption) -> Unit,
) {
    Column(modifier = modifier) {
        SectionHeader(stringResource(ResourceIds5.autoplay_videos_section_title))
        SectionDescription(stringResource(ResourceIds5.autoplay_videos_section_description))
        SectionDivider()
        AutoplayVideoOption.values().forEach { option ->
            VideoOptionRow(option, selected, onSelect)
        }
    }
}

/**
 * Shows a header, a divider, a full-width toggle row with a description and a switch, and a
 * closing divider.
 */
@Composable
fun AutoplayAudioSection(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        SectionHeader(stringResource(ResourceIds5.autoplay_audio_section_title))
        SectionDivider()
        // The whole row toggles, with enabled as its state and onChange as its callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = enabled, role = Role.Switch, onValueChange = onChange)
                .padding(vertical = 8.dp)
                .testTag("Autoplay Audio"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the description the remaining width and pushes the switch to the end.
            Text(
                text = stringResource(ResourceIds5.autoplay_audio_section_description),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
                style = AppTheme.typography.bodyText,
            )
            // The switch gets no change callback of its own, so clicks reach onChange only through
            // the row's toggle.
            Switch(
                checked = enabled,
                onCheckedChange = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
        SectionDivider()
    }
}

/** One clickable row with a selection indicator and a label, then a divider. */
@Composable
private fun VideoOptionRow(
    option: AutoplayVideoOption,
    selected: AutoplayVideoOption,
    onSelect: (AutoplayVideoOption) -> Unit,
) {
    // Clicking always reports this row's option, even if it is already selected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = option == selected, onClick = { onSelect(option) })
            .padding(vertical = 12.dp)
            .testTag(option.name),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = option == selected,
            onClick = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = stringResource(option.labelRes),
            modifier = Modifier
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically),
            style = AppTheme.typography.label,
        )
    }
    SectionDivider()
}

/** A section title with spacing of 24 before and 8 after, marked as a heading. */
@Composable
private fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 24.dp, bottom = 8.dp)
            .semantics { heading() },
        style = AppTheme.typography.header,
    )
}

/** Body text with 16 of spacing below. */
@Composable
private fun SectionDescription(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 16.dp),
        style = AppTheme.typography.bodyText,
    )
}

/** A divider 1 thick in the theme's divider colour. */
@Composable
private fun SectionDivider() {
    Divider(color = AppTheme.colors.divider, thickness = 1.dp)
}
