package unnamed

import androidx.compose.ui.Alignment

/** The floating audio button: where it sits, what it shows and what its gestures do. */
data class AudioFabState(
    val isVisible: Boolean,
    val alignment: Alignment,
    val promotion: AudioFabPromotion,
    val onExpand: (() -> Unit)?,
    val onSnap: (Alignment) -> Unit,
    val onDragEnd: () -> Unit,
    val onControlButtonClick: () -> Unit,
    val onIconClick: () -> Unit,
)
