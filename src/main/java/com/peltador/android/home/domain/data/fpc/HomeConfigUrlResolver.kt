/*
 * Picks the home config URL from string resources and values stored in app preferences. Every
 * property reads preferences again on each access, so a changed setting takes effect on the next
 * read. Overrides only count when the constructor flag allows them; the two flag getters ignore
 * it.
 */
package com.peltador.android.home.domain.data.fpc

import android.content.res.Resources
import com.peltador.android.home.domain.StringResourceIds
import com.peltador.android.utils.AppPreferences

open class HomeConfigUrlResolver(
    private val overridesAllowed: Boolean,
    private val resources: Resources,
    private val appPreferences: AppPreferences
) {
    open val isEnvironmentOverridden: Boolean
        get() = overridesAllowed && appPreferences.getBoolean(
            resources.getString(StringResourceIds.home_config_environment_override), false
        )

    open val isConfigFromResources: Boolean
        get() = appPreferences.getBoolean(
            resources.getString(StringResourceIds.com_peltador_android_home_config_from_resources),
            false
        )

    open val hashOverride: String
        get() = appPreferences.getString(
            resources.getString(StringResourceIds.home_config_hash_override),
            ""
        )

    open val homeConfigUrl: String
        get() = when {
            // Checked first, so an endpoint override beats the staging feed setting. With no
            // stored endpoint, the production URL is returned.
            overridesAllowed && isEnvironmentOverridden -> resolveEndpointOverride()
            overridesAllowed && isFeedStaging -> resources.getString(StringResourceIds.home_config_url_staging)
            else -> resources.getString(StringResourceIds.home_config_url_production)
        }

    private fun resolveEndpointOverride(): String = appPreferences.getString(
        resources.getString(StringResourceIds.home_config_endpoint_override),
        resources.getString(StringResourceIds.home_config_url_production)
    )

    /**
     * True only when the stored content environment equals the staging feed URL. An unset value
     * falls back to the production feed URL.
     */
    private val isFeedStaging: Boolean
        get() = appPreferences.getString(
            resources.getString(StringResourceIds.com_peltador_android_phoenix_beta_CONTENT_ENV),
            resources.getString(StringResourceIds.feed_url_production)
        ) == resources.getString(StringResourceIds.feed_url_staging)
}
