/*
 * Groups six independent boolean settings, one per named field; any subset may be given, and each
 * field left at its Absent default is omitted from the serialized input.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaGamespreferencesInput(
  public val connections: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val crossword: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val spellingbee: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val themini: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val tiles: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val wordle: Optional<UserSettingBooleanInput?> = Optional.Absent,
)
