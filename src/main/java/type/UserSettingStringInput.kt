/*
 * Wraps one string setting; value defaults to Absent, which is distinct from Present(null).
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingStringInput(
  public val `value`: Optional<String?> = Optional.Absent,
)
