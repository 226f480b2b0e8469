package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The state of the comments bottom sheet: the scaffold state the sheet is laid out with, and its
 * [sheetState], which callers read (visible, current and target value) and move.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CommentsSheetState(val scaffoldState: BottomSheetScaffoldState) {
    val sheetState: SheetState
        get() = scaffoldState.bottomSheetState

    /** Animates the sheet to hidden. */
    suspend fun hide() = sheetState.hide()

    /** Animates the sheet to fully expanded. */
    suspend fun expand() = sheetState.expand()
}
