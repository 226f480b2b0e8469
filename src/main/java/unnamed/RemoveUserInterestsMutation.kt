/*
 * Apollo mutation that removes user interests. The class holds the single input variable, and the
 * framework calls its overrides to get the operation text, name and id, the response adapter and
 * the root selection tree. serializeVariables writes the input through UserInterestsInputWriter,
 * passing the whole mutation object. The response parses into Data, whose nullable
 * removeUserInterests carries a success flag and an optional message.
 */
package unnamed

import type.UserInterestsInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

public data class RemoveUserInterestsMutation(
  public val `input`: UserInterestsInput,
) : Mutation<RemoveUserInterestsMutation.Data> {
  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = RemoveUserInterestsMutationDataAdapter.obj()

  /**
   * The selection tree under the Mutation root type has to agree with the fields requested in
   * DOCUMENT, success and message, for responses to be read consistently.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(RemoveUserInterestsMutationSelections.__root)
    .build()

  /**
   * withDefaultValues is passed through unchanged, so the caller decides whether default input
   * values are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = UserInterestsInputWriter.writeUserInterestsInput(writer, this, customScalarAdapters, withDefaultValues)

  public data class Data(
    public val removeUserInterests: RemoveUserInterests?,
  ) : Mutation.Data

  public data class RemoveUserInterests(
    public val success: Boolean,
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "RemoveUserInterests"

    public val OPERATION_ID: String =
        "346364a5bf2fef79a3b38b87ced0258d03b2112f1a5dc20bd8b42af0a818be5b"

    /**
     * Each \$ escape keeps Kotlin from treating it as a template, so the literal $input variable
     * reaches the server.
     */
    public val DOCUMENT: String = "mutation RemoveUserInterests(\$input: UserInterestsInput!) { " +
        "removeUserInterests(input: \$input) { " +
        "success " +
        "message " +
        "} " +
        "}"
  }
}
