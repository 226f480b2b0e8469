package type

import unnamed.Optional

/**
 * With a single field, a no-argument instance leaves views Absent.
 */
public data class UserSettingOmaDisrupterreadinappviewsInput(
  public val views: Optional<UserSettingIntInput?> = Optional.Absent,
)
