package type

import unnamed.Optional

/**
 * An absent list, a present null and an empty list are three distinct values.
 */
data class UserSettingOmaYourplacesglobalupdateInput(
  val placeselections: Optional<List<UserSettingOmaYourplacesglobalupdatePlaceselectionInput>?> =
      Optional.Absent
)
