/*
 * Holds one article preview row in serializable form. Identity comes from cmsId alone, so two
 * previews with the same cmsId are equal and hash alike, whatever their other fields. Every
 * constructor ends in the last one, which runs the title through CaptionFormatter; the first
 * constructor takes its fields from an AssetPreview and asks the AccessController whether the
 * article has been read. kicker, imageEntity and feedUri start null and change only through their
 * setters, and isInCluster starts false.
 */
package com.peltador.android.activity.controller.articlefront;

import com.peltador.android.access.AccessController;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity2;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.util.CaptionFormatter;

import java.io.Serializable;

public class ArticlePreviewEntity implements Serializable{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private final long cmsId;
    private String title;
    private String kicker;
    private String summary;
    private String thumbUrl;
    private final String url;
    private boolean isRead;
    private boolean isInCluster;
    private ImageEntity2 imageEntity;
    private String feedUri;

    public ArticlePreviewEntity(
        AssetPreview assetPreview,
        AccessController accessController) {
        this(assetPreview.getCmsId(),
            assetPreview.getTitle(),
            assetPreview.getSummary(),
            assetPreview.getThumbnailUrl(),
            accessController.isRead(assetPreview),
            assetPreview.getUrl());
    }
    
    /**
     * Uses a fresh default CaptionFormatter for each instance.
     */
    public ArticlePreviewEntity(long cmsId,
                                String title,
                                String summary,
                                String thumbUrl,
                                boolean isRead,
                                String url) {
        this(cmsId, title, summary, thumbUrl, isRead, url, new CaptionFormatter());
    }

    public ArticlePreviewEntity(long cmsId,
                                String title,
                                String summary,
                                String thumbUrl,
                                boolean isRead,
                                String url, CaptionFormatter formatter) {
        this.cmsId = cmsId;
        this.thumbUrl = thumbUrl;
        // Only the constructor formats the title; setTitle stores its argument unchanged.
        this.title = formatter.format(title);
        this.isRead = isRead;
        isInCluster = false;
        this.url = url;
        this.summary = summary;
    }
    
    public long getCmsId() {
        return cmsId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
    
    /**
     * Only cmsId is compared. The getClass check means a subclass instance never equals a plain
     * ArticlePreviewEntity, even with the same cmsId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ArticlePreviewEntity other = (ArticlePreviewEntity) obj;
        if (cmsId != other.getCmsId()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the upper 32 bits of the long into the lower ones, as Long.hashCode does, which keeps
     * the hash consistent with equals on cmsId.
     */
    @Override
    public int hashCode() {
        return (int) (cmsId ^ (cmsId >>> 32));
    }

    public String getSummary() {
        return summary;
    }
    
    public void setSummary(String summary) {
        this.summary = summary; 
    }

    public String getFeedUri() {
        return feedUri;
    }

    public void setFeedUri(String feedUri) {
        this.feedUri = feedUri;
    }

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public String getKicker() {
        return kicker;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Serializing this entity also serializes the attached image entity, since the field is not
     * transient.
     */
    public void setImageEntity(ImageEntity2 attached) {
        this.imageEntity = attached;
    }

    public ImageEntity2 getImageEntity() {
        return imageEntity;
    }

    public boolean getIsInCluster() {
        return isInCluster;
    }

    public void setIsInCluster(boolean isInCluster) {
        this.isInCluster = isInCluster;
    }
    
}
