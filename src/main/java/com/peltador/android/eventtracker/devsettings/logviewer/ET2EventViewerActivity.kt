package com.peltador.android.eventtracker.devsettings.logviewer

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.EventStore

/**
 * The developer viewer of the event tracker's stored events: the events still waiting for upload,
 * oldest first, each with its id, creation time and validation and upload states.
 */
class ET2EventViewerActivity : AppCompatActivity() {

    /** Set by injection (ET2EventViewerInjector). */
    lateinit var eventStore: EventStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as a Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as ET2EventViewerActivity_GeneratedInjector).injectET2EventViewerActivity(this)
        super.onCreate(savedInstanceState)
        val lines = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        setContentView(ListView(this).apply { adapter = lines })
        lifecycleScope.launch {
            val events = eventStore.fetchBatch(MAX_EVENTS)
            lines.addAll(
                events.map { "#${it.id} ${it.created} ${it.validatedStatus} ${it.uploadStatus}\n${it.event}" }
            )
        }
    }

    private companion object {
        const val MAX_EVENTS = 500
    }
}
