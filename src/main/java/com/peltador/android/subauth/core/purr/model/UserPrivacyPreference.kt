/*
 * Model privacy preference that Moshi can serialize and that converts two ways. toApollo builds
 * the V2 Apollo input, and toPublic builds the public preference. Each field is converted by its
 * own type's method.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrUserPrivacyPreference
import com.squareup.moshi.JsonClass
import unnamed.UserPrivacyPreferenceInputV2

@JsonClass(generateAdapter = true)
internal data class UserPrivacyPreference(
    val name: UserPrivacyPreferenceName,
    val value: UserPrivacyPreferenceValue,
    val kind: UserPrivacyPreferenceKind,
    val version: String? = null
) {
    /**
     * A null version becomes an absent Optional through String?.toApollo. The three enum fields
     * are passed without wrapping.
     */
    internal fun toApollo(): UserPrivacyPreferenceInputV2 =
            UserPrivacyPreferenceInputV2(
                    name = name.toApollo(),
                    value = value.toApollo(),
                    kind = kind.toApollo(),
                    version = version.toApollo()
            )

    internal fun toPublic(): PurrUserPrivacyPreference =
            PurrUserPrivacyPreference(
                    name = name.toPublic(),
                    value = value.toPublic(),
                    kind = kind.toPublic(),
                    version = version?.toPublic()
            )
}
