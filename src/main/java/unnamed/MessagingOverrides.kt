/*
 * Supplies debug overrides for messaging requests as Apollo Optional values, read from app
 * preferences only when the beta settings resource flag is on. Most string overrides go through
 * readOverride, which treats an empty or missing value as Absent. The Abra override data instead
 * builds a JSON list of TestOverride entries from the repository, gated by a separate preference
 * toggle.
 */
package unnamed

import android.content.res.Resources
import com.peltador.android.libs.messagingarchitecture.network.AbraOverrides
import com.peltador.android.libs.messagingarchitecture.network.TestOverride
import com.peltador.android.utils.AppPreferences
import com.apollographql.apollo.api.Optional
import kotlinx.serialization.json.Json

public class MessagingOverrides(
  private val repository: AbraOverridesRepository,
  private val preferences: AppPreferences,
  res: Resources
) {
  /**
   * Read once at construction, so every getter uses this value for the lifetime of the instance.
   */
  private val betaEnabled = res.getBoolean(R.bool.betaSettingsEnabled)

  public val abraAllocationsOverride: Optional<String>
    get() = readOverride("messages.abra_allocations_override_data")

  public val abraOverridesData: Optional<String> get() {
    // isAbraOverrideEnabled already includes the beta check, so this one test covers both
    // conditions.
    if (!isAbraOverrideEnabled) {
      return Optional.Absent
    }

    val overrides = repository.getOverrides()
    // A null or empty override map yields Absent rather than a JSON list with no entries.
    if (overrides.isNullOrEmpty()) return Optional.Absent

    val integration = repository.getIntegration()
    // Each map entry becomes one TestOverride sharing the same integration, so {"a" to "b"} gives
    // one TestOverride(integration, "a", "b").
    val overridesList = repository.getOverrides()?.map { (k, v) -> TestOverride(integration, k, v) }.orEmpty()
    val overridesJson = AbraOverrides(overridesList)

    return Optional.present(Json.Default.encodeToString(AbraOverrides.serializer(), overridesJson))
  }

  public val jkiddOverride: Optional<String>
    get() = readOverride("messages.jkidd.override.data")

  public val meterOverride: Optional<String>
    get() = readOverride("messages.meter.override.data")

  public val nowOverride: Optional<String>
    get() = readOverride("messages.now.override.data")

  /**
   * If [betaEnabled] is false, then this will return [Optional.Absent]. Otherwise, it will
   * return the non-empty string data currently assigned to [key], or [Optional.Absent].
   */
  private fun readOverride(key: String): Optional<String> {
    with(preferences) {
      // Checked before touching preferences, so no stored value is read when beta settings are
      // off.
      if (!betaEnabled) return Optional.Absent
      // A missing key reads as "", so missing and empty values both end up as Absent.
      val value = getString(key, "")
      return if (value.isNotEmpty()) Optional.present(value) else Optional.Absent
    }
  }

  public val samizdatOverride: Optional<String>
    get() = readOverride("messages.samizdat.override.data")

  public val subinfoOverride: Optional<String>
    get() = readOverride("messages.subinfo.override.data")

  public val targetingOverride: Optional<String>
    get() = readOverride("messages.targeting.override.data")

  public val urlOverride: Optional<String>
    get() = readOverride("messages.url.override.data")

  public val userstateOverride: Optional<String>
    get() = readOverride("messages.userstate.override.data")

  public val versionOverride: Optional<String>
    get() = readOverride("messages.version.override.data")

  public val isAbraOverrideEnabled: Boolean
    get() = betaEnabled && preferences.getBoolean("messages.enable.abra.override", false)

  public val nonProductionEnvironment: Optional<Boolean>
    get() {
      // True only when beta settings are on and the preference is set.
      val shouldUseNonProductionEnv = betaEnabled && preferences.getBoolean("messages.use.non.production.environment", false)

      // A false result is reported as Absent rather than Present(false), so callers can only see
      // Present(true) or Absent.
      return if (shouldUseNonProductionEnv) {
        Optional.Present(true)
      } else {
        Optional.Absent
      }
    }

  public companion object
}
