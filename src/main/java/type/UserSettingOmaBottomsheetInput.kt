/*
 * Pairs two integer settings, interacted and viewcount, each left out unless given.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaBottomsheetInput(
  public val interacted: Optional<UserSettingIntInput?> = Optional.Absent,
  public val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
