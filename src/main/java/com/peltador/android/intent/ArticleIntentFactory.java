package com.peltador.android.intent;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.api.cms.Asset;

import unnamed.SingleArticleActivityNavigator;

/**
 * The intent that opens a link as an article in the single article screen: by the asset's URI when
 * the asset is known, else by the web address.
 */
public final class ArticleIntentFactory {

    private ArticleIntentFactory() {
    }

    /** A link with no asset, opened by its web address. */
    public static Intent createIntent(Context context, String url) {
        return create(context, url, null);
    }

    public static Intent create(Context context, String url, Asset asset) {
        return new SingleArticleActivityNavigator().createIntent(context, asset == null ? null : asset.getUri(), url);
    }
}
