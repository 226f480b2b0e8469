/*
 * Defines an Apollo GraphQL query that fetches the user's panels, optionally narrowed by a variant
 * argument, along with the data classes its response maps into. Apollo sends the document text and
 * operation name, writes variables through VariantTagger, and parses the JSON into Data through
 * the adapter. rootField pairs the schema's Query type with the generated selections, so response
 * fields can be matched to the document.
 */
package unnamed

import type.PanelSource
import type.PanelType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * Optional.Absent by default, which is distinct from Optional.Present(null), an explicit null
 * variant.
 */
data class GetUserPanelsQuery(val variant: Optional<String?> = Optional.Absent) : Query<GetUserPanelsQuery.Data> {
  companion object {
    /**
     * Config spreads four fragments, one per panel kind, so every fragment property in Config is
     * nullable and filled only when the returned type matches that fragment.
     */
    fun operationDocument(): String = "query GetUserPanels(\$variant: String) { userPanels(variant: \$variant) { __typename panelId panelType displayName deeplinkAliases config { __typename ...NativePanelFragment ...ProgrammedPanelFragment ...WebPanelFragment ...SectionFrontPanelFragment } analytics { __typename et2name eventAsset panelSource extras { __typename key value } } } }  fragment NativePanelFragment on NativePanel { __typename usesFailoverQuery promoModuleConfiguration { __typename identifier heroBlockLabel listBlockLabel } }  fragment ProgrammedPanelFragment on ProgrammedPanel { __typename feedIdentifier }  fragment WebPanelFragment on WebPanel { url sectionIdentifier }  fragment SectionFrontPanelFragment on SectionPanel { __typename uri sectionKey trackingParams { __typename key value } }"
  }

  override fun adapter(): Adapter<Data> = UserPanelsAdapter.obj()

  override fun document(): String = operationDocument()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(GetUserPanelsQuerySelections.__root)
    .build()

  override fun id(): String = "215f19904c0c1608ed204e5d858683ed11541b53f683fc1a87f3e861098f123c"

  override fun name(): String = "GetUserPanels"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Variable writing is delegated entirely to the shared VariantTagger instance, so whether an
    // absent variant is omitted depends on that code.
    VariantTagger.instance.recordVariant(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(val userPanels: List<UserPanel2>) : Query.Data

  /**
   * Fields mirror the userPanels selection; config and deeplinkAliases may be null, while
   * analytics is always present.
   */
  data class UserPanel2(
    val __typename: String,
    val panelId: String,
    val panelType: PanelType,
    val displayName: String,
    val deeplinkAliases: List<String>?,
    val config: Config?,
    val analytics: Analytics,
  )

  data class Config(
    val __typename: String,
    val nativePanelFragment: NativePanelFragment?,
    val programmedPanelFragment: ProgrammedPanelFragment?,
    val webPanelFragment: WebPanelFragment?,
    val sectionFrontPanelFragment: SectionFrontPanelFragment?,
  )

  data class Analytics(
    val __typename: String,
    val et2name: String,
    val eventAsset: String?,
    val panelSource: PanelSource?,
    val extras: List<Extra>?,
  )

  data class Extra(
    val __typename: String,
    val key: String,
    val `value`: String,
  )
}
