/*
 * Wraps an optional list of place-selection inputs; Absent omits it, while Present(null) sends
 * null.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingOmaYourplacesglobalupdateInput(
  val placeselections: Optional<kotlin.collections.List<UserSettingOmaYourplacesglobalupdatePlaceselectionInput>?> =
      Optional.Absent
)
