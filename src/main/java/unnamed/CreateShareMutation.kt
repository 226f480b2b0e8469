/*
 * Describes the CreateShare GraphQL mutation for Apollo. An instance carries the uri and platform
 * variables, and serializeVariables writes them through CreateShareVariablesSerializer. document()
 * supplies the query text from the companion, and CreateShareAdapter parses the response into
 * Data, which holds a CreateShare with a success flag and a message. Equality and hashing use only
 * the two variables.
 */
package unnamed

import type.SharePlatform
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class CreateShareMutation(val uri: String, val platform: SharePlatform) :
  Mutation<CreateShareMutation.Data> {

  override fun adapter() = CreateShareAdapter.INSTANCE.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(CreateShareMutationSelections.__root)
    .build()

  /**
   * Because document is a getter, the companion rebuilds the text by concatenation on each call
   * rather than storing it.
   */
  override fun document(): String = document
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateShareMutation) return false

    if (uri != other.uri) return false
    if (platform != other.platform) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + platform.hashCode()
    return result
  }

  override fun id(): String = "6bdd14bb8862bfa45d195c87984f3d8c38f83d87d6988a5b0869484c83e9a657"
  override fun name(): String = "CreateShare"

  override fun serializeVariables(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    CreateShareVariablesSerializer.serialize(writer, this, adapterContext, withDefaults)
  }

  override fun toString(): String {
    return "CreateShareMutation(uri=$uri, platform=$platform)"
  }

  class Data(val createShare: CreateShare) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (createShare != other.createShare) return false

      return true
    }

    override fun hashCode(): Int {
      return createShare.hashCode()
    }

    override fun toString(): String {
      return "Data(createShare=$createShare)"
    }
  }

  class CreateShare(val success: Boolean, val message: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateShare) return false

      if (success != other.success) return false
      if (message != other.message) return false

      return true
    }

    override fun hashCode(): Int {
      var result = success.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    override fun toString(): String {
      return "CreateShare(success=$success, message=$message)"
    }
  }

  companion object {
    /**
     * Each "$" is split from the following name so Kotlin does not read $uri or $platform as
     * string templates, leaving the literal GraphQL variables in the text; the uri value is sent
     * as the input's id field.
     */
    val document: String
      get() = "mutation CreateShare($" + "uri: ID!, $" + "platform: SharePlatform!) { createShare(input: { id: $" + "uri platform: $" + "platform } ) { success message } }"
  }
}
