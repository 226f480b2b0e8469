/*
 * Holds one search hit as a Serializable bean. The package's deserializer fills it through
 * setters, most of them package-private, and callers read it through getters. The search activity
 * saves lists of these in its instance state, so the class has to stay Serializable.
 */
package com.peltador.android.api.search;

import java.io.Serializable;
import java.util.Date;

/** Result data model */
public class SearchResult implements Serializable {
    /**
     * This value is written with each serialized result, so changing it makes previously saved
     * results fail to deserialize.
     */
    private static final long serialVersionUID = 4L;

    private Long assetId;
    private String byline;
    private String headline;
    private String leadParagraph;
    private String thumbnailUrl;
    private Date firstPublishedTimestamp;
    private String assetType;
    private String assetUri;
    private String kicker;

    public String getAssetUri() {
        return assetUri;
    }

    /** The asset's address, as the search events report it. */
    public String getUrl() {
        // This returns the same field as getAssetUri, so a single setAssetUri call changes both.
        return assetUri;
    }

    public String getByline() {
        return byline;
    }

    public Date getFirstPublishedTimestamp() {
        return firstPublishedTimestamp;
    }

    public String getHeadline() {
        return headline;
    }

    public String getKicker() {
        return kicker;
    }

    public String getLeadParagraph() {
        return leadParagraph;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    /**
     * Unlike most setters here, this one and setFirstPublishedTimestamp are public, so code
     * outside this package can set them.
     */
    public void setAssetUri(String assetUri) {
        this.assetUri = assetUri;
    }

    void setByline(String byline) {
        this.byline = byline;
    }

    public void setFirstPublishedTimestamp(Date firstPublishedTimestamp) {
        this.firstPublishedTimestamp = firstPublishedTimestamp;
    }

    void setHeadline(String headline) {
        this.headline = headline;
    }

    void setKicker(String kicker) {
        this.kicker = kicker;
    }

    void setLeadParagraph(String leadParagraph) {
        this.leadParagraph = leadParagraph;
    }

    void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
