/*
 * Holds the User ObjectType and one name-only argument definition per argument of six of its
 * fields: shareHistory, savedItems, giftHistory, privacyDirectivesV2, tcfPref and gppData. Each
 * definition is a separate object, even where two names repeat.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()

    /**
     * The shareHistory argument definitions, each carrying only its name: first, after and type.
     */
    val __shareHistory_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val __shareHistory_after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val __shareHistory_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").build()

    val __savedItems_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * It has the same name as __shareHistory_first but is a separate instance that belongs to
     * giftHistory.
     */
    val __giftHistory_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val __privacyDirectivesV2_knownPrefs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("knownPrefs").build()

    val __privacyDirectivesV2_platformDoNotTrackIsOn: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platformDoNotTrackIsOn").build()

    val __tcfPref_tcfData: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("tcfData").build()

    /**
     * It shares the name knownPrefs with the privacyDirectivesV2 definition, so pick the one that
     * matches the field.
     */
    val __gppData_knownPrefs: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("knownPrefs").build()
  }
}
