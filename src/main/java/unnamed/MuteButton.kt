/*
 * Draws a tap target holding a volume icon. The icon and the spoken labels both follow isMuted,
 * which the button only reads, so the icon changes only once the caller passes a new isMuted after
 * onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.peltador.android.R

/** The mute button over a playing video. */
object MuteButton {
    /** Shows the muted or the sound-on icon; a tap calls [onClick], which flips the state. */
    @Composable
    fun Content(isMuted: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // mergeDescendants joins the box and its icon into one accessibility node, so the labels
        // set below are read once for the whole button.
        Box(
            modifier = modifier
                .size(tkm.a.o())
                .clickable(onClick = onClick)
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    // The description names what a tap will do: Unmute while muted, Mute while
                    // sound is on.
                    contentDescription = if (isMuted) "Unmute" else "Mute"
                    stateDescription = if (isMuted) "Muted" else "Sound on"
                },
            contentAlignment = Alignment.Center,
        ) {
            // The icon's contentDescription is null because the merged box already carries the
            // spoken label; giving the icon one too would repeat it.
            Icon(
                painter = painterResource(if (isMuted) R.drawable.ic_volume_mute else R.drawable.ic_volume),
                contentDescription = null,
                tint = OverlayColors.shared.content().color(),
            )
        }
    }
}
