package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum

/**
 * A bottom sheet of text options, [title] over them where given; with [showSelection] the
 * [selected] one is marked. A tap on an option calls [onSelect] with it.
 */
@Composable
fun OptionsSheet(
    title: String?,
    options: List<String>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    selected: String? = null,
    showSelection: Boolean = false,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            if (title != null) {
                Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
            }
            options.forEach { option ->
                SheetRow(option, showSelection && option == selected) { onSelect(option) }
            }
        }
    }
}

/** A bottom sheet of playback speeds, the [selected] one marked; [onClose] when it is dismissed. */
@Composable
fun PlaybackSpeedSheet(
    entries: List<PlaybackSpeedEnum>,
    selected: PlaybackSpeedEnum,
    onSelect: (PlaybackSpeedEnum) -> Unit,
    onClose: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onClose) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            entries.forEach { speed ->
                SheetRow("${speed.times}x", speed == selected) { onSelect(speed) }
            }
        }
    }
}

@Composable
private fun SheetRow(label: String, marked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, fontWeight = if (marked) FontWeight.Bold else FontWeight.Normal)
        if (marked) Text(text = "\u2713")
    }
}

/** The seek bar's track: the played part in the active colour, the rest in the inactive one. */
@Composable
fun SeekbarTrack(sliderState: SliderState, colors: SliderColors) {
    SliderDefaults.Track(
        sliderState = sliderState,
        colors = colors,
        thumbTrackGapSize = 0.dp,
        drawStopIndicator = null,
    )
}

/** The current caption lines over the bottom of the picture. */
@Composable
fun videoCaptions(captions: List<String>, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        if (captions.isNotEmpty()) {
            Text(
                text = captions.joinToString("\n"),
                color = Color.White,
                modifier = Modifier.padding(bottom = 24.dp).background(Color.Black.copy(alpha = 0.6f)).padding(4.dp),
            )
        }
    }
}
