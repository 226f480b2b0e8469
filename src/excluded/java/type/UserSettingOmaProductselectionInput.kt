package type

import com.apollographql.apollo.api.Optional

/**
 * All ten flags default to Absent. Because they wrap Boolean?, an explicit null stays
 * distinguishable from an omitted flag.
 */
data class UserSettingOmaProductselectionInput(
  val games: Optional<Boolean?> = Optional.Absent,
  val longreads: Optional<Boolean?> = Optional.Absent,
  val mapsanddata: Optional<Boolean?> = Optional.Absent,
  val newsalerts: Optional<Boolean?> = Optional.Absent,
  val personalguidance: Optional<Boolean?> = Optional.Absent,
  val podcasts: Optional<Boolean?> = Optional.Absent,
  val productreviews: Optional<Boolean?> = Optional.Absent,
  val recipes: Optional<Boolean?> = Optional.Absent,
  val videosanddocumentaries: Optional<Boolean?> = Optional.Absent,
  val visualstories: Optional<Boolean?> = Optional.Absent
)
