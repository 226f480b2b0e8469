/*
 * Holds the array of Configuration entries that the Moshi-generated adapter reads from the
 * remote-config value. Equality, hashing and printing all go through java.util.Arrays, so the
 * class compares by array contents.
 */
package com.peltador.android.recommendedNewsletter.domain;

import java.util.Arrays;

import com.squareup.moshi.JsonClass;

/** The remote-config value that lists the recommended newsletters, read by NewsletterFirebaseRemoteConfigJsonAdapter. */
@JsonClass(generateAdapter = true)
public final class NewsletterFirebaseRemoteConfig {

    private final Configuration[] configs;

    public NewsletterFirebaseRemoteConfig(Configuration[] configs) {
        this.configs = configs;
    }

    public final Configuration[] getConfigs() {
        return configs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsletterFirebaseRemoteConfig)) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances with equal entries are equal
        // even when they hold different arrays.
        return Arrays.equals(configs, ((NewsletterFirebaseRemoteConfig) other).configs);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(configs);
    }

    @Override
    public String toString() {
        return "NewsletterFirebaseRemoteConfig(configs=" + Arrays.toString(configs) + ")";
    }
}
