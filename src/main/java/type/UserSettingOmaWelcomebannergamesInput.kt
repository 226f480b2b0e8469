/*
 * Input with only a views counter, omitted unless given as Present.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaWelcomebannergamesInput(
  val views: Optional<UserSettingIntInput?> = Optional.Absent
)
