/*
 * Carries one integer setting value, which is omitted from the input while left Absent.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingIntInput(
  public val `value`: Optional<Int?> = Optional.Absent,
)
