package type

import com.apollographql.apollo.api.Optional

/**
 * All ten flags default to Absent. Because they wrap UserSettingBooleanInput?, an explicit null stays
 * distinguishable from an omitted flag.
 */
data class UserSettingOmaProductselectionInput(
  val games: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val longreads: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val mapsanddata: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val newsalerts: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val personalguidance: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val podcasts: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val productreviews: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val recipes: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val videosanddocumentaries: Optional<UserSettingBooleanInput?> = Optional.Absent,
  val visualstories: Optional<UserSettingBooleanInput?> = Optional.Absent
)
