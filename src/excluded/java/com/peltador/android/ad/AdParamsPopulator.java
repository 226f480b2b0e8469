/*
 * Fills an AdRequestBuilder with ad parameters. populate() writes keys taken from the asset,
 * addTargeting() merges the AdParamsBuilder output, and addMarketBucket() adds the market bucket
 * and the page view id. Every write goes through putParam, so a later write replaces an earlier
 * value for the same key, and the order of calls decides which value survives.
 */
package com.peltador.android.ad;

import com.google.common.base.Strings;
import com.peltador.android.ad.params.AdParamsBuilder;
import com.peltador.android.ad.params.DFPContentType;
import com.peltador.android.ad.params.ParamSanitizer;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.LatestFeed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AdParamsPopulator {
    private final AdContextParams contextParams;
    private final MarketBucketParam marketBucket;
    private final AdParamsBuilder targetingParams;

    public AdParamsPopulator( AdContextParams contextParams,  AdParamsBuilder adParamsBuilder,  MarketBucketParam marketBucketParam) {
        this.contextParams = contextParams;
        this.targetingParams = adParamsBuilder;
        this.marketBucket = marketBucketParam;
    }

    private void addPageViewId(AdRequestBuilder adRequestBuilder,  String pageViewId) {
        adRequestBuilder.putParam("page_view_id", pageViewId);
    }

    public void populate( AdRequestBuilder adRequestBuilder,  Asset asset,  LatestFeed latestFeed) {
        String contentType = DFPContentType.getContentType(asset);
        adRequestBuilder.putParam(BaseAdParamKey.CONTENT_TYPE.asString(), contentType);
        this.contextParams.addAssetParams(adRequestBuilder, asset, latestFeed);
        // With no dfp data the loop below runs over an empty list and adds nothing.
        List list = Collections.emptyList();
        if (asset.getDfp() != null) {
            list = asset.getDfp().paramList();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to a SimpleEntry of strings and stored as one parameter, and it
            // can overwrite keys already set, including content type.
            AbstractMap.SimpleEntry entry = (AbstractMap.SimpleEntry) it.next();
            adRequestBuilder.putParam((String) entry.getKey(), (String) entry.getValue());
        }

        adRequestBuilder.putParam(BaseAdParamKey.CONTENT_URL.key, asset.getUrlOrEmpty());

        adRequestBuilder.putParam("id", Long.toString(asset.getAssetId()));

         String sanitize = ParamSanitizer.sanitize(asset.getColumnName());
        // The ser key is written only when the sanitized column name is non-empty.
        if (!Strings.isNullOrEmpty(sanitize)) {
            adRequestBuilder.putParam("ser", sanitize);
        }
        // Content type is read back from the builder because the dfp pairs may have replaced it.
        // For example, "article" on an oak asset becomes "article,oak", and a value already
        // containing oak stays unchanged.
        String currentType = (String) adRequestBuilder.getParams().get(BaseAdParamKey.CONTENT_TYPE.asString());
        if (asset.isOak() && !currentType.contains("oak")) {
            adRequestBuilder.putParam(BaseAdParamKey.CONTENT_TYPE.asString(), currentType + ",oak");
        }
    }

    public void addTargeting( AdRequestBuilder adRequestBuilder) {
        adRequestBuilder.putParams(this.targetingParams.buildParams());
    }

    public void addMarketBucket( AdRequestBuilder adRequestBuilder,  String pageViewId) {
        adRequestBuilder.putParam(this.marketBucket.key().asString(), this.marketBucket.getValue());
        addPageViewId(adRequestBuilder, pageViewId);
    }
}
