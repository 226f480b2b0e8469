/*
 * Builds the saved-asset index file id from a fixed prefix plus the current login email.
 */
package com.peltador.android.saved.persistence

import com.peltador.android.entitlements.LoginController
import com.peltador.android.io.Id
import com.peltador.android.saved.SavedAssetIndexList

class SavedAssetFileIdProvider(private val eCommClient: LoginController) {
    /**
     * With a null email the name is the prefix alone, so every signed-out state shares one id.
     */
    fun buildFileId() = Id.of(SavedAssetIndexList::class.java, SAVED_FILE_NAME + (eCommClient.email ?: ""))

    companion object {
        private const val SAVED_FILE_NAME = "SVLK"
    }
}
