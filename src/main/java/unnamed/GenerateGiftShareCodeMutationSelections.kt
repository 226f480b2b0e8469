/*
 * Describes, as Apollo compiled selections, what the gift share code mutation reads:
 * createShareCode, called with the $url and $options variables, returns a ShareCodeResult that is
 * read through one of two type-conditioned fragments. Each list is referenced by the one declared
 * after it, ending in __root, so the lists must stay in this order: an object's properties
 * initialize top to bottom, and a list read before its declaration is still null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.Mutation
import type.ShareCodeContents
import type.ShareCodeResult

/**
 * The selections of GenerateGiftShareCodeMutation: createShareCode($url, $options), read as share
 * code data (url, code, remaining and the contents) or as an error (code, message).
 */
object GenerateGiftShareCodeMutationSelections {
    /**
     * The contents object nested under ShareCodeData; __typename is the only field declared
     * non-null, and every other field may come back null.
     */
    private val __contents: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("creationDate", GraphQLString.type).build(),
        CompiledField.Builder("expirationDate", GraphQLString.type).build(),
        CompiledField.Builder("regiId", GraphQLInt.type).build(),
    )

    /**
     * Applied only when the result's __typename is ShareCodeData; its contents field pulls in the
     * list above.
     */
    private val __onShareCodeData: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("code", GraphQLString.type).build(),
        CompiledField.Builder("remaining", GraphQLInt.type).build(),
        CompiledField.Builder("contents", ShareCodeContents.type).selections(__contents).build(),
    )

    /**
     * Applied only when the result's __typename is ShareCodeError.
     */
    private val __onShareCodeError: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("code", GraphQLString.type).build(),
        CompiledField.Builder("message", GraphQLString.type).build(),
    )

    /**
     * Outside the two fragments only __typename is selected, so a result of any other type carries
     * nothing else.
     */
    private val __createShareCode: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ShareCodeData", listOf("ShareCodeData")).selections(__onShareCodeData).build(),
        CompiledFragment.Builder("ShareCodeError", listOf("ShareCodeError")).selections(__onShareCodeError).build(),
    )

    /**
     * The variable names here must match the member names the variables adapter writes, url and
     * options.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createShareCode", ShareCodeResult.type).arguments(listOf(
            CompiledArgument.Builder(Mutation.__createShareCode_url).value(CompiledVariable("url")).build(),
            CompiledArgument.Builder(Mutation.__createShareCode_options).value(CompiledVariable("options")).build()))
            .selections(__createShareCode).build(),
    )
}
