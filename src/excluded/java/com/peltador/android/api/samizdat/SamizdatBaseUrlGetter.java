/*
 * Picks the content feed base URL and its matching environment from app string resources. The
 * constructor reads every resource once into fields and two immutable maps. resolveUrl asks the
 * StringResolver for an override of the content environment, falling back to the production feed
 * URL. getBaseUrl fills an optional snapshot placeholder, getEnvironment maps the resolved URL
 * back to an environment, and getLocatorUrl maps that environment to its locator URL.
 */
package com.peltador.android.api.samizdat;

import android.app.Application;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.utils.StringResolver;

import java.util.Map;

import unnamed.StringResources;

public class SamizdatBaseUrlGetter {

    private final StringResolver stringResolver;

    private final String productionFeedUrl;

    private final String contentEnv;
    private final String contentSnapshotKeys;
    private final String snapshotFeedUrlPart;


    private final Map<Environment, String> locatorUrlsByEnvironment;
    private final Map<String, Environment> environmentsByUrl;

    public SamizdatBaseUrlGetter(Application app, StringResolver stringResolver) {
        this.stringResolver = stringResolver;

        contentEnv = app.getString(StringResources.com_peltador_android_phoenix_beta_CONTENT_ENV);
        contentSnapshotKeys = app.getString(StringResources.com_peltador_android_phoenix_beta_CONTENT_SNAPSHOT_KEYS);
        productionFeedUrl = app.getString(StringResources.feed_url_production);
        snapshotFeedUrlPart = app.getString(StringResources.feed_url_snapshot_part);

        locatorUrlsByEnvironment = ImmutableMap.<Environment, String>builder()
                .put(Environment.dev, app.getString(StringResources.feed_locator_url_dev))
                .put(Environment.stg, app.getString(StringResources.feed_locator_url_staging))
                .put(Environment.samizdatStg, app.getString(StringResources.feed_locator_url_samizdat_staging))
                .put(Environment.prd, app.getString(StringResources.feed_locator_url_production))
                .build();

        // Keyed by feed URL so getEnvironment can look up the resolved URL in reverse;
        // ImmutableMap's builder throws on build if two resources hold the same URL string.
        environmentsByUrl = ImmutableMap.<String, Environment>builder()
                .put(app.getString(StringResources.feed_url_dev), Environment.dev)
                .put(app.getString(StringResources.feed_url_staging), Environment.stg)
                .put(app.getString(StringResources.feed_url_samizdat_staging), Environment.samizdatStg)
                .put(productionFeedUrl, Environment.prd)
                .build();
    }

    /**
     * getBaseUrl and getEnvironment both start from this, so they agree on which URL is in effect,
     * though getEnvironment looks up the raw value before any placeholder is filled.
     */
    private String resolveUrl() {
      return stringResolver.resolve(contentEnv, productionFeedUrl);
    }
    public String getBaseUrl() {
        String url = resolveUrl();

        // a "%s" placeholder in the url takes the optional snapshot part
        if (url.contains("%s")) {
            final String snapshotKeys = stringResolver.resolve(contentSnapshotKeys, "");
            // For example, with snapshot keys k1 and a snapshot part of /snap/%s, keysParam is
            // /snap/k1 and replaces the placeholder; with no keys, keysParam is empty and the
            // placeholder is simply removed.
            String keysParam = Strings.isNullOrEmpty(snapshotKeys) ? "" : String.format(snapshotFeedUrlPart, snapshotKeys);
            url = String.format(url, keysParam);
        }
        return url;
    }

    public enum Environment {
        dev, stg, samizdatStg, prd
    }
    /**
     * An unrecognised resolved URL falls back to the production URL's entry, which is prd because
     * productionFeedUrl is keyed to Environment.prd in the constructor.
     */
    public Environment getEnvironment() {
        return Optional.fromNullable(environmentsByUrl.get(resolveUrl()))
                .or(environmentsByUrl.get(productionFeedUrl));
    }

    public String getLocatorUrl() {
        return Optional.fromNullable(locatorUrlsByEnvironment.get(getEnvironment()))
                .or(locatorUrlsByEnvironment.get(Environment.prd));
    }

}
