/*
 * Holds one VR video entry: its ids and locations, an ImageItem, display text, a duration both as
 * text and in seconds, a share url and the playlist it belongs to. Through Identifiable it exposes
 * the video id as a string. title, urlToShare and playlistName are passed to non-null checks, and
 * every other reference field may be null. hashCode counts a null field as 0, and equals compares
 * all fifteen fields, so two items are equal only when every field matches.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels;

import unnamed.Checks;
import unnamed.Identifiable;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class VrItem implements Identifiable {
    private final long videoId;
    private final String videoUrl;
    private final String videoUri;
    private final ImageItem image;
    private final String title;
    private final String section;
    private final String summary;
    private final String duration;
    /**
     * Stored independently of duration; nothing here derives one from the other.
     */
    private final long durationInSecs;
    private final String dateText;

    public final String getDateText() {
        return this.dateText;
    }
    private final String urlToShare;
    private final String videoFranchise;
    private final String playlistName;
    /**
     * Boxed, so unlike videoId a playlist id can be absent as null.
     */
    private final Long playlistId;
    private final String playlistUri;

    public final String getDuration() {
        return this.duration;
    }

    public final long getDurationInSecs() {
        return this.durationInSecs;
    }

    public final ImageItem getImage() {
        return this.image;
    }

    public final Long getPlaylistId() {
        return this.playlistId;
    }

    public final String getPlaylistName() {
        return this.playlistName;
    }

    public final String getPlaylistUri() {
        return this.playlistUri;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlToShare() {
        return this.urlToShare;
    }

    public final String getVideoFranchise() {
        return this.videoFranchise;
    }

    public final long getVideoId() {
        return this.videoId;
    }

    public final String getVideoUri() {
        return this.videoUri;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * All fifteen fields are assigned first; the non-null checks on title, urlToShare and
     * playlistName run only afterwards.
     */
    public VrItem(long videoId, String videoUrl, String videoUri, ImageItem image, String title, String section, String summary, String duration, long durationInSecs, String dateText, String urlToShare, String videoFranchise, String playlistName, Long playlistId, String playlistUri) {

        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.videoUri = videoUri;
        this.image = image;
        this.title = title;
        this.section = section;
        this.summary = summary;
        this.duration = duration;
        this.durationInSecs = durationInSecs;
        this.dateText = dateText;
        this.urlToShare = urlToShare;
        this.videoFranchise = videoFranchise;
        this.playlistName = playlistName;
        this.playlistId = playlistId;
        this.playlistUri = playlistUri;
        Checks.checkNotNullParameter(this.title, "title");
        Checks.checkNotNullParameter(this.urlToShare, "urlToShare");
        Checks.checkNotNullParameter(this.playlistName, "playlistName");
    }

    @Override
    public String getId() {
        // The id is rendered in decimal, with a leading minus sign for negatives; for example,
        // videoId 42 yields "42".
        return String.valueOf(this.videoId);
    }


    @Override
    public String toString() {
        long videoId = this.videoId;
        String videoUrl = this.videoUrl;
        String videoUri = this.videoUri;
        ImageItem image = this.image;
        String title = this.title;
        String section = this.section;
        String summary = this.summary;
        String duration = this.duration;
        long durationInSecs = this.durationInSecs;
        String dateText = this.dateText;

        String urlToShare = this.urlToShare;
        String videoFranchise = this.videoFranchise;
        String playlistName = this.playlistName;
        Long playlistId = this.playlistId;
        String playlistUri = this.playlistUri;
        // Every field is included, with null fields printed as "null".
        return "VrItem(videoId=" + videoId + ", videoUrl=" + videoUrl + ", videoUri=" + videoUri + ", image=" + image + ", title=" + title + ", section=" + section + ", summary=" + summary + ", duration=" + duration + ", durationInSecs=" + durationInSecs + ", dateText=" + dateText + ", urlToShare=" + urlToShare + ", videoFranchise=" + videoFranchise + ", playlistName=" + playlistName + ", playlistId=" + playlistId + ", playlistUri=" + playlistUri + ")";
    }


    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step. title, urlToShare
        // and playlistName are hashed without a null guard, matching the three fields the
        // constructor checks.
        int result = Long.hashCode(this.videoId) * 31;
        result = (result + (this.videoUrl == null ? 0 : this.videoUrl.hashCode())) * 31;
        result = (result + (this.videoUri == null ? 0 : this.videoUri.hashCode())) * 31;
        result = ((result + (this.image == null ? 0 : this.image.hashCode())) * 31 + this.title.hashCode()) * 31;
        result = (result + (this.section == null ? 0 : this.section.hashCode())) * 31;
        result = (result + (this.summary == null ? 0 : this.summary.hashCode())) * 31;
        // The duration text and durationInSecs both feed the hash, as both feed equals.
        result = ((result + (this.duration == null ? 0 : this.duration.hashCode())) * 31 + Long.hashCode(this.durationInSecs)) * 31;
        result = ((result + (this.dateText == null ? 0 : this.dateText.hashCode())) * 31 + this.urlToShare.hashCode()) * 31;
        result = ((result + (this.videoFranchise == null ? 0 : this.videoFranchise.hashCode())) * 31 + this.playlistName.hashCode()) * 31;
        result = (result + (this.playlistId == null ? 0 : this.playlistId.hashCode())) * 31;
        return result + (this.playlistUri == null ? 0 : this.playlistUri.hashCode());
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VrItem)) {
            return false;
        } else {
            VrItem item = (VrItem) other;
            // Stops at the first field that differs. videoId and durationInSecs are compared with
            // ==, and everything else, including the boxed playlistId, goes through
            // Checks.areEqual.
            return this.videoId == item.videoId && Checks.areEqual(this.videoUrl, item.videoUrl) && Checks.areEqual(this.videoUri, item.videoUri) && Checks.areEqual(this.image, item.image) && Checks.areEqual(this.title, item.title) && Checks.areEqual(this.section, item.section) && Checks.areEqual(this.summary, item.summary) && Checks.areEqual(this.duration, item.duration) && this.durationInSecs == item.durationInSecs && Checks.areEqual(this.dateText, item.dateText) && Checks.areEqual(this.urlToShare, item.urlToShare) && Checks.areEqual(this.videoFranchise, item.videoFranchise) && Checks.areEqual(this.playlistName, item.playlistName) && Checks.areEqual(this.playlistId, item.playlistId) && Checks.areEqual(this.playlistUri, item.playlistUri);
        }
    }
}
