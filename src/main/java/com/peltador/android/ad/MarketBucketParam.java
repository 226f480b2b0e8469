/*
 * Ad parameter keyed by MKT_BUCKET whose value is a string resource chosen by the current
 * environment.
 */
package com.peltador.android.ad;

import android.content.res.Resources;

public class MarketBucketParam extends BaseAdParam {
    private final DFPEnvironmentProvider environmentProvider;
    private final Resources resources;

    public MarketBucketParam( Resources resources,  DFPEnvironmentProvider environmentProvider) {
        this.resources = resources;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String getValue() {
        // The environment is read on every call, so a change shows in the next value. GOOGLE and
        // STAGING each get their own string; PROD, and any other result including null, gets the
        // prod string.
        DFPEnvironmentProvider.Environment environment = this.environmentProvider.getEnvironment();
        if (environment == DFPEnvironmentProvider.Environment.GOOGLE) {
            return this.resources.getString(R.string.mktbucket_google);
        }
        if (environment == DFPEnvironmentProvider.Environment.STAGING) {
            return this.resources.getString(R.string.mktbucket_staging);
        }
        return this.resources.getString(R.string.mktbucket_prod);
    }

    @Override
     public BaseAdParamKey key() {
        return BaseAdParamKey.MKT_BUCKET;
    }
}
