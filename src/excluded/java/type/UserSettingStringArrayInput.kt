package type

import unnamed.Optional

/**
 * When present, the list itself and each element may be null.
 */
data class UserSettingStringArrayInput(
  val `value`: Optional<List<String?>?> = Optional.Absent
)
