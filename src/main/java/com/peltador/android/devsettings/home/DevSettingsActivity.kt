package com.peltador.android.devsettings.home

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.android.utils.snackbar.SnackbarUtil
import kotlinx.coroutines.launch
import unnamed.SectionState

/**
 * The developer settings: every registered setting by title, and a search field that narrows the
 * list to the titles holding the query (DevSettingsSearchManager); an empty query shows them all.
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
        val titles = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        val search = EditText(this)
        val list = ListView(this).apply { adapter = titles }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list)
            }
        )

        fun show(items: List<SectionState>) {
            titles.clear()
            titles.addAll(items.map { it.title })
        }

        show(devSettingsSearchManager.items)
        search.doAfterTextChanged { devSettingsSearchManager.search(it?.toString().orEmpty()) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                devSettingsSearchManager.results.collect { show(it ?: devSettingsSearchManager.items) }
            }
        }
    }
}
