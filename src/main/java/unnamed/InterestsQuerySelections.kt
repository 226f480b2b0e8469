/*
 * Describes, as data, the field tree that InterestsQuery asks for, which Apollo uses as the
 * query's compiled selection set. The lists are built from the inside out: the tracking params go
 * into the ranked order, the ranked order and the interests go into userInterests, and that goes
 * into the root. Each list must be declared before the one that nests it, because an object's vals
 * are set in order and an earlier one would read a later one as null. Only __root is public, and
 * InterestsQuery.rootField passes it to the data field. Field names and nullability here must
 * agree with the DOCUMENT text and with the response adapter's RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.AlgoRankedInterest
import type.Interest
import type.Query
import type.TrackingParam
import type.UserInterestsMetadata

/**
 * The selections of InterestsQuery: userInterests, given $limit, $page, $interestIds and
 * $interestType, answers the order, the ranked order with its tracking, the last auto-add time
 * and the interests.
 */
object InterestsQuerySelections {
    /**
     * Both key and value are non-null strings, the same two fields the response adapter raises on
     * when either is missing.
     */
    private val __trackingParams: List<CompiledSelection> = listOf(
        CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    )

    private val __rankedOrder: List<CompiledSelection> = listOf(
        CompiledField.Builder("index", GraphQLInt.type).build(),
        CompiledField.Builder("trackingParams", TrackingParam.type.list()).selections(__trackingParams).build(),
    )

    /**
     * Only id and interestType are non-null here, the same two that the response adapter requires;
     * the other ten may be null or absent.
     */
    private val __interests: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("interestType", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("interestSubType", GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("updatedAt", GraphQLInt.type).build(),
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("promoImageURL", GraphQLString.type).build(),
        CompiledField.Builder("isOpinion", GraphQLBoolean.type).build(),
        CompiledField.Builder("isEditorsPick", GraphQLBoolean.type).build(),
        CompiledField.Builder("autoAddedAt", GraphQLInt.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("content", GraphQLString.type).build(),
    )

    /**
     * order is a nullable list of non-null ints, so the whole list may be null but an entry inside
     * it may not; rankedOrder and interests are nullable lists of nullable objects.
     */
    private val __userInterests: List<CompiledSelection> = listOf(
        CompiledField.Builder("order", GraphQLInt.type.notNull().list()).build(),
        CompiledField.Builder("rankedOrder", AlgoRankedInterest.type.list()).selections(__rankedOrder).build(),
        CompiledField.Builder("lastAutoAddedAt", GraphQLInt.type).build(),
        CompiledField.Builder("interests", Interest.type.list()).selections(__interests).build(),
    )

    /**
     * Each argument is bound to a variable by name rather than to a literal, so its value comes
     * from InterestsQuery's fields when the query runs; the names must match the $limit, $page,
     * $interestIds and $interestType variables in the query text.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("userInterests", UserInterestsMetadata.type).arguments(listOf(
            CompiledArgument.Builder(Query.__userInterests_limit).value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(Query.__userInterests_page).value(CompiledVariable("page")).build(),
            CompiledArgument.Builder(Query.__userInterests_interestIds).value(CompiledVariable("interestIds")).build(),
            CompiledArgument.Builder(Query.__userInterests_interestType).value(CompiledVariable("interestType")).build()))
            .selections(__userInterests).build(),
    )
}
