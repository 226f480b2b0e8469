/*
 * Groups two boolean setting inputs; each stays Absent, and so is not sent, until a caller sets
 * it.
 */
package type

import com.apollographql.apollo.api.Optional

public data class UserSettingOmaAccountmastheadusermodalInput(
  public val clickedonaccountbuttonbadge: Optional<UserSettingBooleanInput?> = Optional.Absent,
  public val dismissedonboardingmessage: Optional<UserSettingBooleanInput?> = Optional.Absent,
)
