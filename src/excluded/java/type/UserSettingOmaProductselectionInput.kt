package type

import unnamed.Optional3

/**
 * All ten flags default to Absent. Because they wrap Boolean?, an explicit null stays
 * distinguishable from an omitted flag.
 */
data class UserSettingOmaProductselectionInput(
  val games: Optional3<Boolean?> = Optional3.Absent,
  val longreads: Optional3<Boolean?> = Optional3.Absent,
  val mapsanddata: Optional3<Boolean?> = Optional3.Absent,
  val newsalerts: Optional3<Boolean?> = Optional3.Absent,
  val personalguidance: Optional3<Boolean?> = Optional3.Absent,
  val podcasts: Optional3<Boolean?> = Optional3.Absent,
  val productreviews: Optional3<Boolean?> = Optional3.Absent,
  val recipes: Optional3<Boolean?> = Optional3.Absent,
  val videosanddocumentaries: Optional3<Boolean?> = Optional3.Absent,
  val visualstories: Optional3<Boolean?> = Optional3.Absent
)
