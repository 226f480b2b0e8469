package com.peltador.android.notification

import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager
import dagger.Lazy
import javax.inject.Inject

/**
 * Handles the save intents the main screen receives. Its save handler, saved manager and asset
 * retriever are lazy, so building it builds none of them; no caller reads a member of
 * it yet.
 */
class SaveIntentHandler @Inject constructor(
    val saveHandler: Lazy<SaveHandler>,
    val savedManager: Lazy<SavedManager>,
    val assetRetriever: Lazy<AssetRetriever>,
)
