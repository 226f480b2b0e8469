/*
 * Coordinates saving and unsaving a content item for a screen hosted in an AppCompatActivity,
 * running each operation as a coroutine on a scope bound to the main dispatcher. A save either
 * records the item at once when userState.isLegacyS is set, or first passes the login flow, a
 * network check and a login prompt on the IO dispatcher. Every successful save and every unsave
 * shows an undo bar whose action runs the opposite operation, so the public handleSave and unsave
 * call each other, passing allowUndo false on the reversal. Callers learn the final state through
 * a Boolean callback; the asset variants convert an Asset into a Saveable first.
 */
package com.peltador.android.saved

import android.app.Activity
import androidx.fragment.app.Fragment
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetUtils
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AssetConverters
import androidx.appcompat.app.AppCompatActivity
import unnamed.LoginFlow
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import unnamed.SaveResourceIds
import unnamed.SaveTracker
import unnamed.SaveableUris
import unnamed.Saveable
import unnamed.UndoBarController
import unnamed.UserState

class SaveHandler(
    context: Activity,
    private val snackbarUtil: SnackbarUtil,
    private val userState: UserState,
    private val savedManager: SavedManager,
    private val saveTracker: SaveTracker,
    private val loginFlow: LoginFlow,
    private val networkMonitor: NetworkStatus,
    private val ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
    private val undoBarController: UndoBarController
) {

    /**
     * The cast runs at construction, so a context that is not an AppCompatActivity throws
     * ClassCastException there.
     */
    private val activityHost = context as AppCompatActivity

    enum class SaveResult {
        Success,
        NotLogged
    }

    /**
     * Coroutines launched here start on mainDispatcher, so the snackbar, undo bar and callbacks
     * are reached from that dispatcher.
     */
    private val scope = CoroutineScope(mainDispatcher)

    /**
     * Undo is allowed for every origin except WATCH_TAB.
     */
    fun saveWithCallback(
        fragment: Fragment? = null,
        saveable: Saveable,
        saveOrigin: SaveOrigin,
        callback: (saved: Boolean) -> Unit
    ) = handleSave(fragment, saveable, saveOrigin, saveOrigin != SaveOrigin.WATCH_TAB, callback)

    fun handleSave(
        fragment: Fragment? = null,
        saveable: Saveable,
        saveOrigin: SaveOrigin,
        allowUndo: Boolean,
        callback: (saved: Boolean) -> Unit,
        isVideo: Boolean = false
    ) {
        // In this branch the private handleSave only ever returns Success, so the callback always
        // gets true unless an exception is thrown.
        if (userState.isLegacyS) {
            scope.launch {
                try {
                    val result = handleSave(fragment, saveable, saveOrigin)
                    if (result != SaveResult.Success) return@launch
                    undoBarController.show(true, allowUndo, saveOrigin, isVideo) {
                        unsave(fragment, saveable, saveOrigin, false, callback, isVideo)
                    }
                    callback(true)
                } catch (e: Exception) {
                    snackbarUtil.showResourceWithDuration(SaveResourceIds.save_error)
                    Logger.logVerboseMessage("save failed ${saveable.uri}", e)
                    callback(false)
                }
            }
        } else loginFlow.requireLogin(activityHost) {
            // When offline only the message is shown and the callback is never invoked; the same
            // holds when saveAfterLogin returns NotLogged.
            if (!networkMonitor.isOnline()) {
                snackbarUtil.showResourceWithDuration(com.peltador.android.R.string.no_network_message)
            } else {
                scope.launch {
                    try {
                        val saveResult = saveAfterLogin(fragment, saveable, saveOrigin)
                        if (saveResult != SaveResult.Success) return@launch
                        undoBarController.show(
                            true,
                            allowUndo,
                            saveOrigin,
                            isVideo
                        ) { unsave(fragment, saveable, saveOrigin, false, callback, isVideo) }
                        callback(true)
                    } catch (e: Exception) {
                        snackbarUtil.showResourceWithDuration(SaveResourceIds.save_error)
                        Logger.logVerboseMessage("save failed ${saveable.uri}", e)
                        callback(false)
                    }
                }
            }
        }
    }

    private suspend fun handleSave(
        fragment: Fragment?,
        saveable: Saveable,
        saveOrigin: SaveOrigin
    ): SaveResult {
        // Clears the pending marker set by saveAfterLogin, so it is only left set when the login
        // prompt fails.
        savedManager.clearSaveAfterLogin()
        val trackingId = saveTracker.createTrackingId()
        return when (saveOrigin) {
            // From the saves hub the item was queued for deletion by unsave, so re-saving takes it
            // back out of that queue instead of adding it, and tracking gets a fresh tracking id.
            SaveOrigin.SAVES_HUB -> {
                savedManager.deleteFromQueueForDeletion(saveable)

                saveTracker.trackSave(saveOrigin, true, saveable, activityHost, fragment, trackingId)
                SaveResult.Success
            }
            else -> {
                // The tracking id is unused on this path, and bottom-sheet saves are not tracked
                // at all.
                savedManager.addEager(saveable)
                if (saveOrigin != SaveOrigin.ACTION_BOTTOM_SHEET)
                    saveTracker.trackSave(saveOrigin, true, saveable, activityHost, fragment)
                SaveResult.Success
            }
        }
    }

    suspend fun saveAfterLogin(
        fragment: Fragment? = null,
        saveable: Saveable,
        saveOrigin: SaveOrigin
    ): SaveResult {
        // Set before the prompt, so a failed login returns NotLogged with the marker still
        // recorded.
        savedManager.setSaveAfterLogin(saveable.uri)
        // The prompt, the login check and the following save and tracking calls all run on
        // ioDispatcher.
        return withContext(ioDispatcher) {
            val intent = userState.promptLogin(
                activityHost,
                RegiInterface.REGI_SAVE_PROMPT,
                "Save Log In Prompt"
            )
            if (!userState.isLoginSuccessful(intent)) return@withContext SaveResult.NotLogged
            handleSave(fragment, saveable, saveOrigin)
        }
    }

    fun unsave(
        fragment: Fragment? = null,
        saveable: Saveable,
        saveOrigin: SaveOrigin,
        callback: (Boolean) -> Unit
    ) = unsave(fragment, saveable, saveOrigin, saveOrigin != SaveOrigin.WATCH_TAB, callback)

    fun unsave(
        fragment: Fragment? = null,
        saveable: Saveable,
        saveOrigin: SaveOrigin,
        allowUndo: Boolean,
        callback: (Boolean) -> Unit,
        isVideo: Boolean = false
    ) {
        // Unsaving only queues the item for deletion; the undo action re-runs the public
        // handleSave, which goes through the login gate again, with allowUndo false.
        scope.launch {
            savedManager.queueForDeletion(saveable)
            saveTracker.trackSave(saveOrigin, false, saveable, activityHost, fragment)
            undoBarController.show(false, allowUndo, saveOrigin, isVideo) {
                handleSave(fragment, saveable, saveOrigin, false, callback, isVideo)
            }
            callback(false)
        }
    }

    /**
     * Undo follows the same WATCH_TAB rule as saveWithCallback, and isVideo is derived from the
     * asset for the undo bar.
     */
    fun unsaveAsset(
        asset: Asset,
        saveOrigin: SaveOrigin,
        callback: (saved: Boolean) -> Unit
    ) = unsave(
        fragment = null,
        saveable = AssetConverters.fromAsset(asset),
        saveOrigin = saveOrigin,
        allowUndo = saveOrigin != SaveOrigin.WATCH_TAB,
        callback = callback,
        isVideo = AssetUtils.isVideo(asset)
    )

    fun saveAsset(
        asset: Asset,
        saveOrigin: SaveOrigin,
        callback: (saved: Boolean) -> Unit
    ) = handleSave(
        fragment = null,
        saveable = AssetConverters.fromAsset(asset),
        saveOrigin = saveOrigin,
        allowUndo = saveOrigin != SaveOrigin.WATCH_TAB,
        isVideo = AssetUtils.isVideo(asset),
        callback = callback
    )

    /** Saves [asset], as the watch tab calls it: [saveWithCallback]. */
    fun save(asset: Saveable, saveOrigin: SaveOrigin, callback: (saved: Boolean) -> Unit) =
        saveWithCallback(saveable = asset, saveOrigin = saveOrigin, callback = callback)

    /** Unsaves [asset], as the watch tab calls it. */
    fun unsave(asset: Saveable, saveOrigin: SaveOrigin, callback: (saved: Boolean) -> Unit) =
        unsave(saveable = asset, saveOrigin = saveOrigin, callback = callback)

    /**
     * True when any URI from SaveableUris is saved; an empty URI list yields false.
     */
    fun hasSavedUris(saveable: Saveable): Boolean {
        val uris = SaveableUris.getUris(saveable)
        return uris.any { savedManager.isSaved(it) }
    }

    fun isSaved(uri: String): Boolean = savedManager.isSaved(uri)

}
