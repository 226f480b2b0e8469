/*
 * Reads and writes the removeUserInterests mutation's response data as JSON through Apollo's
 * adapter API. fromJson walks the object's fields by name and decodes the one known field through
 * a nullable object adapter built over SuccessMessageAdapter; toJson writes that field back under
 * the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter for [RemoveUserInterestsMutation.Data]: its one field, "removeUserInterests",
 * read and written through [SuccessMessageAdapter].
 */
public object RemoveUserInterestsMutationDataAdapter : Adapter<RemoveUserInterestsMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("removeUserInterests")

  /**
   * obj() treats the wrapped adapter's value as a JSON object, and nullable() lets a JSON null
   * decode to null.
   */
  @Suppress("UNCHECKED_CAST")
  private val removeUserInterestsAdapter: Adapter<RemoveUserInterestsMutation.RemoveUserInterests?> =
      (SuccessMessageAdapter.INSTANCE as Adapter<RemoveUserInterestsMutation.RemoveUserInterests>).obj().nullable()

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveUserInterestsMutation.Data {
    var _removeUserInterests: RemoveUserInterestsMutation.RemoveUserInterests? = null

    while (true) {
      // Index 0 is removeUserInterests; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _removeUserInterests = removeUserInterestsAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field leaves the value null, so Data is still built.
    return RemoveUserInterestsMutation.Data(
      removeUserInterests = _removeUserInterests
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveUserInterestsMutation.Data,
  ) {
    writer.name("removeUserInterests")
    removeUserInterestsAdapter.toJson(writer, customScalarAdapters, value.removeUserInterests)
  }
}
