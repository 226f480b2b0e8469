package com.peltador.android.devsettings.common

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DevSettingItem
import unnamed.DevSettingMultiOption
import unnamed.DevSettingSection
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
    /** The preferences file the choice is kept in; null for the app's default preferences. */
    private var prefFileName: String? = null

    /** Whether the expandable's summary follows the current choice. */
    private var showCurrentValue: Boolean = true

    /**
     * The form that names the preferences file the choice is kept in and whether the summary shows
     * the current choice; [category] is the item's icon.
     */
    constructor(
        title: String,
        key: String,
        options: List<PreferenceItem>,
        default: PreferenceItem,
        category: FunctionCategory?,
        prefFileName: String,
        showCurrentValue: Boolean,
    ) : this(title, key, options, defaultOption = default, icon = category) {
        this.prefFileName = prefFileName
        this.showCurrentValue = showCurrentValue
    }

    /**
     * The form that names the heading the row is listed under; [bind] makes its row, which asks
     * for a restart after a choice when [requestRestart] is set.
     */
    constructor(
        title: String,
        key: String,
        choices: List<PreferenceItem>,
        default: PreferenceItem,
        titleGroup: DevSettingSection,
        requestRestart: Boolean,
    ) : this(title, key, choices, defaultOption = default, icon = titleGroup.category(), requestRestart = requestRestart)

    /** The row for the settings screen, showing the current choice read through [context]. */
    fun bind(context: Context): DevSettingItem =
        toDevSettingSingleOptionExpandable(context).also { it.requestRestart = requestRestart }

    private fun preferences(context: Context) =
        prefFileName?.let { context.getSharedPreferences(it, Context.MODE_PRIVATE) }
            ?: PreferencesProvider.getSharedPreferences(context)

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
                    preferences(context)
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
            preferences(context)
                ?.getString(prefKey, defaultOption.prefValue)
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
                    preferences(context)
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
            summaryFlow = if (showCurrentValue) summaryFlow else MutableStateFlow<String?>(null)
        )
    }
}
