/*
 * Optional list of nullable strings; both the list and its elements may be null.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingStringArrayInput(
  val `value`: Optional<kotlin.collections.List<String?>?> = Optional.Absent
)
