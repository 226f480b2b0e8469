/*
 * Two truncation modes, and DisplayConfigUiModel defaults to CLAMP with an unbounded
 * truncationClamp.
 */
package com.peltador.android.comments.mvi.model

enum class TruncationTypeUi {
    CHAR,
    CLAMP
}
