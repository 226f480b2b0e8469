/*
 * Maps the single-item getters of BaseShareActionProvider onto index-based ones: each final
 * no-argument getter reads item 0, and subclasses supply the count and the values for each index.
 * makeShareIntent leaves fewer than two items to the base class. Otherwise it builds the subject
 * and text itself and reports every item as shared.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.persistence.Asset;
import com.peltador.android.share.ShareTextFormatter;
import com.peltador.android.util.ReportFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * Share action provider for one or more articles; two or more are shared in a
 * single combined subject and text.
 */
public abstract class NYTMultiShareActionProvider extends BaseShareActionProvider {

    /**
     * Creates a new instance.
     *
     * @param context Context for accessing resources.
     */
    public NYTMultiShareActionProvider(Context context) {
        super(context);
    }

    /**
     * Declared final so that in every subclass the single-item path reads index 0.
     */
    @Override
    final String getUrl() {
        return getUrl(0);
    }

    @Override
    final String getTinyUrl() {
        return getTinyUrl(0);
    }

    @Override
    final CharSequence getSummary() {
        return getSummary(0);
    }

    @Override
    final String getTitle() {
        return getTitle(0);
    }

    @Override
    final Asset.AssetType getAssetType() {
        return getAssetType(0);
    }

    abstract int getNumShared();

    abstract String getUrl(int i);

    abstract String getTinyUrl(int i);

    abstract CharSequence getSummary(int i);

    abstract String getTitle(int i);

    abstract Asset.AssetType getAssetType(int i);

    @Override
    void makeShareIntent(Intent intent, String targetPackage,
                         ShareTextFormatter formatter) {
        // With zero or one item, the base class builds the intent from the index-0 getters.
        if (getNumShared() < 2) {
            super.makeShareIntent(intent, targetPackage, formatter);
        } else {
            List<String> tinyUrls = new ArrayList<>();
            List<CharSequence> summaries = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // getNumShared is read again on each pass and twice more below, so the count must not
            // change during this call; with 3 items, each list ends with 3 entries in index order
            // and the share is reported 3 times.
            for (int i = 0; i < getNumShared(); i++) {
                tinyUrls.add(getTinyUrl(i));
                summaries.add(getSummary(i));
                titles.add(getTitle(i));

                // sectionName and source are base-class fields, set through setShareData.
                ReportFacade.getInstance().reportAssetShared(targetPackage,
                        getUrl(i), getAssetType(i), sectionName, source);
            }
            // The subject uses only the first item's title plus the count, for example the first
            // title with 3.
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    formatter.formatSubject(getTitle(), getNumShared(),
                            targetPackage));

            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    formatter.formatText(titles, summaries, tinyUrls, getNumShared(),
                            targetPackage));
        }
    }
}
