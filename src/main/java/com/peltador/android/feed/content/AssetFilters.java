/*
 * Supplies Guava predicates over Asset: a shared one that keeps only ArticleAsset instances, and a
 * factory that matches a single asset id.
 */
package com.peltador.android.feed.content;

import com.google.common.base.Predicate;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;

public final class AssetFilters {
    public static final Predicate<Asset> IS_ARTICLE = new Predicate<Asset>() {
        @Override
        public boolean apply(Asset input) {
            return input instanceof ArticleAsset;
        }
    };

    public static Predicate<Asset> id(final long assetId) {
        return new Predicate<Asset>() {
            @Override
            public boolean apply(Asset input) {
                // Matches when getAssetId equals the id captured at the moment id() was called.
                return input.getAssetId() == assetId;
            }
        };
    }

    private AssetFilters() {
    }
}
