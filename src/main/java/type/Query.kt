/*
 * Holds the root Query ObjectType and one CompiledArgumentDefinition per argument, each built from
 * its name alone, so none sets a default or any other property. Six root fields are covered:
 * contentSearch has five arguments, userInterests four, and resolveScoopEntityUrl, scoopNodes,
 * onsiteMessaging and collections one each.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The schema's query root: its type and the definitions of the arguments the app's queries pass,
 * each named after its field and then its argument.
 */
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * The Builder string is the argument name as sent; the property's prefix only records which
     * field it belongs to.
     */
    val __resolveScoopEntityUrl_url: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("url").build()

    val __scoopNodes_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    val __onsiteMessaging_data: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    /**
     * userInterests' four arguments start here: limit, page, interestIds and interestType.
     */
    val __userInterests_limit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit").build()

    val __userInterests_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page").build()

    val __userInterests_interestIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("interestIds").build()

    val __userInterests_interestType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("interestType").build()

    /**
     * contentSearch's five arguments start here, through to __contentSearch_types.
     */
    val __contentSearch_q: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("q").build()

    val __contentSearch_fq: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fq").build()

    val __contentSearch_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    val __contentSearch_version: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("version").build()

    val __contentSearch_types: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("types").build()

    val __collections_uris: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("uris").build()
  }
}
