/*
 * Builds the developer-settings entries that show and exercise the poison pill update state.
 * devSettings returns one DevSettingGroup holding seven items, all in the same category and keyed
 * by the string ids "1" to "7". The lazy items get their summaries from suspend lambdas that take
 * the first value emitted by the poison pill's flows, or read the stored in-app update info,
 * falling back to "None". The clickable items use the click argument to show a dialog or toast, or
 * to start a Play update check.
 */
package com.peltador.android.poisonpill.devsettings

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.devSettingTextFieldItem
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.model.PoisonPillRepo
import kotlinx.coroutines.flow.first
import unnamed.DevSettingGroup
import unnamed.FunctionCategory
import androidx.appcompat.app.AppCompatActivity
import unnamed.describeUpdateInfo

/**
 * Stateless singleton, so every call to devSettings builds fresh item instances around the
 * PoisonPill passed in.
 */
internal object PoisonPillDevSettingsFactory {

    /**
     * Default category when the caller supplies none; the group and each of its items all receive
     * the same category value.
     */
    val poisonPillGroup = FunctionCategory.CustomTitle("Poison Pill")

    /**
     * The inner setOf(...).toList() keeps the seven items in declaration order. Clicking the
     * config item casts poisonPill to PoisonPillRepo, and the forced update check casts the click
     * argument to AppCompatActivity, so either click throws ClassCastException if that type does
     * not hold. appVersionCode is shown verbatim as a summary and is not parsed.
     */
    fun devSettings(poisonPill: PoisonPill, appVersionCode: String, group: FunctionCategory = poisonPillGroup) =
        setOf(
            DevSettingGroup(
                title = "Poison Pill Dev Settings",
                group = group,
                devSettings = setOf(
                    DevSettingSimpleItem(
                        title = "App Version Code",
                        summary = appVersionCode,
                        group = group,
                        uniqueId = 1.toString()
                    ),
                    DevSettingLazySummaryItem(
                        title = "Poison Pill Config",
                        summarySuspend = { poisonPill.observeAppUpdateInfo().first() },
                        onClicked = {
                            AlertDialog.Builder(it).setMessage(
                                "${
                                    (poisonPill as PoisonPillRepo).getPill()
                                        ?.let { pill -> "matching pill: $pill" }
                                        ?: "no matching pill"
                                }"
                            ).show()
                        },
                        group = group,
                        uniqueId = 2.toString()
                    ),
                    DevSettingLazySummaryItem(
                        title = "Poison Pill Update Availability",
                        summarySuspend = { poisonPill.uiEvents.first()?.let { describeUpdateInfo(it) } },
                        group = group,
                        uniqueId = 3.toString()
                    ),
                    DevSettingAppUpdateInfo(
                        title = "App Update Info",
                        uniqueId = 4.toString(),
                        group = group,
                        repo = poisonPill
                    ),
                    DevSettingSimpleItem(
                        title = "Force Check For Google Play Updates (skips poison check)",
                        onClicked = {
                            Toast.makeText(
                                it,
                                "Forcing Google Play App Update Check",
                                Toast.LENGTH_SHORT
                            ).show()
                            // the update check needs the hosting activity, not just a context
                            poisonPill.requestAppUpdate(it as AppCompatActivity)
                        },
                        group = group,
                        uniqueId = 5.toString()
                    ),
                    devSettingTextFieldItem(
                        title = "Override app version",
                        sharedPrefKey = "PoisonPillAppVersionOverrideKey",
                        showDialog = true,
                        group = group,
                        uniqueId = 6.toString()
                    ),
                    DevSettingLazySummaryItem(
                        title = "Stored In App Update Info",
                        summarySuspend = { poisonPill.getInAppUpdateInfo()?.toString() ?: "None" },
                        group = group,
                        uniqueId = 7.toString()
                    ),
                ).toList()
            )
        )
}
