/*
 * Describes the shape of SavedItemByIdQuery's answer as compiled fields, which the query's
 * rootField() hands to Apollo.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.SaveMutationResponse

/**
 * The selections of SavedItemByIdQuery: unsaveItem, given $id, answers success and message.
 */
object SavedItemByIdQuerySelections {
    /**
     * success is marked notNull and message is not, matching the Boolean and String? fields of
     * UnsaveItem.
     */
    private val __unsaveItem: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
    )

    /**
     * unsaveItem has no notNull, so Data.unsaveItem is nullable. Its id argument is bound to the
     * operation variable named id, not to a fixed value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("unsaveItem", SaveMutationResponse.type).arguments(listOf(
            CompiledArgument.Builder(type.Mutation.__unsaveItem_id)
                .value(CompiledVariable("id"))
                .build()))
            .selections(__unsaveItem).build(),
    )
}
