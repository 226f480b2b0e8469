package com.peltador.android.utils

enum class BottomSheetBetaConfig {
    BYPASS, GO_DEEPER, MORE_STORIES;

    companion object {
        /**
         * Exact, case-sensitive label match; any other string, even empty, gives BYPASS.
         */
        fun fromValue(string: String): BottomSheetBetaConfig = when(string){
            "Go Deeper" -> GO_DEEPER
            "More Stories" -> MORE_STORIES
            else -> BYPASS
        }
    }
}
