/*
 * Describes, as compiled field and fragment trees, the same shape that HomeQuery's document asks
 * for, from the anyWork root down to the main contents and each asset. The lists are declared
 * innermost first because each one refers to lists above it, and the object initializes its
 * properties in declaration order. Moving a list above one it uses would make it see that list
 * uninitialized.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.AnyWork
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import type.DateTime
import type.HybridDocumentBlock
import type.HybridMainBlock
import type.Published

/** The selections of HomeQuery, as its document asks for them. */
object HomeQuerySelections {
    private val __main: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("contents", GraphQLString.type.notNull()).build(),
    )

    private val __hybridBody: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("main", HybridMainBlock.type).selections(__main).build(),
    )

    private val __onHasHybridProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("hybridBody", HybridDocumentBlock.type).selections(__hybridBody).build(),
    )

    /**
     * hybridLastModified is the only asset field here without notNull.
     */
    private val __assets: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lastModified", DateTime.type.notNull()).build(),
        CompiledField.Builder("hybridLastModified", DateTime.type).build(),
    )

    /**
     * assets is a non-null list of non-null Published items, the same nullability that the
     * response adapter enforces.
     */
    private val __onHasProgrammingNodeProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("assets", Published.type.notNull().list().notNull())
            .selections(__assets).build(),
    )

    /**
     * These type conditions match the possibleTypes checks in HomeQueryDataAdapter.AnyWork.
     * Changing one set without the other makes the selections and the parsing disagree on which
     * fragments apply.
     */
    private val __anyWork: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HasHybridProperties", listOf("Dispatch", "ProgrammingList", "ProgrammingNode"))
            .selections(__onHasHybridProperties).build(),
        CompiledFragment.Builder("HasProgrammingNodeProperties", listOf("ProgrammingNode"))
            .selections(__onHasProgrammingNodeProperties).build(),
    )

    /**
     * The id argument is bound to the query variable id, which HomeQueryVariablesWriter writes
     * from HomeQuery.id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type).arguments(listOf(
            CompiledArgument.Builder(Query.__anyWork_id).value(CompiledVariable("id")).build()))
            .selections(__anyWork).build(),
    )
}
