/*
 * Shares a single AssetPreview shown on an article front. Every share getter reads from the
 * current article, while the section title and action source go to the base class through
 * setShareData. The action view made by the base class is kept so callers can reach it after the
 * menu has created it.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.view.View;

import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.Section;
import com.peltador.android.util.ReportFacade;

public class ArticleFrontShareActionProvider extends BaseShareActionProvider {
    AssetPreview article;
    private View actionView;

    public ArticleFrontShareActionProvider(Context context) {
        super(context);
    }

    public void setCurrentArticle(AssetPreview article, Section section, ReportFacade.ACTION_SOURCE source) {
        this.article = article;
        setShareData(section.getTitle(), source);
    }

    /**
     * Each getter uses article without a null check, so setCurrentArticle must run first; isEmpty
     * is the only method that allows a null article.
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
        // The asset type comes from the preview's isType method.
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
