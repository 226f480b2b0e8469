package com.peltador.android.devsettings.common

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DevSettingMultiOption
import unnamed.DevSingleOptionExpandable
import unnamed.FunctionCategory
import unnamed.PreferenceItem
import unnamed.PreferencesProvider
import unnamed.ProgressStateHolder

open class DevSettingChoiceListPreferenceItem(
    val title: String,
    val prefKey: String,
    val options: List<PreferenceItem>,
    private val defaultOption: PreferenceItem = options.first(),
    val onChosen: ((Context, PreferenceItem) -> Unit)? = null,
    val icon: FunctionCategory? = null,
    val summary: String = title,
    val enabled: Boolean = false,
    val requestRestart: Boolean = false,
) {

    fun toDevSettingMultiOption(): DevSettingMultiOption {
        // The local name shadows the property, so the source list is read through this.options.
        val options = this.options.map {
            devSettingSwitchItem(
                it.title,
                it.summary,
                it.summary,
                "${prefKey}_${it.prefValue}",
                requestRestart = it.requestRestart,
            )

        }
        return DevSettingMultiOption(title, options, icon = icon, summary = summary, enabled = enabled)
    }

    fun toDevSettingSingleOption(): DevSettingMultiOption {
        val options = this.options.map {
            DevSettingSimpleItem(title = it.title,
                summary = it.summary,
                onClick = { context ->
                    PreferencesProvider.getSharedPreferences(context)
                        .edit {
                            // The write happens before onChosen, so the callback already sees the
                            // new value in preferences.
                            putString(prefKey, it.prefValue)
                        }
                    onChosen?.invoke(context, it)
                    Toast.makeText(context, "Item chosen: ${it.prefValue}", Toast.LENGTH_SHORT).show()
                    if (it.requestRestart || requestRestart) {
                        ProgressStateHolder.INSTANCE.show()
                    }
                })

        }
        return DevSettingMultiOption(title, options = options, icon = icon, summary = summary, enabled = enabled)
    }

    fun toDevSettingSingleOptionExpandable(context: Context?): DevSingleOptionExpandable {
        // A null context skips the read, leaving current null.
        val current = context?.let {
            PreferencesProvider.getSharedPreferences(context)
                ?.getString(prefKey, null)
        }
        val selectedOption = options.find { it.prefValue == current }
        // Falls back to the stored value when no option matches it
        val summary = selectedOption?.title ?: current
        // Clicks push the chosen title here, so the summary updates without preferences being read
        // again.
        val summaryFlow = MutableStateFlow(summary)
        val options = this.options.map {
            DevSettingSimpleItem(title = it.title,
                summary = it.summary,
                onClick = { context ->
                    PreferencesProvider.getSharedPreferences(context)
                        .edit {
                            putString(prefKey, it.prefValue)
                        }
                    onChosen?.invoke(context, it)
                    summaryFlow.value = it.title
                    if (it.requestRestart) {
                        ProgressStateHolder.INSTANCE.show()
                    }
                    Toast.makeText(context, "Item chosen: ${it.prefValue}", Toast.LENGTH_SHORT).show()
                })

        }

        return DevSingleOptionExpandable(
            title,
            options = options,
            icon = icon,
            summary = this.summary,
            enabled = enabled,
            summaryFlow = summaryFlow
        )
    }
}
