/*
 * Model of one news section, identified by its feed URI, with title, rank, type, access level,
 * hash and timestamps. Instances are built from a JSON section node, a JSON blog node or a cursor
 * row of table Section, and are written back through asContentValues. The static PROJECTION,
 * DATA_TYPES and constraint fields describe that table. Equality and hashing use only the feed
 * URI. Static helpers classify a feed URI by name, and getDefaultUri picks the homepage feed by
 * edition.
 */
package com.peltador.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.AppConfig;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Section implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only isRestricted reads these levels: any value above 0 counts as restricted.
     */
    public static final int ACCESS_ANONYMOUSE = 0x00;
    public static final int ACCESS_REGISTERED = 0x01;
    public static final int ACCESS_SUBSCRIBED = 0x02;

    public static final String FIELD_ID = "_ID";
    public static final String FIELD_TITLE = "TITLE";
    public static final String FIELD_FEED_NAME = "FEED_NAME";
    public static final String FIELD_RANK = "RANK";
    public static final String FIELD_PUB_DATE = "PUB_DATE";
    public static final String FIELD_SECTION_TYPE = "SECTION_TYPE";
    public static final String FIELD_HASH = "HASH";
    public static final String FIELD_FULLFEED_URI = "FULLFEED";
    public static final String FIELD_ACCESS_LEVEL = "ACCESS_LEVEL";
    public static final String FIELD_WEB_URL = "WEB_URL";
    public static final String FIELD_RELATED_BLOGS = "RELATED_BLOGS";
    public static final String FIELD_LAST_UPDATED = "LAST_UPDATED";
    public static final String FIELD_HAS_CLUSTERS = "HAS_CLUSTERS";
    /**
     * PROJECTION and DATA_TYPES are parallel by index; _ID is the INTEGER PRIMARY KEY and
     * FEED_NAME is plain TEXT.
     */
    public static final String[] PROJECTION = {FIELD_ID, FIELD_FEED_NAME,
            FIELD_TITLE, FIELD_PUB_DATE, FIELD_HASH, FIELD_SECTION_TYPE,
            FIELD_FULLFEED_URI, FIELD_ACCESS_LEVEL, FIELD_RANK, FIELD_WEB_URL,
            FIELD_RELATED_BLOGS, FIELD_LAST_UPDATED, FIELD_HAS_CLUSTERS};
    public static final String[] DATA_TYPES = {"INTEGER PRIMARY KEY", "TEXT",
            "TEXT", "INTEGER", "TEXT", "INTEGER", "TEXT", "INTEGER", "INTEGER",
            "STRING", "STRING", "TEXT", "INTEGER" };
    public static final String TABLE_NAME = "Section";
    public static final String INTENT_SECTION = "SECTION";
    public static final String TABLE_CONSTRAINTS = null;
    /**
     * Filled once in the static block below.
     */
    public static final Map<String, String> COLUMNS_CONSTRAINTS = new HashMap<String, String>();

    private static final String HOMEPAGE_US_FEED_URI = "homepage";
    private static final String HOMEPAGE_INTERNATIONAL_FEED_URI = "global-home";
    public static final String DEFAULT_SECTION_DISPLAY_TEXT = "Top Stories";
    public static final String SEARCH_SECTION_TITLE = "Search";
    public static final String SEARCH_FEED_URI = "search";
    public static final String SAVED_URI = "SAVED";
    public static final String FAVORITES_URI = "FAVORITES";

    private static final String NODE_SECTION_NAME = "sectionName";
    private static final String NODE_RANK = "rank";
    private static final String NODE_TITLE = "title";
    private static final String NODE_PUB_DATE = "pubDate";
    private static final String NODE_SECTION_HASH = "sectionHash";
    private static final String NODE_FULLFEED = "fullfeed";
    private static final String NODE_BLOG_NAME = "blogName";
    private static final String NODE_BLOG_HASH = "blogHash";

    public static final String VIDEO_URI = "video.latestvideo";
    public static final String SLIDESHOW_URI = "feeds.slideshow";
    public static final String SPORTS_FEED_URI = "sports";
    public static final String OLYMPICS_FEED_URI = "sports.olympics";

    public static final int SAVED_RANK_US = 29;
    public static final int SAVED_RANK_INTERNATIONAL = 30;

    /**
     * Only BNA_SPORTS and BNA_OLYMPICS map to their own section in getSectionUriForBNALabel; every
     * other label falls back to the default feed.
     */
    public static final int BNA_BREAKING_NEWS = 1;
    public static final int BNA_DEVELOPING = 2;
    public static final int BNA_LATEST = 3;
    public static final int BNA_EXCLUSIVE = 4;
    public static final int BNA_SPECIAL_REPORT = 5;
    public static final int BNA_SPORTS = 6;
    public static final int BNA_OLYMPICS = 101;

    public static final int SECT_TYPE_DEFAULT = 0;
    /**
     * The same value as the literal 2 used by fromJsonBlogNode and getFeedAdxUri.
     */
    public static final int SECT_TYPE_BLOG = 2;

    static {
        // The RANK column default matches the rank field default of Integer.MAX_VALUE.
        COLUMNS_CONSTRAINTS.put(Section.FIELD_RANK, "DEFAULT "
                + Integer.MAX_VALUE);
        COLUMNS_CONSTRAINTS.put(Section.FIELD_HAS_CLUSTERS, "DEFAULT 0");
    }

    private String title;
    private String feedUri;
    private String sectionHash;

    private int sectionType;
    private int accessLevel;

    private String webUrl;
    private String fullFeed;
    private long pubDate;
    private String relatedBlogs;

    private Date lastUpdated;
    private boolean hasClusters;

    /**
     * -1 marks a section without a stored id; asContentValues then omits _ID so the database
     * supplies one.
     */
    private long id = -1L;
    private int rank = Integer.MAX_VALUE;

    /**
     * Edition 1 gives "global-home"; any other edition gives "homepage".
     */
    public static String getDefaultUri() {
        return AppConfig.getInstance().getEdition() == 1 ? HOMEPAGE_INTERNATIONAL_FEED_URI : HOMEPAGE_US_FEED_URI;
    }

    /**
     * E.g. 6 gives "sports", 101 gives "sports.olympics", and 3 gives the edition's homepage feed.
     */
    public static String getSectionUriForBNALabel(int pics) {
        switch (pics) {
            case BNA_SPORTS:
                return SPORTS_FEED_URI;
            case BNA_OLYMPICS:
                return OLYMPICS_FEED_URI;
            default:
                return getDefaultUri();
        }
    }

    /**
     * Only the feed URI is set; id stays -1 and rank stays Integer.MAX_VALUE until set.
     */
    public Section(String feedUri) {
        this.feedUri = feedUri;
    }

    /**
     * The cursor must be positioned on a row that contains every projected column. LAST_UPDATED is
     * parsed with the Date(String) constructor, the counterpart of the toGMTString text written by
     * asContentValues, and HAS_CLUSTERS is true only for the value 1.
     */
    public static Section fromCursor(Cursor cursor) {
        Section section = new Section(
                cursor.getString(cursor.getColumnIndex(Section.FIELD_FEED_NAME)));
        section.setId(cursor.getLong(cursor.getColumnIndex(Section.FIELD_ID)));
        section.setTitle(cursor
                .getString(cursor.getColumnIndex(Section.FIELD_TITLE)));
        section.setPubDate(cursor.getLong(cursor
                .getColumnIndex(Section.FIELD_PUB_DATE)));
        section.setSectionType(cursor.getInt(cursor
                .getColumnIndex(Section.FIELD_SECTION_TYPE)));
        section.setSectionHash(cursor.getString(cursor
                .getColumnIndex(Section.FIELD_HASH)));
        section.setFullFeed(cursor.getString(cursor
                .getColumnIndex(Section.FIELD_FULLFEED_URI)));
        // Assigned directly because there is no setter for accessLevel.
        section.accessLevel = cursor.getInt(cursor
                .getColumnIndex(Section.FIELD_ACCESS_LEVEL));
        section.setRank(cursor.getInt(cursor.getColumnIndex(Section.FIELD_RANK)));
        section.setWebUrl(cursor.getString(cursor
                .getColumnIndex(Section.FIELD_WEB_URL)));
        section.setRelatedBlogs(cursor.getString(cursor
                .getColumnIndex(Section.FIELD_RELATED_BLOGS)));
        section.setLastUpdated(new Date(cursor.getString(cursor
                .getColumnIndex(Section.FIELD_LAST_UPDATED))));
        section.setHasClusters(cursor.getInt(cursor
                .getColumnIndex(Section.FIELD_HAS_CLUSTERS)) == 1);
        return section;
    }

    /**
     * path returns a missing node instead of null, so absent text fields become null and absent
     * numbers 0; a missing rank therefore gives 0, not Integer.MAX_VALUE. pubDate arrives in
     * seconds and is stored in milliseconds, e.g. 1500 becomes 1500000.
     */
    public static Section fromJsonNode(JsonNode node) {
        Section section = new Section(node.path(NODE_SECTION_NAME).textValue());
        section.setRank(node.path(NODE_RANK).intValue());
        section.setTitle(node.path(NODE_TITLE).textValue());
        section.setPubDate(node.path(NODE_PUB_DATE).longValue() * 1000L);
        section.setSectionHash(node.path(NODE_SECTION_HASH).textValue());
        section.setFullFeed(node.path(NODE_FULLFEED).textValue());

        return section;
    }

    /**
     * Blog nodes use blogName as the feed URI and blogHash as the hash, and are marked as blog
     * type with subscribed access. Rank is not read, so it keeps Integer.MAX_VALUE.
     */
    public static Section fromJsonBlogNode(JsonNode node) {
        Section section = new Section(node.path(NODE_BLOG_NAME).textValue());
        section.setPubDate(node.path(NODE_PUB_DATE).longValue() * 1000L);
        section.setTitle(node.path(NODE_TITLE).textValue());
        section.setSectionHash(node.path(NODE_BLOG_HASH).textValue());
        section.setFullFeed(node.path(NODE_FULLFEED).textValue());
        section.setSectionType(2);
        section.accessLevel = Section.ACCESS_SUBSCRIBED;
        return section;
    }

    /**
     * _ID is included only for a section that already has an id.
     */
    public ContentValues asContentValues() {
        ContentValues contentValues = new ContentValues();
        if (getId() != -1L) {
            contentValues.put(Section.FIELD_ID, getId());
        }
        contentValues.put(Section.FIELD_TITLE, title);
        contentValues.put(Section.FIELD_FEED_NAME, feedUri);
        contentValues.put(Section.FIELD_PUB_DATE, pubDate);
        contentValues.put(Section.FIELD_SECTION_TYPE, sectionType);
        contentValues.put(Section.FIELD_HASH, sectionHash);
        contentValues.put(Section.FIELD_FULLFEED_URI, fullFeed);
        contentValues.put(Section.FIELD_ACCESS_LEVEL, accessLevel);
        contentValues.put(Section.FIELD_RANK, rank);
        contentValues.put(Section.FIELD_WEB_URL, webUrl);
        contentValues.put(Section.FIELD_RELATED_BLOGS, relatedBlogs);
        // LAST_UPDATED is stamped with the time of conversion, not taken from the lastUpdated
        // field.
        contentValues.put(Section.FIELD_LAST_UPDATED,
                new Date().toGMTString());
        contentValues
                .put(Section.FIELD_HAS_CLUSTERS, hasClusters);
        return contentValues;
    }

    public void setId(long sectionId) {
        id = sectionId;
    }

    public void setRelatedBlogs(String relatedBlogs) {
        this.relatedBlogs = relatedBlogs;

    }

    public String getRelatedBlogs() {
        return this.relatedBlogs;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;

    }

    public String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Blog sections give "blogs"; others drop dots and hyphens, e.g. "sports.olympics" becomes
     * "sportsolympics" and "global-home" becomes "globalhome".
     */
    public String getFeedAdxUri() {
        return sectionType == 2 ? "blogs" : feedUri.replaceAll("\\.", "").replaceAll("-", "");
    }

    public long getId() {
        return id;
    }

    public String getFeedUri() {
        return feedUri;
    }

    public void setFeedUri(String feedUri) {
        this.feedUri = feedUri;
    }

    public long getPubDate() {
        return pubDate;
    }

    public void setPubDate(long pubDate) {
        this.pubDate = pubDate;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public void setSectionHash(String sectionHash) {
        this.sectionHash = sectionHash;
    }

    public String getSectionHash() {
        return sectionHash;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getFullFeed() {
        return fullFeed;
    }

    public void setFullFeed(String fullFeed) {
        this.fullFeed = fullFeed;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Hashes only feedUri, consistent with equals, so sections with the same feed collide
     * regardless of title, id or rank.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((feedUri == null) ? 0 : feedUri.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof lets a SearchSection equal a plain Section("search").
        if (!(obj instanceof Section))
            return false;
        Section other = (Section) obj;
        if (feedUri == null) {
            if (other.feedUri != null)
                return false;
        } else if (!feedUri.equals(other.feedUri))
            return false;
        return true;
    }

    public boolean isSavedSection() {
        return isSavedSection(feedUri);
    }

    public boolean isTopNews() {
        return isTopNews(feedUri);
    }

    public boolean isMostEmailed() {
        return isMostEmailed(feedUri);
    }

    public boolean isOpinion() {
        return isOpinion(feedUri);
    }

    public boolean isMedia() {
        return isMedia(feedUri);
    }

    /**
     * Case-insensitive; matches both the US and the international homepage feeds.
     */
    public static boolean isTopNews(String sectionUri) {
        return sectionUri != null
                && (sectionUri.equalsIgnoreCase(HOMEPAGE_US_FEED_URI) || sectionUri
                .equalsIgnoreCase(HOMEPAGE_INTERNATIONAL_FEED_URI));
    }

    /**
     * Substring matches, as in isOpinion and isMedia, so any URI containing the word counts.
     */
    public static boolean isMostEmailed(String sectionUri) {
        return sectionUri != null && sectionUri.contains("mostemailed");
    }

    public static boolean isOpinion(String sectionUri) {
        return sectionUri != null && sectionUri.contains("opinion");
    }

    /**
     * True for URIs containing "video.latestvideo" or "slideshow".
     */
    public static boolean isMedia(String sectionUri) {
        return sectionUri != null
                && (sectionUri.contains(VIDEO_URI) || sectionUri
                .contains("slideshow"));
    }

    /**
     * Exact, case-sensitive match on "FAVORITES"; "SAVED" does not count.
     */
    public static boolean isSavedSection(String sectionUri) {
        return sectionUri != null && FAVORITES_URI.equals(sectionUri);
    }

    /**
     * Only the exact URI "feeds.t-magazine" counts.
     */
    public static boolean isMagazine(String sectionFeedUri) {
        return sectionFeedUri != null && sectionFeedUri.equals("feeds.t-magazine");
    }

    /**
     * Every section except the favorites section is indexed.
     */
    public boolean isIndexedSection() {
        return !isSavedSection();
    }

    @Override
    public String toString() {
        return feedUri;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setHasClusters(boolean hasClusters) {
        this.hasClusters = hasClusters;
    }

    public boolean hasClusters() {
        return this.hasClusters;
    }

    /**
     * Registered (1) and subscribed (2) are restricted; anonymous (0) is not.
     */
    private static boolean isRestricted(int accessLevel) {
        return accessLevel > 0;
    }

    /**
     * Uses the edition's homepage URI and the title "Top Stories"; all other fields keep their
     * defaults.
     */
    public static Section getDefaultSection() {
        Section defaultSection = new Section(Section.getDefaultUri());
        defaultSection.setTitle(DEFAULT_SECTION_DISPLAY_TEXT);
        return defaultSection;
    }
}
