/*
 * Lists the social apps the share sheet can target, pairing each app's Android package name with
 * the string and drawable resources for its button. Code that iterates the entries sees them in
 * this declared order, so reordering constants changes that order.
 */
package com.peltador.android.share.sheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.ShareIcons
import unnamed.R.string as ShareStrings

enum class SupportedSharedOptions(
    val packageName: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    FACEBOOK(
        packageName ="com.facebook.katana",
        titleRes = ShareStrings.share_button_facebook,
        iconRes = ShareIcons.ic_facebook
    ),
    WHATSAPP(
        packageName ="com.whatsapp",
        titleRes = ShareStrings.share_button_whatsapp,
        iconRes = ShareIcons.ic_whatsup
    ),
    INSTAGRAM(
        packageName = "com.instagram.android",
        titleRes = ShareStrings.share_button_instagram,
        iconRes = ShareIcons.ic_instagram
    ),

    BLUESKY(
        packageName = "xyz.blueskyweb.app",
        titleRes = ShareStrings.share_button_bluesky,
        iconRes = ShareIcons.ic_bluesky,
    ),
    /**
     * The constant keeps the TWITTER name while its icon resource is ic_x.
     */
    TWITTER(
        packageName = "com.twitter.android",
        titleRes = ShareStrings.share_button_twitter,
        iconRes = ShareIcons.ic_x,
    ),
    LINKEDIN(
        packageName = "com.linkedin.android",
        titleRes = ShareStrings.share_button_linkedin,
        iconRes = ShareIcons.ic_linkedin,
    ),
    /**
     * Threads is published under this package id, not one named after the app.
     */
    THREADS(
        packageName = "com.instagram.barcelona",
        titleRes = ShareStrings.share_button_threads,
        iconRes = ShareIcons.ic_threads,
    ),
    REDDIT(
        packageName = "com.reddit.frontpage",
        titleRes = ShareStrings.share_button_reddit,
        iconRes = ShareIcons.ic_reddit,
    );

    /**
     * Built from the constant name, not from titleRes, so it is not localized: TWITTER gives
     * "twitter", and renaming a constant changes this value.
     */
    val displayName: String
        get() = name.lowercase()
}
