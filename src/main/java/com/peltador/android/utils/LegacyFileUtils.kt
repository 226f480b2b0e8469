package com.peltador.android.utils

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import unnamed.Logger

/**
 * The app's handling of files that older versions left behind, with its preferences, context and
 * storage directory as the graph gives them. A failed removal is logged (ErrorLoggingConsumer), never
 * thrown, so it cannot stop the start.
 */
class LegacyFileUtils(
    private val preferences: SharedPreferences,
    private val context: Context,
    private val storageDir: File,
) {
    companion object {
        @JvmStatic
        fun onRemoveLegacyFilesError(error: Throwable) {
            Logger.logError(error, "Error removing legacy files")
        }
    }
}
