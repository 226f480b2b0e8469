package type

import com.apollographql.apollo.api.Optional

/**
 * Optional of a nullable type separates an omitted field from null.
 */
data class UserSettingOmaStoryblockInput(
  val dismissed: Optional<Boolean?> = Optional.Absent,
  val viewcount: Optional<Double?> = Optional.Absent
)
