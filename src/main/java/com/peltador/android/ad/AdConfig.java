/*
 * Collects ad request settings for one environment through chained setters: a primary size plus
 * extra sizes, key/value pairs, and show and refresh switches. The getters read this state back.
 * The "edn" value picks the Edition, and the Edition together with the environment chooses the
 * marketing bucket string.
 */
package com.peltador.android.ad;

import android.content.res.Resources;

import com.google.android.gms.ads.AdSize;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {

    public static final String[] levels = {"LEVEL1", "LEVEL2", "LEVEL3", "LEVEL4"};

    private AdSize primarySize;
    private boolean refreshEnabled = true;
    private boolean showAds = true;
    /**
     * Key/value pairs, where putting a repeated key overwrites the earlier value.
     */
    private final Map<String, String> values = new HashMap<>();
    private final List<AdSize> additionalSizes = new ArrayList<>();
    private final Environment environment;

    @Deprecated
    public enum Environment {
        GOOGLE,
        STAGING,
        PROD,
    }

    public enum Edition {
        us,
        es,
        intl
    }

    public AdConfig(Environment environment) {
        this.environment = environment;
    }

    public AdConfig setPrimarySize(AdSize primarySize) {
        this.primarySize = primarySize;
        return this;
    }

    public AdConfig putValue(String key, String value) {
        values.put(key, value);
        return this;
    }

    public Map<String, String> getValues() {
        // Returns an immutable copy, so later putValue calls don't show through. Guava's builder
        // throws on a null key or value.
        return ImmutableMap.<String, String>builder()
                .putAll(values)
                .build();
    }

    protected boolean isShowAds() {
        return showAds;
    }

    protected boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    protected AdSize[] getAdSizes() {
        final List<AdSize> sizes = new ArrayList<>();
        // The primary size always comes first, followed by the extra sizes in the order they were
        // added.
        sizes.add(primarySize);
        sizes.addAll(additionalSizes);
        return sizes.toArray(new AdSize[sizes.size()]);
    }

    protected Edition getEdition() {
        // Enum.valueOf throws NullPointerException when "edn" was never put, and
        // IllegalArgumentException unless the value is exactly us, es or intl.
        return Edition.valueOf(values.get("edn"));
    }

    public AdConfig addAdSize(int width, int height) {
        additionalSizes.add(new AdSize(width, height));
        return this;
    }

    public AdConfig setShowAds(boolean showAds) {
        this.showAds = showAds;
        return this;
    }

    public AdConfig setPrimarySizeFromArray(int... sizes) {
        // With fewer than two ints the primary size stays unchanged, and any ints past the first
        // two are ignored. For example, (300, 250, 1) gives 300x250.
        if (sizes.length >= 2) {
            primarySize = new AdSize(sizes[0], sizes[1]);
        }
        return this;
    }

    public String getMarketingBucket(Resources resources) {
        // GOOGLE returns before getEdition, so it needs no "edn" value. Otherwise any environment
        // other than STAGING takes the prod string. For example, PROD with edn "es" gives
        // mktbucket_es_prod, and STAGING with "us" gives mktbucket_staging.
        if(environment == Environment.GOOGLE) {
            return resources.getString(R.string.mktbucket_google);
        } else {
            if(AdConfig.Edition.es == getEdition()) {
                return environment == Environment.STAGING
                        ? resources.getString(R.string.mktbucket_es_staging)
                        : resources.getString(R.string.mktbucket_es_prod);
            } else {
                return environment == Environment.STAGING
                        ? resources.getString(R.string.mktbucket_staging)
                        : resources.getString(R.string.mktbucket_prod);
            }
        }
    }

    public String getOrgId(Resources resources) {
        // Only GOOGLE gets its own id, while STAGING and PROD share the other string.
        return environment == Environment.GOOGLE ? resources.getString(R.string.orgid_google) : resources.getString(R.string.orgid_nyt);
    }
}
