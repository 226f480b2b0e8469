/*
 * Copies the app's R.string ids into constants of the home domain, covering the home config's
 * override and source keys, its staging and production URLs, the feed URLs and two slugs. Each
 * constant holds a resource id, not text. The string behind it is resolved through Android
 * resources.
 */
package com.peltador.android.home.domain;

import com.peltador.android.R;

/**
 * The string resources the home domain reads: the home config's preference keys and its URLs.
 */
public final class StringResourceIds {
    /**
     * Each value is the integer id of a string resource; reading the text needs a Context or
     * Resources.
     */
    public static final int home_config_environment_override = R.string.home_config_environment_override;
    public static final int com_peltador_android_home_config_from_resources = R.string.com_peltador_android_home_config_from_resources;
    public static final int home_config_hash_override = R.string.home_config_hash_override;
    public static final int home_config_url_staging = R.string.home_config_url_staging;
    public static final int home_config_url_production = R.string.home_config_url_production;
    public static final int home_config_endpoint_override = R.string.home_config_endpoint_override;
    public static final int com_peltador_android_phoenix_beta_CONTENT_ENV = R.string.com_peltador_android_phoenix_beta_CONTENT_ENV;
    public static final int feed_url_production = R.string.feed_url_production;
    public static final int feed_url_staging = R.string.feed_url_staging;
    public static final int home_paid_post_slug = R.string.home_paid_post_slug;
    public static final int home_advertising_slug = R.string.home_advertising_slug;

    /**
     * The private constructor prevents instances, so the class only carries constants.
     */
    private StringResourceIds() {
    }
}
