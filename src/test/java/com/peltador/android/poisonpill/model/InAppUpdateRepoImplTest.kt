/*
 * Checks InAppUpdateRepoImpl over a real Preferences DataStore file in a temporary directory.
 * Nothing stored reads as null, stored info reads back equal, and a value under the same key that
 * is not valid JSON reads as null instead of throwing.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppUpdateRepoImplTest {
    @Test
    fun updateInfoIsStoredReadBackAndUnreadableDataGivesNull() = runBlocking {
        val dir = Files.createTempDirectory("inappupdate").toFile()
        // The DataStore runs on its own IO scope, which is cancelled before the directory is
        // deleted.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "update.preferences_pb") }
        val repo = InAppUpdateRepoImpl(store)

        assertNull(repo.getInAppUpdateInfo())

        val info = InAppUpdateInfo(clientStalenessDays = 3, updatePriority = 5, availableVersionCode = 1234)
        repo.storeInAppUpdateInfo(info)
        assertEquals(info, repo.getInAppUpdateInfo())

        store.edit { it[InAppUpdateRepo.IN_APP_UPDATE_INFO_KEY] = "not json" }
        assertNull(repo.getInAppUpdateInfo())

        scope.cancel()
        dir.deleteRecursively()
        // Ends the lambda with Unit so the test method returns Unit rather than the Boolean from
        // deleteRecursively.
        Unit
    }
}
