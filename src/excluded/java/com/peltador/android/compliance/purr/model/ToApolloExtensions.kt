/*
 * Converts the module's privacy preference models into Apollo GraphQL input types for a request.
 * Each PrivacyPref becomes a UserPrivacyDirectivesParam: its action string is matched to a
 * UserPreferenceAction, and each optional value is mapped to the Apollo enum and wrapped in an
 * Input. The list overload converts each preference in order. The two enum overloads map OPT_IN
 * and OPT_OUT one to one from both the public and the model value types.
 */
package com.peltador.android.compliance.purr.model

import com.apollographql.apollo.api.Input
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.type.UserPreferenceAction
import com.peltador.android.compliance.purr.type.UserPrivacyDirectivesParam
import com.peltador.android.compliance.purr.type.UserPrivacyPreferenceValue as ApolloUserPrivacyPreferenceValue

/**
 * The action is resolved first, so an unrecognized action string throws before anything is built;
 * Input.fromNullable marks each value field as defined even when it is null.
 */
internal fun PrivacyPref.toApollo(): UserPrivacyDirectivesParam {
    return UserPrivacyDirectivesParam(
        action = getUserPreferenceActionFromString(action),
        valueLocalToAgent = Input.fromNullable(valueLocalToAgent?.toApollo()),
        valueStoredByNyt = Input.fromNullable(valueStoredByNyt?.toApollo())
    )
}

/**
 * Output keeps input order and size; an empty list gives an empty list, and one unknown action
 * aborts the whole conversion.
 */
internal fun List<PrivacyPref>.toApollo(): List<UserPrivacyDirectivesParam> {
    return map { it.toApollo() }
}

internal fun PurrPrivacyPreferenceValue.toApollo(): ApolloUserPrivacyPreferenceValue {
    return when (this) {
        PurrPrivacyPreferenceValue.OPT_IN -> ApolloUserPrivacyPreferenceValue.OPT_IN
        PurrPrivacyPreferenceValue.OPT_OUT -> ApolloUserPrivacyPreferenceValue.OPT_OUT
    }
}

internal fun UserPrivacyPreferenceValue.toApollo(): ApolloUserPrivacyPreferenceValue {
    return when (this) {
        UserPrivacyPreferenceValue.OPT_IN -> ApolloUserPrivacyPreferenceValue.OPT_IN
        UserPrivacyPreferenceValue.OPT_OUT -> ApolloUserPrivacyPreferenceValue.OPT_OUT
    }
}

/**
 * Only this one action's rawValue matches, by exact string comparison, so any other text,
 * including different case, throws IllegalArgumentException.
 */
internal fun getUserPreferenceActionFromString(action: String): UserPreferenceAction = when (action) {
    UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA.rawValue -> UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA
    else -> throw IllegalArgumentException("Unknown purr action $action")
}
