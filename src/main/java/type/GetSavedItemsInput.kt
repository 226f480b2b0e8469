/*
 * Input for fetching saved items; every field defaults to Optional.Absent, so any field left unset
 * is omitted from the request rather than sent as null.
 */
package type

import com.apollographql.apollo.api.Optional

public data class GetSavedItemsInput(
  public val first: Optional<Int?> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val orderBy: Optional<SavedItemOrderByInput?> = Optional.Absent,
  public val itemTypes: Optional<kotlin.collections.List<SavedItemType>?> = Optional.Absent,
)
