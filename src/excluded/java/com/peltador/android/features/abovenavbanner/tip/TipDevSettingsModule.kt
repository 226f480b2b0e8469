/*
 * Builds the developer-settings section for the tip feature, working against two shared stores.
 * The first three items view, clear and override state in TipClockStore. The clock summary reads
 * the store lazily, and clearing writes null to it. Two text fields keep raw overrides under their
 * own preference keys, and the reset item calls clearOverrides on OmaDevSettings and shows a
 * toast.
 */
package com.peltador.android.features.abovenavbanner.tip

import android.widget.Toast
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.createDevSettingTextFieldItem
import com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore
import unnamed.DevSettingItem
import unnamed.DevSettingSection
import unnamed.FunctionCategory
import unnamed.OmaDevSettings

object TipDevSettingsModule {

    /**
     * Both the store and the dev settings are captured by the item lambdas, so each read or write
     * happens when the item is shown or tapped, not when the section is built. A null record from
     * read shows as "none".
     */
    fun provideTipDevSettingItem(
        store: TipClockStore,
        omaDevSettings: OmaDevSettings
    ): DevSettingItem {
        // ifEmpty returns the given default unless it is empty, in which case the hint text is
        // used; both fields pass an empty default, so the hint is what appears.
        fun tipListPlaceholder(defaultVal: String): String {
            return defaultVal.ifEmpty { "Raw tipList JSON to substitute for the real mobileNewsTopApp payload" }
        }

        // Same fallback rule as the tip list hint: an empty default yields the example text, which
        // reads 1000 as one real second per hour unit against a default of 3600000.
        fun hourUnitMillisPlaceholder(defaultVal: String): String {
            return defaultVal.ifEmpty { "ex. 1000 for 1 real second per cadence/displayDuration hour (default: 3600000)" }
        }
        // All items share one section under FunctionCategory.CoreFunctions, and they are listed in
        // display order.
        return DevSettingSection(
            "OMA Tips",
            listOf(
                DevSettingLazySummaryItem(
                    label = "Current clock record",
                    summaryProvider = { store.read()?.toString() ?: "none" }
                ),
                DevSettingSimpleItem(
                    label = "Clear clock record",
                    description = "Delete the persisted tip clock record, as if no tip had ever been shown",
                    onClick = { context ->
                        store.write(null)
                        Toast.makeText(
                            context,
                            "Tip clock record cleared",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                ),
                createDevSettingTextFieldItem(
                    label = "Tip list override",
                    preferenceKey = "oma.tips.tip_list.override",
                    defaultValue = "",
                    defaultValuePlaceholderFactory = ::tipListPlaceholder
                ),
                createDevSettingTextFieldItem(
                    label = "Hour-unit milliseconds override",
                    preferenceKey = "oma.tips.hour_unit_millis.override",
                    defaultValue = "",
                    defaultValuePlaceholderFactory = ::hourUnitMillisPlaceholder
                ),
                DevSettingSimpleItem(
                    label = "Reset tip overrides",
                    description = "Clear the tip list and hour-unit-milliseconds overrides above",
                    onClick = { context ->
                        omaDevSettings.clearOverrides()
                        Toast.makeText(context, "OMA Tips overrides reset", Toast.LENGTH_SHORT).show()
                    }
                )
            ),
            functionCategory = FunctionCategory.CoreFunctions
        )
    }
}
