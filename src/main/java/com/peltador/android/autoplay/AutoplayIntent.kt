/*
 * User actions the autoplay settings screen sends to its view model through handleIntent.
 */
package com.peltador.android.autoplay

sealed class AutoplayIntent {
    data object BackClicked : AutoplayIntent()

    data class VideoOptionSelected(val option: AutoplayVideoOption) : AutoplayIntent()

    data class AutoplayAudioToggled(val enabled: Boolean) : AutoplayIntent()
}
