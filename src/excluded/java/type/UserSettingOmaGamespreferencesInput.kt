package type

import com.apollographql.apollo.api.Optional

/**
 * Six independent game entries: any subset may be set, and the rest stay Absent and omitted.
 */
public data class UserSettingOmaGamespreferencesInput(
  public val connections: Optional<UserSettingIntInput?> = Optional.Absent,
  public val crossword: Optional<UserSettingIntInput?> = Optional.Absent,
  public val spellingbee: Optional<UserSettingIntInput?> = Optional.Absent,
  public val themini: Optional<UserSettingIntInput?> = Optional.Absent,
  public val tiles: Optional<UserSettingIntInput?> = Optional.Absent,
  public val wordle: Optional<UserSettingIntInput?> = Optional.Absent,
)
