/*
 * Defines the savePublishedAsset mutation for Apollo. It sends one variable, uri, and the document
 * wraps it into the input object the server expects. The answer is read through a shared adapter
 * into Data, whose savePublishedAsset holds success and message.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Saves the published asset [uri] to the user's reading list: savePublishedAsset, given the input
 * object { uri: $uri }, answers success and message.
 */
public data class SavedItemQuery(
  public val uri: String,
) : Mutation<SavedItemQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Reading the answer relies on SAVE_PUBLISHED_ASSET_INSTANCE producing SavedItemQuery.Data,
   * because the cast to Adapter<Data> is not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = SavePublishedAssetAdapter.SAVE_PUBLISHED_ASSET_INSTANCE as Adapter<Data>

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(SavedItemQuerySelections.__root)
    .build()

  /**
   * Only uri goes out as a variable. The document builds { uri: $uri } itself, so the client never
   * writes the input object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, uri)
  }

  /**
   * savePublishedAsset is non-null, matching notNull in the selections; unsaveItem in
   * SavedItemByIdQuery is nullable instead.
   */
  public data class Data(
    public val savePublishedAsset: SavePublishedAsset,
  ) : Mutation.Data

  public data class SavePublishedAsset(
    public val success: Boolean,
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b0f8922791841f52a786e9dfdd0331a7c6b0eba9b3a88923fe2c3bdd60dcd8e5"

    /**
     * The escaped dollar sign keeps $uri as literal text in the document instead of a Kotlin
     * template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SavedItem(\$uri: String!) { savePublishedAsset(input: { uri: \$uri }) { success message } }"

    public const val OPERATION_NAME: String = "SavedItem"
  }
}
