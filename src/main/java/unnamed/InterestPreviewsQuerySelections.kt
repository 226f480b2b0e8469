/*
 * Describes the query's selection tree in compiled form: the root field interestPreviews and,
 * beneath it, the eight scalar fields of each preview.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.Interest

/** The selections of InterestPreviewsQuery: interestPreviews and the fields of each preview. */
object InterestPreviewsQuerySelections {
    /**
     * Only id, name and type are wrapped in notNull; the other five fields are nullable, as in the
     * DOCUMENT text.
     */
    private val __interestPreviews: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("subtype", GraphQLString.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("promoImageUrl", GraphQLString.type).build(),
        CompiledField.Builder("isOpinion", GraphQLBoolean.type).build(),
        CompiledField.Builder("isEditorsPick", GraphQLBoolean.type).build(),
    )

    /**
     * The list type is not wrapped in notNull, so interestPreviews itself may be null, as Data
     * allows.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("interestPreviews", Interest.type.list()).selections(__interestPreviews).build(),
    )
}
