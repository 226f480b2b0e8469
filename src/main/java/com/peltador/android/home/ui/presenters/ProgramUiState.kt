/*
 * Holds version info plus an optional styled program, built page and fetch-error time.
 */
package com.peltador.android.home.ui.presenters

import com.peltador.android.home.domain.styled.StyledProgram
import org.threeten.bp.Instant

data class ProgramUiState(
    val programVersion: ProgramVersionInfo,
    val styledProgram: StyledProgram?,
    val page: Page?,
    val fetchingErrorDate: Instant?
)
