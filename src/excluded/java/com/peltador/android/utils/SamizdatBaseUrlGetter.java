package com.peltador.android.utils;

import android.app.Application;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.R;

import java.util.Map;

/**
 * Take preferences and use that to create the correct base URL
 */

public class SamizdatBaseUrlGetter {
    private final AppPreferences appPreferences;

    private final String envPrefKey;
    private final String articleEnvPrefKey;
    private final String snapshotKeysPrefKey;
    private final String prodFeedUrl;
    private final String prodArticleApiUrl;
    private final String snapshotPartFormat;

    private final Map<Environment, String> locatorUrlsByEnvironment;
    private final Map<String, Environment> environmentsByFeedUrl;

    public enum Environment {dev, stg, samizdatStg, prd};

    public SamizdatBaseUrlGetter(Application app, AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
        envPrefKey = app.getString(R.string.com_peltador_android_phoenix_beta_CONTENT_ENV);
        articleEnvPrefKey = app.getString(R.string.com_peltador_android_phoenix_beta_ARTICLE_CONTENT_ENV);
        snapshotKeysPrefKey = app
                .getString(R.string.com_peltador_android_phoenix_beta_CONTENT_SNAPSHOT_KEYS);
        prodFeedUrl = app.getString(R.string.feed_url_production);
        prodArticleApiUrl = app.getString(R.string.article_api_url_production);
        snapshotPartFormat = app.getString(R.string.feed_url_snapshot_part);

        locatorUrlsByEnvironment = ImmutableMap.<Environment, String>builder()
                .put(Environment.dev, app.getString(R.string.feed_locator_url_dev))
                .put(Environment.stg, app.getString(R.string.feed_locator_url_staging))
                .put(Environment.samizdatStg, app.getString(R.string.feed_locator_url_samizdat_staging))
                .put(Environment.prd, app.getString(R.string.feed_locator_url_production))
                .build();

        // ImmutableMap's builder throws on duplicate keys, so two equal feed URL strings make
        // construction fail.
        environmentsByFeedUrl = ImmutableMap.<String, Environment>builder()
                .put(app.getString(R.string.feed_url_dev), Environment.dev)
                .put(app.getString(R.string.feed_url_staging), Environment.stg)
                .put(app.getString(R.string.feed_url_samizdat_staging), Environment.samizdatStg)
                .put(prodFeedUrl, Environment.prd)
                .build();
    }

    /**
     * With no stored preference, the production feed URL is used.
     */
    private String currentFeedUrl() { return appPreferences.getPreference(envPrefKey, prodFeedUrl); }

    public String articleApiUrl() { return appPreferences.getPreference(articleEnvPrefKey, prodArticleApiUrl); }

    public String currentLocatorUrl() {
        // Since currentEnvironment falls back to prd, the production locator is the default here
        // too.
        return Optional.fromNullable(locatorUrlsByEnvironment.get(currentEnvironment()))
                .or(locatorUrlsByEnvironment.get(Environment.prd));
    }

    public String resolvedFeedUrl() {
        String base = currentFeedUrl();

        // Only a stored URL holding a "%s" placeholder gets a snapshot part. Other URLs are
        // returned unchanged.
        if (base.contains("%s")) {
            String snapshotKeys = appPreferences.getPreference(snapshotKeysPrefKey, "");

            String snapshotPart;
            // With no snapshot keys stored, the placeholder is replaced by an empty string rather
            // than left in the URL.
            if (!Strings.isNullOrEmpty(snapshotKeys)) {
                snapshotPart = String.format(snapshotPartFormat, snapshotKeys);
            } else {
                snapshotPart = "";
            }

            // Does not handle case where format contains more than one %s
            base = String.format(base, snapshotPart);
        }
        return base;
    }

    public Environment currentEnvironment() {
        // Looks up the raw stored feed URL, not the resolved one. Any URL outside the four known
        // ones counts as prd, so this never returns null.
        return Optional.fromNullable(environmentsByFeedUrl.get(currentFeedUrl()))
                .or(environmentsByFeedUrl.get(prodFeedUrl));
    }
}
