package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.peltador.android.libs.messagingarchitecture.composable.IconCloseTooltip

/**
 * The messages' close icon ([IconCloseTooltip]) for the Java composables: its compiled name is mangled (its sizes and
 * colour are value classes), so Java code can't name it.
 */
object IconButtonComposable {
    @JvmStatic
    @JvmName("IconButton")
    @Composable
    fun IconButton(size: Dp, padding: Dp, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
        IconCloseTooltip(size, padding, color, onClick, modifier)
    }
}
