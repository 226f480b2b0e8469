/*
 * Builds the query's selection tree from the bottom up. Each leaf list is a private val, __user
 * nests four of them under fields that carry arguments, and __root wraps __user under a single
 * user field. Kotlin initializes an object's vals in declaration order, so each list must be
 * declared after the lists it references; reordering them would build fields from lists not yet
 * set. The argument values are variable references, resolved from the operation's variables when
 * the query runs.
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
import type.CurrentTcfNotice
import type.GppData
import type.TcfPreferenceData
import type.User
import type.UserPrivacyDirectives

/**
 * The selections of PrivacyDirectivesQuery: the user's privacy directives and TCF preference
 * (each a __typename and its fragment), the current TCF notice and the GPP data, with the
 * arguments the document passes. The directives fragment is named by its type condition only;
 * its eighteen directive objects are read by ConfigJsonAdapter.
 */
object PrivacyDirectivesQuerySelections {
    /**
     * A spread whose one possible type is UserPrivacyDirectives, so it applies exactly when
     * __typename names that type.
     */
    private val __privacyDirectivesV2: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("UserPrivacyDirectives", listOf("UserPrivacyDirectives")).build(),
    )

    /**
     * Same shape as the list above, for TcfPreferenceData.
     */
    private val __tcfPref: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TcfPreferenceData", listOf("TcfPreferenceData")).build(),
    )

    /**
     * All four fields are non-null; vendorCount is the only Int.
     */
    private val __currentTcfNotice: List<CompiledSelection> = listOf(
        CompiledField.Builder("acceptAllTcString", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rejectAllTcString", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("currentNoticeVersion", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("vendorCount", GraphQLInt.type.notNull()).build(),
    )

    private val __gppData: List<CompiledSelection> = listOf(
        CompiledField.Builder("encodedString", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("mobileData", GraphQLString.type.notNull()).build(),
    )

    /**
     * The params variable feeds two arguments, the knownPrefs of privacyDirectivesV2 and of
     * gppData, while dntOn and agentTcfData each feed one. Only currentTcfNotice is non-null, so
     * the other three fields may come back null.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder("privacyDirectivesV2", UserPrivacyDirectives.type).arguments(listOf(
            CompiledArgument.Builder(User.__privacyDirectivesV2_knownPrefs).value(CompiledVariable("params")).build(),
            CompiledArgument.Builder(User.__privacyDirectivesV2_platformDoNotTrackIsOn).value(CompiledVariable("dntOn")).build()))
            .selections(__privacyDirectivesV2).build(),
        CompiledField.Builder("tcfPref", TcfPreferenceData.type).arguments(listOf(
            CompiledArgument.Builder(User.__tcfPref_tcfData).value(CompiledVariable("agentTcfData")).build()))
            .selections(__tcfPref).build(),
        CompiledField.Builder("currentTcfNotice", CurrentTcfNotice.type.notNull())
            .selections(__currentTcfNotice).build(),
        CompiledField.Builder("gppData", GppData.type).arguments(listOf(
            CompiledArgument.Builder(User.__gppData_knownPrefs).value(CompiledVariable("params")).build()))
            .selections(__gppData).build(),
    )

    /**
     * The one public entry is a nullable user field, declared last because it reads __user.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type).selections(__user).build(),
    )
}
