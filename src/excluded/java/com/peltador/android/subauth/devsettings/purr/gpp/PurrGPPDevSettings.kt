/*
 * Builds two developer-settings entries for the GPP state held by a PurrManager. The first is a
 * choice list whose selection writes one of a fixed set of GPP values through setSavedGPP. The
 * second is a summary item that reads currentGPPInfo and the decoded keys in the default shared
 * preferences each time its summary is computed. The choice options are the names of
 * PurrGPPInfoDevSettingOption entries, so the chosen value is turned back into an entry with
 * valueOf in applySavedGppOption.
 */
package com.peltador.android.subauth.devsettings.purr.gpp

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.preference.PreferenceManager
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.subauth.core.purr.directive.GPPInfo
import unnamed.DevSettingItem
import unnamed.GppInfoConstants
import unnamed.PrefOption
import unnamed.PurrManager
import unnamed.PurrSource

/**
 * This class is a singleton class for managing the Purr GPP settings in the Developer Settings menu.
 * It provides functionality for the user to set a predetermined Saved Gpp state, refresh the cached
 * decoded Saved Gpp state in DevSettings
 */
object PurrGPPDevSettings {
  /**
   * Each enum entry's name is used as both label and value, and a null overrideTag falls back to
   * the title.
   */
  fun createSavedGppItem(
    context: Context,
    experiencePurrManager: PurrManager,
    overrideTag: String?,
  ): DevSettingItem = DevSettingChoiceListPreferenceItem(
    title = "Set Saved GPP String",
    prefKey = "PURR_Saved_GPP_String",
    options = PurrGPPInfoDevSettingOption
      .entries
      .map { PrefOption(it.name, it.name) }
      .toList(),
    onChosen = { ctx, option -> applySavedGppOption(experiencePurrManager, ctx, option) },
    icon = PurrSource.tag,
    overrideTag = overrideTag ?: "Set Saved GPP String",
  ).toDevSettingSingleOptionExpandable(context)

  /**
   * The lambda reads the manager and preferences only when the summary is computed, not when the
   * item is built, and it shows the toast on every such computation using the context passed here.
   */
  fun showGPPInfoDevSetting(
    context: Context,
    purrManager: PurrManager,
    overrideTag: String?,
  ): DevSettingItem = DevSettingLazySummaryItem(
    "Current GPP Info (Click to refresh)",
    lazySummary = {
      val info = purrManager.currentGPPInfo()

      val preferences = PreferenceManager.getDefaultSharedPreferences(context)
      val summary = info.describe(preferences)

      Toast.makeText(context, "Refreshed from current Saved GPP state!", Toast.LENGTH_SHORT).show()
      summary
    },
    icon = PurrSource.tag,
    overrideTag = overrideTag ?: "Current GPP Info (Click to refresh)",
    refreshOnClick = true,
  )

  // Summary of the current GPP info plus the decoded GPP data stored in the default preferences.
  private fun GPPInfo.describe(preferences: SharedPreferences): AnnotatedString {
    val data = mobileData
    val encoded = encodedString
    return buildAnnotatedString {
      append("GPP Info:\n")
      append("\tencodedString: $encoded\n")
      // An empty map prints "mobileData: N/A" instead of an empty section.
      if (data.isEmpty()) {
        append("mobileData: N/A\n")
      } else {
        append("mobileData:\n")
        for ((key, value) in data) {
          append("\t$key: $value\n")
        }
      }
      // The stored set holds the names of other preference keys, and each name is looked up as a
      // string below.
      val storedKeys = preferences.getStringSet("Purr.GPP.Decoded.Info.Keys", null)
      if (storedKeys != null) {
        append("Locally stored GPP Data:")
        for (key in storedKeys) {
          // Each entry is prefixed with a line break, so the text has no trailing newline, and a
          // key with no stored value prints as "null".
          append("\n\t$key\t${preferences.getString(key, null)}")
        }
      } else {
        append("No locally stored GPP Data")
      }
    }
  }

  private fun applySavedGppOption(
    experiencePurrManager: PurrManager,
    context: Context,
    option: PrefOption,
  ) {
    // valueOf throws on an unknown name. The catch turns that into null, and the elvis maps it to
    // NO_CHANGE, so "FOO" writes nothing.
    val filteredValue = try {
      PurrGPPInfoDevSettingOption.valueOf(option.prefValue)
    } catch (ex: Exception) {
      null
    } ?: PurrGPPInfoDevSettingOption.NO_CHANGE

    // The when covers every enum entry, so adding an entry needs a branch here.
    when (filteredValue) {
      PurrGPPInfoDevSettingOption.NON_GPP_USER -> {
        experiencePurrManager.setSavedGPP(GppInfoConstants.emptyGpp)
      }

      PurrGPPInfoDevSettingOption.GPP_USER_OPT_OUT -> {
        experiencePurrManager.setSavedGPP(GppInfoConstants.gppSampleA)
      }

      PurrGPPInfoDevSettingOption.GPP_USER_NOT_OPT_OUT -> {
        experiencePurrManager.setSavedGPP(GppInfoConstants.gppSampleB)
      }

      PurrGPPInfoDevSettingOption.NO_CHANGE -> {
        // no change, represents whatever current is
      }
    }
  }

  /**
   * Entry names are the values matched by valueOf, so renaming one makes a value chosen under the
   * old name fall back to NO_CHANGE.
   */
  enum class PurrGPPInfoDevSettingOption {
    NO_CHANGE,
    NON_GPP_USER,
    GPP_USER_OPT_OUT,
    GPP_USER_NOT_OPT_OUT,
  }
}
