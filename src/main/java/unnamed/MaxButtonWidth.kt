package unnamed

import androidx.compose.ui.unit.dp

/** Widest a full-width call-to-action button of the onboarding screens grows on large screens. */
val maxButtonWidth = 294.dp
