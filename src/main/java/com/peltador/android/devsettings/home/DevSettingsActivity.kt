package com.peltador.android.devsettings.home

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.launch
import unnamed.DevSettingsSection

/**
 * The developer settings: every registered section by title with its rows (each drawn by its own
 * Draw()), and a search field that narrows the list to the sections whose titles hold the query
 * (DevSettingsSearchManager); an empty query shows them all.
 */
class DevSettingsActivity : AppCompatActivity() {

    /** Set by injection (DevSettingsActivityInjector). */
    lateinit var snackbarUtil: SnackbarUtil

    /** Set by injection (DevSettingsActivityInjector). */
    lateinit var devSettingsSearchManager: DevSettingsSearchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as a Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as DevSettingsActivity_GeneratedInjector).injectDevSettingsActivity(this)
        super.onCreate(savedInstanceState)
        val shown = mutableStateOf(devSettingsSearchManager.items)
        val search = EditText(this)
        val list = ComposeView(this).apply {
            setContent {
                LazyColumn {
                    items(shown.value) { section ->
                        Text(section.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                        (section as? DevSettingsSection)?.items?.forEach { it.Draw() }
                    }
                }
            }
        }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list)
            }
        )

        search.doAfterTextChanged { devSettingsSearchManager.search(it?.toString().orEmpty()) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                devSettingsSearchManager.results.collect { shown.value = it ?: devSettingsSearchManager.items }
            }
        }
    }
}
