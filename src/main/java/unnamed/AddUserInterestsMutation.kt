/*
 * Describes the AddUserInterests mutation for Apollo. Each part is handed off to its own object:
 * the variables go through AddUserInterestsMutation_VariablesAdapter, and the root selections come
 * from AddUserInterestsMutationSelections. The DOCUMENT string must name the same $input variable
 * and the same success and message fields as both of them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.UserInterestsInput

/**
 * Follows the interests of [input] for the signed-in user. The twin of RemoveUserInterestsMutation:
 * the same input, and the same success and message in answer.
 */
public data class AddUserInterestsMutation(
  public val `input`: UserInterestsInput,
) : Mutation<AddUserInterestsMutation.Data> {
  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The cast is unchecked, so AddUserInterestsAdapter.INSTANCE has to read this class's Data.
   * obj() then reads it as a whole JSON object.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = (AddUserInterestsAdapter.INSTANCE as Adapter<Data>).obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(AddUserInterestsMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit =
      AddUserInterestsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  public data class Data(
    public val addUserInterests: AddUserInterests?,
  ) : Mutation.Data

  /**
   * success is non-null, matching its notNull Boolean selection; message may be null.
   */
  public data class AddUserInterests(
    public val success: Boolean,
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "AddUserInterests"

    public val OPERATION_ID: String =
        "a08f452f044b9e41dbec4b111aa6946454eac09c24b66300f70ebf94252db566"

    /**
     * The pieces are joined with single spaces, and \$ keeps $input literal instead of a Kotlin
     * template.
     */
    public val DOCUMENT: String = "mutation AddUserInterests(\$input: UserInterestsInput!) { " +
        "addUserInterests(input: \$input) { " +
        "success " +
        "message " +
        "} " +
        "}"
  }
}
