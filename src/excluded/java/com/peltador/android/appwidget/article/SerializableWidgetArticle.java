/*
 * Copies an article's headline, timestamp, id, section and kicker, plus the widget's image URL and
 * portrait flag, into plain fields so the snapshot can be Java-serialized. It serves them back
 * through the ArticleData getters, and wraps the two widget values in observables through
 * ObservableUtils.wrap.
 */
package com.peltador.android.appwidget.article;

import io.reactivex.n;

import java.io.Serializable;
import java.util.Date;

import unnamed.ObservableUtils;

public class SerializableWidgetArticle implements ArticleData, Serializable {
    Date timestamp;
    String imageURL;
    boolean isPortraitImage;
    long articleId;
    String sectionName;
    String headline;
    String kicker;

    /**
     * Each source getter is called once here, so the getters below return the values captured at
     * construction rather than querying the source article again.
     */
    public SerializableWidgetArticle(WidgetArticleInfo widgetArticleInfo) {
        final ArticleData articleData = widgetArticleInfo.getArticle();
        headline = articleData.getHeadline() == null ? null : articleData.getHeadline();
        timestamp = articleData.getTimestamp();
        articleId = articleData.getArticleId();
        isPortraitImage = widgetArticleInfo.isPortraitImage();
        imageURL = widgetArticleInfo.getImageUrl();
        sectionName = articleData.getSectionName();
        kicker = articleData.getKicker();
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * A new wrapped observable is built on every call, but it always carries the URL captured at
     * construction.
     */
    @Override
    public n<String> getImageUrlObservable() {
        return ObservableUtils.wrap(imageURL);
    }

    @Override
    public long getArticleId() {
        return articleId;
    }

    @Override
    public String getSectionName() {
        return sectionName;
    }

    @Override
    public n<Boolean> isPortraitImageObservable() {
        return ObservableUtils.wrap(isPortraitImage);
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getKicker() {
        return kicker;
    }
}
