package type

import unnamed.Optional3

/**
 * Constructing with only dismissed leaves viewcount Absent rather than null.
 */
data class UserSettingOmaSharelinktooltipappInput(
  val dismissed: Optional3<DateTime?> = Optional3.Absent,
  val viewcount: Optional3<Int?> = Optional3.Absent
)
