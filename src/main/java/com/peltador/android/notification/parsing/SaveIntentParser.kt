package com.peltador.android.notification.parsing

import android.content.Context
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.saved.SavedManager
import unnamed.EventReporter
import unnamed.NavigationIntentFactory
import unnamed.SaveEventTracker

/**
 * A binding of the app's graph: the parser of the main screen's save intents (the save intent
 * processor's), built anew per call on the application context, the asset retriever, the saved
 * manager, the event reporter, a save event tracker and a navigation intent factory. No code
 * reads a member of it.
 */
class SaveIntentParser(
    private val context: Context,
    private val assetRetriever: AssetRetriever,
    private val savedManager: SavedManager,
    private val eventReporter: EventReporter,
    private val saveEventTracker: SaveEventTracker,
    private val navigationIntentFactory: NavigationIntentFactory,
)
