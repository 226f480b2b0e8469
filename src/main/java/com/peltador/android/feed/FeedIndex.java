/*
 * Records a content hash for one Section and maps it to a row of the FeedIndex database table,
 * whose column names and types come from PROJECTION and DATA_TYPES. fromJsonNode turns an index
 * JSON tree into a list of FeedIndex objects and, along the way, rewrites the blog-category
 * SharedPreferences. fromCursor rebuilds an object from a stored row, and asContentValues writes
 * one back. isUpToDate compares the stored hash with a newly parsed Section's hash, while equals
 * and hashCode look only at the Section.
 */
package com.peltador.android.feed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.AppConfig;
import com.peltador.android.activity.controller.sectionfront.SectionFrontItem;
import com.peltador.android.persistence.Section;
import com.peltador.android.util.ReportFacade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Jackson skips JSON properties that have no matching member instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedIndex implements SectionFrontItem, Serializable {

	public static final String FIELD_HASH = "HASH";
	public static final String FIELD_ID = "_ID";
	public static final String FIELD_LAST_UPDATED = "LAST_UPDATED";
	public static final String FIELD_URI = "URI";

	private static final String TAG = FeedIndex.class.getSimpleName();

	private final static String NODE_BLOGS = "blogs";
	private final static String NODE_BLOG_CATEGORIES = "blog-categories";
	private final static String NODE_BLOG_CAT_ORDER = "blog-cat-order";
	private final static String NODE_SECTIONS = "sections";
	private final static String NODE_INTERNATIONAL_RANK = "internationalRank";
	private final static String NODE_INTERNATIONAL_TITLE = "internationalTitle";
	private static final String NODE_LOCAL_FEED_NAME = "localFeedName";
	private static final String NODE_INTERNATIONAL = "international";
	private static final String NODE_SECTION_INFO = "section-info";

	public static final String TABLE_NAME = "FeedIndex";

	/**
	 * PROJECTION and DATA_TYPES run in parallel: index i gives a column's name and its SQL type,
	 * so _ID becomes INTEGER PRIMARY KEY.
	 */
	public static final String[] PROJECTION = new String[] { FIELD_ID, FIELD_URI, FIELD_HASH, FIELD_LAST_UPDATED };

	public static final String[] DATA_TYPES = new String[] { "INTEGER PRIMARY KEY", "TEXT", "TEXT", "TEXT" };

	public static final String TABLE_CONSTRAINTS = null;

	public static final Map<String, String> COLUMNS_CONSTRAINTS = null;

	private Section section;

	/**
	 * A value of -1 means the row has no stored id yet; asContentValues then leaves _ID out.
	 */
	private long id = -1;

	private String hash;
	/**
	 * Kept only in memory: asContentValues, fromCursor and equals do not use it.
	 */
	private boolean excluded;
	private Date lastUpdated;

	public FeedIndex(Section section) {
		this.section = section;
	}

	/**
	 * A blog is kept only if its feed URI appears, ignoring case, in some blog-categories array. A
	 * regular section is kept only if section-info has a key exactly equal to its feed URI.
	 * Because the map is keyed by feed URI, a later section with the same URI replaces an earlier
	 * one.
	 */
	public static List<FeedIndex> fromJsonNode(JsonNode node) {
		ReportFacade.getInstance();

		AppConfig config = AppConfig.getInstance();
		SharedPreferences blogCategoriesSharedPreferences = config.getBlogCategoriesPreferences();
		SharedPreferences.Editor blogCategoriesEditor = blogCategoriesSharedPreferences.edit();

		SharedPreferences blogCategoriesOrderSharedPreferences = config.getBlogCategoryOrderPreferences();
		final SharedPreferences.Editor blogCategoriesOrderEditor = blogCategoriesOrderSharedPreferences.edit();

		Iterator<JsonNode> sectionIter = node.path(NODE_BLOGS).elements();
		Map<String, Section> uriToSectionMap = new HashMap<String, Section>();

		final JsonNode blogCategoriesNode = node.path(NODE_BLOG_CATEGORIES);
		// Every category array is scanned for each blog. Example: a blog with URI "abc" matches
		// the content id "ABC" and is stored under "abc".
		while (sectionIter.hasNext()) {
			Section s = Section.fromJsonBlogNode(sectionIter.next());
			Iterator<JsonNode> intlCatsIter = blogCategoriesNode.elements();
			while (intlCatsIter.hasNext()) {
				Iterator<JsonNode> contentIds = intlCatsIter.next().elements();
				while (contentIds.hasNext()) {
					String contentId = contentIds.next().textValue();
					if (contentId.equalsIgnoreCase(s.getFeedUri())) {
						uriToSectionMap.put(s.getFeedUri(), s);
					}
				}
			}
		}

		// Once committed, the clear removes categories that this JSON no longer contains.
		blogCategoriesEditor.clear();
		Iterator<String> categories = blogCategoriesNode.fieldNames();
		// fieldNames and elements walk the same object in the same order, so each category name
		// pairs with its own array.
		Iterator<JsonNode> contentIdContainers = blogCategoriesNode.elements();

		while (categories.hasNext()) {
			String category = categories.next();
			JsonNode contentIdContainer = contentIdContainers.next();
			Iterator<JsonNode> contentIds = contentIdContainer.elements();
			List<String> contentIdList = new ArrayList<String>();
			while (contentIds.hasNext()) {
				JsonNode contentId = contentIds.next();
				contentIdList.add(contentId.textValue());
			}
			// Each category's ids are stored as one comma-joined string, for example "a,b" for
			// ["a","b"].
			blogCategoriesEditor.putString(category, TextUtils.join(",", contentIdList));
		}

		// findValue searches the whole tree; if no blog-cat-order field exists it returns null and
		// this line throws NullPointerException.
		blogCategoriesOrderEditor.putString("BLOG_CAT_ORDER", node.findValue(NODE_BLOG_CAT_ORDER).textValue());
		sectionIter = node.path(NODE_SECTIONS).elements();

		JsonNode sectionInfos = node.path(NODE_SECTION_INFO);
		while (sectionIter.hasNext()) {
			Section s = Section.fromJsonNode(sectionIter.next());
			if (sectionInfos.has(s.getFeedUri())) {
				uriToSectionMap.put(s.getFeedUri(), s);
			}
		}

		// The same name/value pairing as for categories: each feed URI key is matched with its
		// info object.
		final Iterator<String> sectionInfoNames = sectionInfos.fieldNames();
		Iterator<JsonNode> sectionInfoIter = sectionInfos.elements();
		while (sectionInfoNames.hasNext()) {
			String feedUri = sectionInfoNames.next();
			JsonNode sectionInfo = sectionInfoIter.next();
			Section section = uriToSectionMap.get(feedUri);
			// Info entries for URIs that were not kept, or were already removed, are skipped.
			if (section == null) {
				continue;
			}
			// 1: international edition, 0: domestic edition
			int international = config.getEdition();
			// In the international edition, internationalTitle and internationalRank override the
			// section's own values. A localFeedName removes that URI's entry; if its info comes
			// later in the loop, the null check above skips it.
			if (international == 1) {
				boolean international_attr_found = false;
				boolean rank_attr_found = false;
				if (sectionInfo.has(NODE_INTERNATIONAL_TITLE)) {
					section.setTitle(sectionInfo.path(NODE_INTERNATIONAL_TITLE).textValue());
					international_attr_found = true;
				}
				if (sectionInfo.has(NODE_INTERNATIONAL_RANK)) {
					section.setRank(sectionInfo.path(NODE_INTERNATIONAL_RANK).intValue());
					rank_attr_found = true;
				}
				if (international_attr_found || rank_attr_found) {
					uriToSectionMap.put(feedUri, section);
				}
				if (sectionInfo.has(NODE_LOCAL_FEED_NAME)) {
					uriToSectionMap.remove(sectionInfo.path(NODE_LOCAL_FEED_NAME).textValue());
				}
			} else if (international == 0) {
				if (sectionInfo.path(NODE_INTERNATIONAL).asBoolean()) {
					uriToSectionMap.remove(feedUri);
				}
			}
		}

		// Both commits come last, so an exception thrown earlier leaves the stored preferences
		// unchanged.
		blogCategoriesEditor.commit();
		blogCategoriesOrderEditor.commit();
		List<FeedIndex> feedIndexes = new ArrayList<FeedIndex>();
		// HashMap order makes the list order unspecified. Each hash moves from the Section onto
		// its FeedIndex and is then cleared on the Section.
		for (String uri : uriToSectionMap.keySet()) {
			Section section = uriToSectionMap.get(uri);
			FeedIndex feedIndex = new FeedIndex(section);
			feedIndex.setHash(section.getSectionHash());
			section.setSectionHash(null);
			feedIndexes.add(feedIndex);
		}
		return feedIndexes;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Uses only the section, matching equals; a null section gives 31.
		result = 31 + (section == null ? 0 : section.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FeedIndex other = (FeedIndex) obj;
		if (section == null) {
			if (other.section != null)
				return false;
		} else if (!section.equals(other.section))
			return false;
		return true;
	}

	public Section getSection() {
		return section;
	}

	/**
	 * False whenever no hash is stored; newSection must not be null.
	 */
	public boolean isUpToDate(Section newSection) {
		return hash != null && hash.equals(newSection.getSectionHash());
	}

	/**
	 * LAST_UPDATED is always the time of writing in GMT string form, not the lastUpdated field;
	 * fromCursor parses it back with new Date(String).
	 */
	public ContentValues asContentValues() {
		ContentValues values = new ContentValues();
		if (getId() != -1) {
			values.put(FIELD_ID, getId());
		}
		values.put(FIELD_URI, section.getFeedUri());
		values.put(FIELD_HASH, hash);
		values.put(FIELD_LAST_UPDATED, new Date().toGMTString());
		return values;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	/**
	 * The cursor must sit on a row that has the _ID, HASH and LAST_UPDATED columns. The Section
	 * comes from the caller because the row stores only its URI.
	 */
	public static FeedIndex fromCursor(Cursor cursor, Section sec) {
		FeedIndex feedIndex = new FeedIndex(sec);
		feedIndex.id = cursor.getLong(cursor.getColumnIndex(FIELD_ID));
		feedIndex.hash = cursor.getString(cursor.getColumnIndex(FIELD_HASH));
		feedIndex.lastUpdated = new Date(cursor.getString(cursor.getColumnIndex(FIELD_LAST_UPDATED)));
		return feedIndex;
	}

	public String getHash() {
		return hash;
	}

	@Override
	public String toString() {
		return "FeedIndex [section=" + section + ", id=" + id + ", hash=" + hash + ", excluded=" + excluded
				+ ", lastUpdated=" + lastUpdated + "]";
	}

	public boolean isExcluded() {
		return excluded;
	}

	public void setExcluded(boolean excluded) {
		this.excluded = excluded;
	}

	/**
	 * True when there is no section, or no hash and the section is not a saved section; saved
	 * sections count as initialized without a hash.
	 */
	public boolean isNotInitialized() {
		return getSection() == null || (hash == null && !getSection().isSavedSection());
	}

	public boolean isInitialized() {
		return !isNotInitialized();
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setSection(Section section) {
		this.section = section;
	}

	@Override
	public int getDataType() {
		return 7;
	}

	public static FeedIndex getDefaultFeedIndex() {
		return new FeedIndex(Section.getDefaultSection());
	}
}
