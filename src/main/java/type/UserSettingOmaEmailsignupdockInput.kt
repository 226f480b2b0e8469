/*
 * Pairs a boolean dismissed flag with an integer view count, each omitted until set.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaEmailsignupdockInput(
  public val dismissed: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val viewcount: Optional<UserSettingIntInput?> = Optional.Absent,
)
