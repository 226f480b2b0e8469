/*
 * Asset of the breaking-news type, filed under the BreakingNews section. It is built from raw
 * fields or copied from another asset's id, publish date and title.
 */
package com.peltador.android.receiver;

import com.peltador.android.persistence.Asset;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class BreakingNewsMessage extends Asset implements Serializable {

    public static final String BREAKING_NEWS_URI = "BreakingNews";

    public BreakingNewsMessage(long cmsId, long pubDate, String title) {
        super(AssetType.BREAKING_NEWS);
        setSection(BREAKING_NEWS_URI);
        setCmsId(cmsId);
        setPubDate(pubDate);
        setTitle(title);
    }

    public BreakingNewsMessage(Asset asset) {
        this(asset.getCmsId(), asset.getPubDate(), asset.getTitle());
    }

    /**
     * Returns only the class name, with none of the fields.
     */
    public String toString() {
        return getClass().getName();
    }

    public long getDelay() {
        return getDelay(getPubDate());
    }

    /**
     * Milliseconds left until 20 minutes after pubDate. For example, an item published 5 minutes
     * ago gives 1,200,000 − 300,000 = 900,000. Anything older than 20 minutes gives a negative
     * value.
     */
    public static long getDelay(long pubDate) {
        return TimeUnit.MILLISECONDS.convert(20, TimeUnit.MINUTES) - (System.currentTimeMillis() - pubDate);
    }

    public int getDataType() {
        return 5;
    }


}
