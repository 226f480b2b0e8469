/*
 * Defines the unsaveItem mutation for Apollo: its document, id and name, how to write its one
 * variable and how to read the answer. Apollo calls serializeVariables to send $id and reads the
 * returned data object through adapter() into Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Takes the saved item [id] off the user's reading list: unsaveItem(id: $id) answers success and
 * message; the payload may be null.
 */
public data class SavedItemByIdQuery(
  public val id: String,
) : Mutation<SavedItemByIdQuery.Data> {
  /**
   * Apollo can send this id instead of the full document when persisted queries are in use, so it
   * has to belong to OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() adds the braces of the data object around the Data adapter, which reads only the fields
   * inside.
   */
  override fun adapter(): Adapter<Data> = SavedItemByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(SavedItemByIdQuerySelections.__root)
    .build()

  /**
   * Writes one name and value into the variables object that the caller opened. The name must stay
   * id to match $id in the document and CompiledVariable("id") in the selections.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  public data class Data(
    public val unsaveItem: UnsaveItem?,
  ) : Mutation.Data

  public data class UnsaveItem(
    public val success: Boolean,
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c1ab8e4990f8fafc21637e09b75a789ba91b15a42f59dc979ede357d2e024cc5"

    /**
     * The backslash stops Kotlin from treating $id as a string template, so the text sent holds a
     * literal $id.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SavedItemById(\$id: String!) { unsaveItem(id: \$id) { success message } }"

    public const val OPERATION_NAME: String = "SavedItemById"
  }
}
