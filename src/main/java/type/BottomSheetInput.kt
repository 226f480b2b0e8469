/*
 * Input with three optional fields, each defaulting to Optional.Absent, so unset fields are left
 * out.
 */
package type

import com.apollographql.apollo.api.Optional

public data class BottomSheetInput(
  public val interacted: Optional<Boolean> = Optional.Absent,
  public val lastSeenOn: Optional<DateTime> = Optional.Absent,
  public val viewCount: Optional<Int> = Optional.Absent,
)
