/*
 * Wraps Material 3's ModalBottomSheet in NytTheme so that the sheet and everything in it draw with
 * the app theme's values. All six arguments pass through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peltador.android.designsystem.uicompose.ui.NytTheme

/** A modal bottom sheet in the app theme. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NYTThemeBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    containerColor: Color,
    dragHandle: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The theme encloses the whole sheet, not only the content, so the drag handle is also
    // composed inside it.
    NytTheme {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = containerColor,
            dragHandle = dragHandle,
            content = content,
        )
    }
}
