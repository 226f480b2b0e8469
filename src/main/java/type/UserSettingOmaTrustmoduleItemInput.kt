/*
 * Required key names the item; its view count is optional and absent by default.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaTrustmoduleItemInput(
  val key: String,
  val viewcount: Optional<UserSettingIntInput?> = Optional.Absent
)
