/*
 * Supplies a video's share data: setCurrentArticleComponents stores the description, links, title
 * and asset type in fields and passes the section title and source to setShareData, and the
 * overridden getters hand those stored fields back to the base provider.
 */
package com.peltador.android.widget;

import android.content.Context;

import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Section;
import com.peltador.android.util.ReportFacade;

public class VideoShareActionProvider extends BaseShareActionProvider {

    private CharSequence summary;
    private String tinyUrl;
    private String title;
    private String url;
    private Asset.AssetType assetType;

    public VideoShareActionProvider(Context context) {
        super(context);
    }

    /**
     * The fields are assigned before setShareData runs, so the getters already return the new
     * values by then; section must be non-null because getTitle is called on it directly.
     */
    public void setCurrentArticleComponents(String description,
                                            String inputTinyUrl,
                                            String currentTitle,
                                            String currentUrl,
                                            Asset.AssetType assetType,
                                            Section section,
                                            ReportFacade.ACTION_SOURCE source) {
        this.summary = description;
        this.tinyUrl = inputTinyUrl;
        this.title = currentTitle;
        this.url = currentUrl;
        this.assetType = assetType;
        setShareData(section.getTitle(), source);
    }

    @Override
    String getUrl() {
        return url;
    }

    @Override
    String getTinyUrl() {
        return tinyUrl;
    }

    @Override
    CharSequence getSummary() {
        return summary;
    }

    @Override
    String getTitle() {
        return title;
    }

    @Override
    Asset.AssetType getAssetType() {
        return assetType;
    }

    /**
     * Only a null url counts as empty, so a null title, summary or tiny url still leaves the
     * provider non-empty.
     */
    @Override
    boolean isEmpty() {
        return url == null;
    }
}
