/*
 * Registers the You tab's factory and a developer-settings section in Dagger's multibound sets.
 * The section holds two text-field items, each storing a carousel-limit override as an int in
 * AppPreferences under its own key. The field shows the stored value when it is above zero and a
 * blank otherwise. Submitted text is validated, saved and confirmed with a toast that gives the
 * effective limit.
 */
package com.peltador.android.features.you.youtab

import android.content.Context
import android.widget.Toast
import com.peltador.android.devsettings.common.DevSettingTextFieldConfirmationButtonItem
import com.peltador.android.utils.AppPreferences
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import unnamed.CarouselLimit
import unnamed.DevSettingItem
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState
import unnamed.TabFactory

@Module
object FeaturesYouTabModule {

    /**
     * Adds the injected factory to the set of TabFactory entries; as a Singleton, the component
     * keeps this one instance.
     */
    @Provides
    @Singleton
    @IntoSet
    internal fun provideFactory(factory: YouTabFactory): TabFactory = factory

    /**
     * The section and its items are built once per component, and both items share the injected
     * AppPreferences.
     */
    @Provides
    @Singleton
    @IntoSet
    internal fun provideDevSettingsSection(appPreferences: AppPreferences): SectionState = youTabSection(appPreferences)

    /**
     * Both overrides use this builder, so they differ only in title and preference key.
     */
    private fun carouselLimitOverrideItem(title: String, key: String, appPreferences: AppPreferences): DevSettingItem =
        DevSettingTextFieldConfirmationButtonItem(
            title = title,
            getFormattedStringValue = { formatOverride(appPreferences, key, this) },
            onUpdateValue = { context, value ->
                val parsed = value.toIntOrNull()
                if (parsed == null || parsed < 0) {
                    // Blank text, text that is not a number, and negative numbers such as "-3"
                    // fail here and leave the stored value unchanged.
                    Toast.makeText(context, "Please enter a non-negative integer.", Toast.LENGTH_SHORT).show()
                } else {
                    // Zero is stored as well, and formatOverride then shows a blank because it
                    // only renders values above 0.
                    appPreferences.setInt(key, parsed)
                    val message = if (parsed == 0) {
                        "Override cleared (using Statsig)"
                    } else {
                        // The toast shows both the entered number and the value
                        // CarouselLimit.effectiveLimit returns for it.
                        val clamped = CarouselLimit.effectiveLimit(parsed)
                        "Override set to $parsed (effective $clamped)"
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            },
            promptSubtitle = "Non-negative integer, values over 200 are clamped (blank/0 = Statsig)",
        )

    /** Reads the stored carousel-limit override and renders it for display (int or "" when unset). */
    private fun formatOverride(appPreferences: AppPreferences, key: String, context: Context): String =
        appPreferences.getInt(key, 0).takeIf { it > 0 }?.toString() ?: ""

    /**
     * Each item has its own key, so the saved and recently viewed carousels are overridden
     * separately.
     */
    private fun youTabSection(appPreferences: AppPreferences): SectionState = DevSettingsSection(
        title = "You Tab",
        items = listOf(
            carouselLimitOverrideItem(
                title = "Saved carousel limit override",
                key = "dev_carousel_saved_limit_override",
                appPreferences = appPreferences,
            ),
            carouselLimitOverrideItem(
                title = "Recently Viewed carousel limit override",
                key = "dev_carousel_recently_viewed_limit_override",
                appPreferences = appPreferences,
            ),
        ),
        functionCategory = FunctionCategory.Features,
    )
}
