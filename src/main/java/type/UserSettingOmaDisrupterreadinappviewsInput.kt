/*
 * Wraps a single integer views setting, which is Absent and not sent by default.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaDisrupterreadinappviewsInput(
  public val views: Optional<UserSettingIntInput?> = Optional.Absent,
)
