package com.peltador.android.compliance.purr.ui.tcf

/**
 * What the TCF screen shows: the blocker card or the preferences page, whether a choice is being
 * recorded, and whether the leave-preferences dialog is up.
 */
data class TCFState(
    val screenValue: TCFViewModel.Companion.TCFScreenValue = TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD,
    val isLoading: Boolean = false,
    val showExitDialog: Boolean = false,
    val url: String = "",
)
