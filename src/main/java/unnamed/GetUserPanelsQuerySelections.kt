/*
 * Describes, as static CompiledSelection trees, every field GetUserPanelsQuery asks for, down to
 * each nested object, with nullability taken from notNull() and list() wrappers. The lists are
 * built leaf-first: each nested field points to a list declared above it, and only __root is
 * public. Kotlin initializes object properties from top to bottom, so a list must stay below every
 * list it references. Otherwise it would pick up a field that has not been set yet.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.NativePanel
import type.PanelAnalytics
import type.PanelConfig
import type.PanelSource
import type.PanelType
import type.ProgrammedPanel
import type.PromoModuleConfig
import type.SectionPanel
import type.UserPanel
import type.WebPanel

/**
 * The selections of GetUserPanelsQuery, as its document asks for them: userPanels(variant:
 * $variant), each with its config through the four panel fragments and its analytics. The
 * built-in scalars are taken from the comments module's copy of the schema, as the other
 * operations of this package do.
 */
object GetUserPanelsQuerySelections {
    // The argument of Query.userPanels; the schema's Query type of this package declares none.
    private val __userPanels_variant: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "variant").build()

    // The key/value entries of analytics.extras and of a section panel's trackingParams. The
    // document does not name their schema type.
    private val keyValueType: ObjectType = ObjectType.Builder("KeyValuePair").build()

    /**
     * Shared by two fields with different list types: trackingParams allows null entries, while
     * extras uses keyValueType.notNull().list(), so its entries are never null.
     */
    private val __keyValue: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    )

    /**
     * All four promo fields are non-null Strings, so a present promoModuleConfiguration always
     * carries every label.
     */
    private val __promoModuleConfiguration: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("identifier", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("heroBlockLabel", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("listBlockLabel", GraphQLString.type.notNull()).build(),
    )

    /**
     * Selected under the NativePanel condition; usesFailoverQuery is a nullable Boolean, and
     * promoModuleConfiguration may be null or, when present, is read through the selection above.
     */
    private val __nativePanelFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("usesFailoverQuery", GraphQLBoolean.type).build(),
        CompiledField.Builder("promoModuleConfiguration", PromoModuleConfig.type)
            .selections(__promoModuleConfiguration).build(),
    )

    /**
     * A programmed panel adds only a required feedIdentifier besides its __typename.
     */
    private val __programmedPanelFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("feedIdentifier", GraphQLString.type.notNull()).build(),
    )

    /**
     * url is required here, while sectionIdentifier may be null.
     */
    private val __webPanelFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("sectionIdentifier", GraphQLString.type).build(),
    )

    /**
     * Used for the SectionPanel condition; trackingParams is a nullable list whose elements may
     * themselves be null.
     */
    private val __sectionFrontPanelFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("sectionKey", GraphQLString.type).build(),
        CompiledField.Builder("trackingParams", keyValueType.list()).selections(__keyValue).build(),
    )

    /**
     * Each fragment's type list holds just its own name, and the four names differ, so a config
     * matches at most one fragment by __typename. A config of any other type yields only
     * __typename.
     */
    private val __config: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NativePanel", listOf("NativePanel")).selections(__nativePanelFragment).build(),
        CompiledFragment.Builder("ProgrammedPanel", listOf("ProgrammedPanel")).selections(__programmedPanelFragment).build(),
        CompiledFragment.Builder("WebPanel", listOf("WebPanel")).selections(__webPanelFragment).build(),
        CompiledFragment.Builder("SectionPanel", listOf("SectionPanel")).selections(__sectionFrontPanelFragment).build(),
    )

    /**
     * et2name is required; eventAsset and panelSource may be null; extras is a nullable list whose
     * entries, when the list is present, are non-null key/value objects.
     */
    private val __analytics: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("et2name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("eventAsset", GraphQLString.type).build(),
        CompiledField.Builder("panelSource", PanelSource.type).build(),
        CompiledField.Builder("extras", keyValueType.notNull().list()).selections(__keyValue).build(),
    )

    /**
     * panelType and analytics are non-null and config is nullable; deeplinkAliases is a nullable
     * list of non-null strings, so a JSON null and an empty array stay distinct.
     */
    private val __userPanels: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("panelId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("panelType", PanelType.type.notNull()).build(),
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("deeplinkAliases", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("config", PanelConfig.type).selections(__config).build(),
        CompiledField.Builder("analytics", PanelAnalytics.type.notNull()).selections(__analytics).build(),
    )

    /**
     * The result is a non-null list of non-null panels; variant is bound to the operation's
     * $variant variable rather than fixed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("userPanels", UserPanel.type.notNull().list().notNull())
            .arguments(listOf(CompiledArgument.Builder(__userPanels_variant).value(CompiledVariable("variant")).build()))
            .selections(__userPanels).build(),
    )
}
