/*
 * Shares a single AssetPreview. The getters read the current article, and the action view built by
 * the base class is kept for later lookup. Unlike the article-front provider, it never calls
 * setShareData.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.view.View;

import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;

public class ArticleShareActionProvider extends BaseShareActionProvider {
    AssetPreview article;
    private View actionView;

    public ArticleShareActionProvider(Context context) {
        super(context);
    }

    public void setCurrentArticle(AssetPreview article) {
        this.article = article;
    }

    private ArticleSharedListener articleSharedListener;

    public void setArticleSharedListener(ArticleSharedListener articleSharedListener) {
        this.articleSharedListener = articleSharedListener;
    }

    /**
     * Each getter uses article without a null check, so setCurrentArticle must be given a non-null
     * preview before a share; isEmpty is the guard for the null case.
     */
    @Override
    String getUrl() {
        return article.getUrl();
    }

    @Override
    String getTinyUrl() {
        return article.getTinyUrl();
    }

    @Override
    CharSequence getSummary() {
        return article.getSummary();
    }

    @Override
    String getTitle() {
        return article.getTitle();
    }

    @Override
    Asset.AssetType getAssetType() {
        return article.isType();
    }

    @Override
    boolean isEmpty() {
        return article == null;
    }

    @Override
    public View onCreateActionView() {
        actionView = super.onCreateActionView();
        return actionView;
    }

    /**
     * Returns null until onCreateActionView has run.
     */
    public View getActionView() {
        return actionView;
    }
}
