/*
 * Describes the fields the privacy-preference mutation asks for, as compiled selection trees built
 * from the innermost preference fields up to __root, the only public member. Kotlin initializes an
 * object's properties top to bottom, so each list must be declared before any list that uses it.
 * The names and nullness here match what the adapters read: every field is non-null except the
 * mutation's result and the preference's version.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.GppData
import type.Mutation
import type.UpdateUserPrivacyPrefsV2Response
import type.UserPrivacyDirectives
import type.UserPrivacyPreferenceV2

/**
 * The selections of MutatePrivacyPreferenceV2Mutation: updateUserPrivacyPrefsV2, given $input,
 * answers the updated directives and preference (each a __typename and its fragment) and the GPP
 * strings. The directives fragment is named by its type condition only; its eighteen directive
 * objects are read by ConfigJsonAdapter.
 */
object MutatePrivacyPreferenceV2MutationSelections {
    /**
     * name, kind and value are declared as non-null strings, and the adapter turns them into
     * enums; version alone may be null, matching the one field without a missingField fallback.
     */
    private val __onUserPrivacyPreferenceV2: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("kind", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("version", GraphQLString.type).build(),
    )

    private val __updatedDirectives: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserPrivacyDirectives", listOf("UserPrivacyDirectives")).build(),
    )

    /**
     * Unlike the directives fragment, this fragment carries its own field list, the same four
     * names that OnUserPrivacyPreferenceV2Adapter selects.
     */
    private val __updatedPref: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserPrivacyPreferenceV2", listOf("UserPrivacyPreferenceV2"))
            .selections(__onUserPrivacyPreferenceV2).build(),
    )

    private val __updatedGppData: List<CompiledSelection> = listOf(
        CompiledField.Builder("encodedString", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("mobileData", GraphQLString.type.notNull()).build(),
    )

    private val __updateUserPrivacyPrefsV2: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatedDirectives", UserPrivacyDirectives.type.notNull())
            .selections(__updatedDirectives).build(),
        CompiledField.Builder("updatedPref", UserPrivacyPreferenceV2.type.notNull())
            .selections(__updatedPref).build(),
        CompiledField.Builder("updatedGppData", GppData.type.notNull())
            .selections(__updatedGppData).build(),
    )

    /**
     * The result field is nullable here, which matches the data adapter's nullable read. Its
     * argument is bound to the variable input, the name the variables adapter writes, so the two
     * must be renamed together.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateUserPrivacyPrefsV2", UpdateUserPrivacyPrefsV2Response.type).arguments(listOf(
            CompiledArgument.Builder(Mutation.__updateUserPrivacyPrefsV2_input)
                .value(CompiledVariable("input"))
                .build()))
            .selections(__updateUserPrivacyPrefsV2).build(),
    )
}
