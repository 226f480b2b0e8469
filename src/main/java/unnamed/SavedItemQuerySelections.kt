/*
 * Describes the shape of SavedItemQuery's answer as compiled fields: a non-null savePublishedAsset
 * holding a required success and an optional message, reached through the query's rootField().
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.Mutation
import type.SaveMutationResponse

/**
 * The selections of SavedItemQuery: savePublishedAsset, given the input object { uri: $uri },
 * answers success and message.
 */
object SavedItemQuerySelections {
    /**
     * The notNull on success matches the non-null Boolean in SavePublishedAsset; message stays
     * nullable like its String? field.
     */
    private val __savePublishedAsset: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
    )

    /**
     * The argument value is a map, so the input object is built from the variable, with its uri
     * key taking the value of $uri when the operation runs. Mutation here is the schema type
     * imported from type, not Apollo's Mutation interface.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("savePublishedAsset", SaveMutationResponse.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(Mutation.__savePublishedAsset_input)
                .value(mapOf("uri" to CompiledVariable("uri")))
                .build()))
            .selections(__savePublishedAsset).build(),
    )
}
