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
import type.Published

/** The selections of HomeQuery, as its document asks for them. */
object HomeQuerySelections {
    private val __assets: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lastModified", DateTime.type.notNull()).build(),
        CompiledField.Builder("hybridLastModified", DateTime.type).build(),
    )

    private val __onHasProgrammingNodeProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("assets", Published.type.notNull().list().notNull())
            .selections(__assets).build(),
    )

    private val __anyWork: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HasProgrammingNodeProperties", listOf("ProgrammingNode"))
            .selections(__onHasProgrammingNodeProperties).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type).arguments(listOf(
            CompiledArgument.Builder(Query.__anyWork_id).value(CompiledVariable("id")).build()))
            .selections(__anyWork).build(),
    )
}
