/*
 * An Apollo mutation that sends two string lists, one to follow and one to unfollow, in a single
 * updateFollowStatus call and reads back a nullable success flag. serializeVariables writes only
 * the lists that are Present. Data_ResponseAdapter reads the reply into Data. DOCUMENT,
 * OPERATION_NAME and OPERATION_ID are what document(), name() and id() return.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.GraphQLBoolean

/**
 * Follows the channels of [channelFollow] and unfollows those of [channelUnfollow] in one request
 * (the schema's updateFollowStatus); the answer's success tells whether the server changed them.
 */
public data class Bulk_follow_status_request(
  public val channelFollow: Optional<List<String>?> = Optional.Absent,
  public val channelUnfollow: Optional<List<String>?> = Optional.Absent,
) : Mutation<Bulk_follow_status_request.Data> {
  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = Data_ResponseAdapter.obj()

  /**
   * Describes the reply for Apollo as a single Boolean field under the alias success, the same
   * alias DOCUMENT uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(listOf(CompiledField.Builder("updateFollowStatus", GraphQLBoolean.type).alias("success").build()))
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Absent writes no key at all. Present(null) writes the key with an explicit null, and
    // Present(list) writes the array.
    if (channelFollow is Optional.Present) {
      writer.name("channelFollow")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, channelFollow)
    }
    if (channelUnfollow is Optional.Present) {
      writer.name("channelUnfollow")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, channelUnfollow)
    }
  }

  public data class Data(
    public val success: Boolean?,
  ) : Mutation.Data

  private object Data_ResponseAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * Loops until selectName gives anything but 0, which breaks the loop. A reply without a
     * success key leaves success null, and Data still gets built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(success)
    }

    /**
     * The obj() wrapper from adapter() opens and closes the surrounding object, so this writes
     * only the success entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public companion object {
    public const val OPERATION_NAME: String = "Bulk_follow_status_request"

    public val OPERATION_ID: String =
        "459b4ab53baffc102d787e127be4729189106db59be637eb0b088f44452fc720"

    /**
     * The \$ escapes stop Kotlin from treating $channelFollow as a string template. Both variables
     * are optional lists of non-null strings, which matches the Optional, nullable properties.
     */
    public val DOCUMENT: String =
        "mutation Bulk_follow_status_request(\$channelFollow: [String!], \$channelUnfollow: [String!]) { " +
        "success: updateFollowStatus(urisToFollow: \$channelFollow, urisToUnfollow: \$channelUnfollow) " +
        "}"
  }
}
