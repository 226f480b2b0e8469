/*
 * Describes, as compiled Apollo selection trees, which fields the set-user-setting mutation reads
 * back. The private lists are built from the leaves up: each small wrapper selection picks one
 * typed value field, the message-cap selection reuses them, and __root joins the mutation field
 * and its input argument to that tree. Only __root is public.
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
import type.Mutation
import type.UserSettingBoolean
import type.UserSettingInt
import type.UserSettingOma
import type.UserSettingOmaMessagecapsItem
import type.UserSettingString

/**
 * The selections of SetUserSettingOmaMutation: setUserSettingOma(input: $input) answers the message
 * caps, each with its key and the unit, campaign, audience, viewcount and dismissed wrappers.
 */
object SetUserSettingOmaMutationSelections {
    /**
     * Shared by unit, campaign and audience, so all three wrappers read the same nullable string
     * value field.
     */
    private val __stringValue: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLString.type).build(),
    )

    private val __viewcount: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLInt.type).build(),
    )

    private val __dismissed: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLBoolean.type).build(),
    )

    /**
     * key is the only non-null field of a message cap; each wrapper field, and the value inside
     * it, may be null.
     */
    private val __messagecaps: List<CompiledSelection> = listOf(
        CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("unit", UserSettingString.type).selections(__stringValue).build(),
        CompiledField.Builder("campaign", UserSettingString.type).selections(__stringValue).build(),
        CompiledField.Builder("audience", UserSettingString.type).selections(__stringValue).build(),
        CompiledField.Builder("viewcount", UserSettingInt.type).selections(__viewcount).build(),
        CompiledField.Builder("dismissed", UserSettingBoolean.type).selections(__dismissed).build(),
    )

    /**
     * messagecaps is a list of non-null items, while the list itself may be null.
     */
    private val __setUserSettingOma: List<CompiledSelection> = listOf(
        CompiledField.Builder("messagecaps", UserSettingOmaMessagecapsItem.type.notNull().list())
            .selections(__messagecaps).build(),
    )

    /**
     * The input argument is bound to the $input variable, so its value comes from the operation's
     * variables when the mutation runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("setUserSettingOma", UserSettingOma.type)
            .arguments(listOf(CompiledArgument.Builder(Mutation.__setUserSettingOma_input).value(CompiledVariable("input")).build()))
            .selections(__setUserSettingOma).build(),
    )
}
