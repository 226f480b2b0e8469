/*
 * Describes one GraphQL query and how its answer is read with the Apollo runtime: the query
 * fetches the recent issues of several newsletter collections named by uri. The query class
 * supplies the operation text, name, id, the response adapter and the root field, and it writes
 * the two variables as JSON. The response adapter reads the JSON answer into Data, then
 * Collection, then Issue, one nested adapter per level, and can write it back out. The selections
 * object describes the same field tree, with the arguments tied to the query's variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.GraphQLString
import type.Collection
import type.CreativeWork

/**
 * The latest issues of the newsletters' [collections] (their uris), [first] of each: each issue's
 * type name (an Article is shown as one), title, subtitle and body.
 */
public data class RecentNewsletterIssuesQuery(
  public val collections: List<String>,
  public val first: Optional<Int?> = Optional.Absent,
) : Query<RecentNewsletterIssuesQuery.Data> {
  /**
   * The document, name and id come from the companion constants, so the operation text and its id
   * always travel together.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The Data adapter reads only the fields inside the response object; obj() wraps it so that the
   * enclosing JSON object is opened and closed around that read.
   */
  override fun adapter(): Adapter<Data> = RecentNewsletterIssuesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is "data" on the schema's Query type, with the selection tree from
   * RecentNewsletterIssuesQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(RecentNewsletterIssuesQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // collections is always written, even when the list is empty, because the operation declares
    // it as a required list.
    writer.name("collections")
    StringAdapter.list().toJson(writer, customScalarAdapters, collections)
    // first is sent only when it is Present. With Absent the key is left out entirely. With
    // Present(null), an explicit JSON null is written.
    if (first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
  }

  /**
   * Both the list and its entries may be null. RecentNewsletterIssuesParser reads a null list as
   * empty and skips a null collection.
   */
  public data class Data(
    public val collections: List<Collection?>?,
  ) : Query.Data

  public data class Collection(
    public val uri: String?,
    public val issues: List<Issue?>?,
  )

  /**
   * __typename is the only field that cannot be null. The parser treats an issue as an article
   * when its __typename is "Article".
   */
  public data class Issue(
    public val __typename: String,
    public val title: String?,
    public val subtitle: String?,
    public val body: String?,
  )

  public companion object {
    /** SHA-256 of [OPERATION_DOCUMENT]. */
    public const val OPERATION_ID: String =
        "1dc084d4fd1e5fabe7d1fca92f05a4c084dc00257f293116f7dd13d1939e45fd"

    public const val OPERATION_DOCUMENT: String =
        "query RecentNewsletterIssues(\$collections: [String!]!, \$first: Int) { collections(uris: \$collections) { uri issues(first: \$first) { __typename title subtitle body } } }"

    public const val OPERATION_NAME: String = "RecentNewsletterIssues"
  }
}

public object RecentNewsletterIssuesQuery_ResponseAdapter {
  public object Data : Adapter<RecentNewsletterIssuesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("collections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentNewsletterIssuesQuery.Data {
      var _collections: List<RecentNewsletterIssuesQuery.Collection?>? = null
      // selectName skips fields that are not named in RESPONSE_NAMES and returns -1 at the end of
      // the object, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain is read from the inside out: a nullable list of nullable Collection
          // objects. For example, [null, {"uri": "a"}] gives a two-entry list whose first entry is
          // null.
          0 -> _collections = Collection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If collections is missing from the JSON, the result is Data(collections = null) rather
      // than an error.
      return RecentNewsletterIssuesQuery.Data(collections = _collections)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RecentNewsletterIssuesQuery.Data) {
      // Each field is written in its fixed order, and nulls are written as JSON null, so fromJson
      // can read the output back.
      writer.name("collections")
      Collection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.collections)
    }
  }

  public object Collection : Adapter<RecentNewsletterIssuesQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("uri", "issues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentNewsletterIssuesQuery.Collection {
      var _uri: String? = null
      var _issues: List<RecentNewsletterIssuesQuery.Issue?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each collection's issues use the same nullable-list-of-nullable-objects chain as the
          // collections themselves.
          1 -> _issues = Issue.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecentNewsletterIssuesQuery.Collection(uri = _uri, issues = _issues)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RecentNewsletterIssuesQuery.Collection) {
      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("issues")
      Issue.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.issues)
    }
  }

  public object Issue : Adapter<RecentNewsletterIssuesQuery.Issue> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "subtitle", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentNewsletterIssuesQuery.Issue {
      var __typename: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with the field's name. A missing title,
      // subtitle or body becomes null.
      return RecentNewsletterIssuesQuery.Issue(
        __typename = __typename ?: throw IllegalStateException("__typename"),
        title = _title,
        subtitle = _subtitle,
        body = _body,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RecentNewsletterIssuesQuery.Issue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}

public object RecentNewsletterIssuesQuerySelections {
  /**
   * These fields match the issue fields in OPERATION_DOCUMENT; only __typename is marked notNull.
   */
  private val __issues: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("subtitle", GraphQLString.type).build(),
    CompiledField.Builder("body", GraphQLString.type).build(),
  )

  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder("uri", GraphQLString.type).build(),
    CompiledField.Builder("issues", CreativeWork.type.list())
      .arguments(listOf(CompiledArgument.Builder(type.Collection.__issues_first)
        .value(CompiledVariable("first")).build()))
      .selections(__issues).build(),
  )

  /**
   * The root collections field binds its uris argument to the "collections" variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("collections", Collection.type.list())
      .arguments(listOf(CompiledArgument.Builder(type.Query.__collections_uris)
        .value(CompiledVariable("collections")).build()))
      .selections(__collections).build(),
  )
}
