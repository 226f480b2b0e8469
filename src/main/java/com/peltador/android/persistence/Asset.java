/*
 * Models a full news asset and moves it between three forms: feed JSON, a SQLite row and an
 * in-memory object. The fromJSON factories parse feed nodes into the fields inherited from
 * AssetPreview. Along the way they recurse into related assets and pick one section front image
 * for the top image and thumbnail. asContentValues writes a row under the FIELD_ column names, and
 * fromCursor or assetPreviewFromCursor read one back. Enums are stored as ordinals and video
 * encodings as a Java-serialized map, so the write and read paths must change together. Equality
 * and hashing depend on the CMS id alone.
 */
package com.peltador.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.peltador.android.R;
import com.peltador.android.activity.controller.articlefront.ArticlePreviewEntity;
import com.peltador.android.activity.controller.articlefront.ArticleFrontTracker;
import com.peltador.android.activity.controller.articlefront.parser.ParsedTag;
import com.peltador.android.activity.controller.sectionfront.SectionFrontItem;
import com.peltador.android.util.CaptionFormatter;
import com.peltador.android.util.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An article asset at the full level, extending the attributes inherited from {@link AssetPreview}.
 */
@SuppressWarnings("unused")
public class Asset extends AssetPreview implements SectionFrontItem, Serializable {
	/**
	 * Fixes the Java serialization identity, so serialized instances stay readable while this
	 * value is unchanged.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Feed name that fromJSONVideoClusterNode puts on every asset it builds, replacing the one
     * passed in.
     */
    public final static String CLUSTER = "CLUSTER";
    /**
     * Feed name passed when building the slideshow, video, promo and interactive entries of an
     * article's relatedAssets array.
     */
    public final static String RELATED = "RELATED";

	public static final String TABLE_NAME = "Asset";
	public static final String INDEX = "ix_article_feed";
	public static final String INTENT_ASSET = "ASSET";

	/**
	 * Column names for the Asset table, interleaved with a few private JSON keys that the parsers
	 * below read from the feed.
	 */
	public static final String FIELD_HAS_MEDIA = "HAS_MEDIA";
	private static final String NODE_PUB_DATE = "pubDate";
	public static final String FIELD_PUB_DATE = "PUB_DATE";
	public static final String FIELD_UPDATED_DATE = "UPDATE_DATE";
	public static final String FIELD_TAG_LINE = "TAGLINE";
	public static final String FIELD_ASSET_TYPE = "ASSET_TYPE";
	public static final String FIELD_AD_SENSITIVITY = "AD_SENSITIVITY";
	public static final String FIELD_STILL_URL = "STILL_URL";
	public static final String FIELD_STILL_HEIGHT = "STILL_HEIGHT";
	public static final String FIELD_STILL_WIDTH = "STILL_WIDTH";
	private static final String NODE_ALTERNATE_URL = "alternateUrl";
	public static final String FIELD_ALTERNATE_URL = "ALTERNATE_URL";
	public static final String FIELD_IS_LIVE_BLOG = "IS_LIVE_BLOG";
	public static final String FIELD_IS_EMBEDDED = "IS_EMBEDDED";
	public static final String FIELD_SAVE_DATE = "SAVE_DATE";
	public static final String FIELD_SHOW_TIMESTAMP = "SHOW_TIMESTAMP";
	public static final String FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID = "MAIN_IMAGE_RELATED_ASSET_CMS_ID";

	/**
	 * Unlike the other columns, these two carry the FIELD_ prefix inside the stored column name
	 * itself.
	 */
	public static final String FIELD_SECTION_FRONT_IMAGE_CMS_ID = "FIELD_SECTION_FRONT_IMAGE_CMS_ID";
	public static final String FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE = "FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE";


	public static final String VIDEO_QUALITY_KEY_SUPER_HIGH_RES = "video_xxxl_hb_mm";
	public static final String VIDEO_QUALITY_KEY_HIGH_RES = "video_xl_bb_mm";
	public static final String VIDEO_QUALITY_KEY_MED_RES = "video_l_3g_mob";
	public static final String VIDEO_QUALITY_KEY_LOW_RES = "video_xs_2g_mob";
	public static final String TAG = Asset.class.getSimpleName();
	// JSON Nodes
	private static final String NODE_ID = "id";
	private static final String NODE_TYPE = "type";
	private static final String NODE_TITLE = "title";
	private static final String NODE_SUB_TITLE = "sub_title";
	private static final String NODE_URL = "url";
	private static final String NODE_TINY_URL = "tinyUrl";
	private static final String NODE_SUMMARY = "summary";
	private static final String NODE_BODY = "body";
	private static final String NODE_SECTION = "section";
	private static final String NODE_SCRIPT = "script";
	private static final String NODE_BLOG = "blog";
	private static final String NODE_BLOG_NAME = "blogName";
	private static final String NODE_SECTION_DISPLAY_NAME = "sectionDisplayName";
	private static final String NODE_BYLINE = "byline";
	private static final String NODE_CAPTION = "caption";
	private static final String NODE_TAGLINE = "tagline";
	private static final String NODE_KICKER = "kicker";
	private static final String NODE_MULTIMEDIA_LABEL = "multimediaLabel";
	private static final String NODE_VIDEO = "video";
	private static final String NODE_SLIDESHOW = "slideshow";
	private static final String NODE_SLIDES = "slides";
	private static final String NODE_URL_EMBEDDED = "urlEmbedded";
	private static final String NODE_INTERACTIVE = "interactive";
	private static final String NODE_PROMO = "promo";
	private static final String NODE_UPDATED_DATE = "updatedDate";
	private static final String NODE_SAVED_DATE = "savedDate";
	private static final String NODE_AD_SENSITIVITY = "adSensitivity";
	/**
	 * Compared without regard to case against the adSensitivity text in fromJSONNode, like the
	 * three keys below.
	 */
	private static final String NODE_NO_SENSITIVITY = "No Sensitivity";
	private static final String NODE_NO_ADS = "noads";
	private static final String NODE_TRAGEDY = "tragedy";
	private static final String NODE_NO_SPONSORED_LINKS = "no_sponsored_links";
	private static final String NODE_HEIGHT = "height";
	private static final String NODE_WIDTH = "width";
	private static final String NODE_IMAGE = "image";
	private static final String NODE_SHOW_TIMESTAMP = "showTimestamp";
	private static final String NODE_RELATED_ASSETS = "relatedAssets";
	private static final String NODE_THUMB_LARGE = "thumbLarge";
	private static final String NODE_ENCODINGS = "encodings";
	private static final String NODE_STILL_LARGE = "stillLarge";
	private static final String NODE_IPHONE = "iphone";
	private static final String NODE_CLEAN_TEXT = "clean_text";
	private static final String NODE_PARSED_TAGS = "parsed_tags";
    private static final String NODE_SECTION_FRONT_IMAGES = "sectionFrontImages";
	/**
	 * Matched against the lower-cased isLiveBlog text, so "TRUE" and "True" count as well.
	 */
	private static final String NODE_TRUE = "true";
	private static final String NODE_IS_LIVE_BLOG = "isLiveBlog";
	private static final String NODE_CHANNEL = "channel";
	private static final String NODE_SHOW = "show";
	private static final String NODE_STILLS = "stills";
	public static final String FIELD_ID = "_ID";
	public static final String FIELD_OWNER_ASSET_ID = "OWNER_ASSET_ID";
	public static final String FIELD_CMS_ID = "CMS_ID";
	public static final String FIELD_FEED_NAME = "FEED_NAME";
	public static final String FIELD_BLOG = "BLOG";
	public static final String FIELD_BLOG_NAME = "BLOG_NAME";
	public static final String FIELD_SECTION = "SECTION";
	public static final String FIELD_SECTION_DISPLAY_NAME = "SECTION_DISPLAY_NAME";
	public static final String FIELD_TITLE = "TITLE";
	public static final String FIELD_BODY = "BODY";
	public static final String FIELD_BODY_LENGTH = "BODY_LENGTH";
	public static final String FIELD_BODY_TAGS = "BODY_TAGS";
	public static final String FIELD_SUB_TITLE = "SUB_TITLE";
	public static final String FIELD_SUMMARY = "SUMMARY";
	public static final String FIELD_THUMBNAIL_URL = "THUMBNAIL_URL";
	public static final String FIELD_VIDEO_ENCODINGS = "VIDEO_ENCODINGS";
	public static final String FIELD_KICKER = "KICKER";
	public static final String FIELD_BYLINE = "BYLINE";
	public static final String FIELD_URL = "URL";
	public static final String FIELD_TINY_URL = "TINY_URL";

	/**
	 * Full column list matching what fromCursor reads. Its order matches DATA_TYPES index for
	 * index; for example, index 15 is VIDEO_ENCODINGS, whose type there is BLOB.
	 */
	public static final String[] PROJECTION = {FIELD_ID, FIELD_CMS_ID,
			FIELD_OWNER_ASSET_ID, FIELD_FEED_NAME, FIELD_BLOG, FIELD_BLOG_NAME,
			FIELD_SECTION, FIELD_SECTION_DISPLAY_NAME, FIELD_TITLE,
			FIELD_SUB_TITLE, FIELD_SUMMARY, FIELD_BODY, FIELD_BODY_TAGS, FIELD_HAS_MEDIA,
			FIELD_THUMBNAIL_URL, FIELD_VIDEO_ENCODINGS, FIELD_URL, FIELD_TINY_URL,
			FIELD_KICKER, FIELD_BYLINE, FIELD_PUB_DATE, FIELD_UPDATED_DATE, FIELD_TAG_LINE,
			FIELD_ASSET_TYPE, FIELD_AD_SENSITIVITY, FIELD_STILL_URL, FIELD_STILL_HEIGHT, FIELD_STILL_WIDTH,
			FIELD_ALTERNATE_URL, FIELD_IS_LIVE_BLOG, FIELD_IS_EMBEDDED, FIELD_SAVE_DATE, FIELD_SHOW_TIMESTAMP, FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID,
            FIELD_SECTION_FRONT_IMAGE_CMS_ID, FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE
	};

	/**
	 * Just the five columns that articlePreviewEntityFromCursor reads.
	 */
	public static final String[] ARTICLE_PREVIEW_ENTITY_PROJECTION = {FIELD_CMS_ID,
			FIELD_TITLE, FIELD_THUMBNAIL_URL, FIELD_SUMMARY, FIELD_URL};

	/**
	 * Table-qualified columns for assetPreviewFromCursor, usable when the query joins other
	 * tables. BODY, BODY_TAGS, TAGLINE, AD_SENSITIVITY, the still columns and OWNER_ASSET_ID are
	 * left out. In their place, SQLite's length() of BODY comes back under the alias BODY_LENGTH,
	 * so a preview learns the body size without loading the text.
	 */
	public static final String[] ASSET_PREVIEW_PROJECTION = {"Asset."
			+ FIELD_ID, "Asset." + FIELD_CMS_ID, "Asset." + FIELD_FEED_NAME,
			"Asset." + FIELD_BLOG, "Asset." + FIELD_BLOG_NAME, "Asset."
			+ FIELD_SECTION, "Asset." + FIELD_SECTION_DISPLAY_NAME,
			"Asset." + FIELD_TITLE, "Asset."
			+ FIELD_SUB_TITLE, "Asset." + FIELD_SUMMARY,
			"Asset." + FIELD_HAS_MEDIA, "Asset." + FIELD_THUMBNAIL_URL,
			"Asset." + FIELD_URL,
			"Asset." + FIELD_KICKER, "Asset." + FIELD_BYLINE,
			"Asset." + FIELD_PUB_DATE, "Asset." + FIELD_UPDATED_DATE,
			"Asset." + FIELD_ASSET_TYPE,
			"Asset." + FIELD_IS_LIVE_BLOG, "Asset." + FIELD_IS_EMBEDDED,
			"Asset." + FIELD_SAVE_DATE, "Asset." + FIELD_SHOW_TIMESTAMP, "Asset."
			+ FIELD_VIDEO_ENCODINGS, "Asset." + FIELD_TINY_URL, "Asset."+FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID
			, "Asset."+FIELD_SECTION_FRONT_IMAGE_CMS_ID, "Asset."+FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE,
			"length(" + "Asset." + FIELD_BODY + ") as " + FIELD_BODY_LENGTH};

	/**
	 * SQL types in PROJECTION order; each inline comment names the column at that index. Booleans
	 * are INTEGER 0 or 1, dates INTEGER milliseconds, ASSET_TYPE and AD_SENSITIVITY enum ordinals,
	 * and video encodings a serialized BLOB.
	 */
	public static final String[] DATA_TYPES = {"INTEGER PRIMARY KEY", /* ID */
			"INTEGER", /* CMS_ID */
			"INTEGER", /* OWNER_ASSET_ID */
			"TEXT", /* FEED_NAME */
			"TEXT", /* BLOG */
			"TEXT", /* BLOG_NAME */
			"TEXT", /* SECTION */
			"TEXT", /* SECTION_DISPLAY_NAME */
			"TEXT", /* TITLE */
			"TEXT", /* SUB_TITLE */
			"TEXT", /* SUMMARY */
			"TEXT", /* BODY */
			"TEXT", /* BODY_TAGS */
			"INTEGER", /* HAS_MEDIA */
			"TEXT", /* THUMBNAIL_URL */
			"BLOB", /* VIDEO_ENCODINGS */
			"TEXT", /* URL */
			"TEXT", /* TINY_URL */
			"TEXT", /* KICKER */
			"TEXT", /* BYLINE */
			"INTEGER", /* PUB_DATE */
			"INTEGER", /* UPDATE_DATE */
			"TEXT", /* TAGLINE */
			"INTEGER", /* ASSET_TYPE */
			"INTEGER", /* AD_SENSITIVITY */
			"TEXT", /* STILL_URL */
			"INTEGER", /* STILL_HEIGHT */
			"INTEGER", /* STILL_WIDTH */
			"TEXT", /* ALTERNATE_URL */
			"INTEGER", /* IS_LIVE_BLOG */
			"INTEGER", /* IS_EMBEDDED */
			"INTEGER", /* SAVE_DATE */
			"INTEGER", /* SHOW_TIMESTAMP */
			"INTEGER", /* MAIN_IMAGE_RELATED_ASSET_CMS_ID */
			"INTEGER", /* FIELD_SECTION_FRONT_IMAGE_CMS_ID */
			"INTEGER"}; /* FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE */

	/**
	 * No table-level or per-column constraints are declared for this table.
	 */
	public static final String TABLE_CONSTRAINTS = null;
	public static final Map<String, String> COLUMNS_CONSTRAINTS = null;
	/**
	 * -1 means no owner. asContentValues then leaves the column out, and fromCursor maps a NULL
	 * back to -1.
	 */
	private long ownerAssetId = -1;
	/**
	 * Starts empty and setBody ignores null, so for assets built through setBody, isReadable and
	 * getBodyLength can call length() safely.
	 */
	private String body = "";
	private String tagline;
	/**
	 * Kept when the feed has no adSensitivity value or an unrecognized one; with this value
	 * shouldShowAds returns true.
	 */
	private AD_SENSITIVITY adSensitivity = AD_SENSITIVITY.NO_SENSITIVITY;
	/**
	 * Large still image of a video, filled with its size by updateVideoAssetDetailsFromJson from
	 * stills.stillLarge.
	 */
	private String stillUrl;
	private int stillWidth;
	private int stillHeight;
	/**
	 * Raw JSON text of the body's parsed_tags array. It is stored as-is in BODY_TAGS and parsed
	 * again on each getParsedTags call.
	 */
	private String bodyTagsJson;
	private String alternateUrl;
    private boolean hasMainImage;
    private boolean isBannerImageWide;
	/**
	 * -1 means no banner image; hasBannerImage treats any value up to 0 as none.
	 */
	private long bannerImageCmsId = -1;

	/**
	 * The type is fixed at construction and handed to AssetPreview; every factory below decides it
	 * before building the object.
	 */
	public Asset(AssetType assetType) {
        super(assetType);
    }

	/**
	 * Parses the stored tag JSON on every call. It returns null when no tags were stored and an
	 * empty list when the text cannot be parsed.
	 */
	public List<ParsedTag> getParsedTags() {
		return getParsedTags(bodyTagsJson);
	}

	/**
	 * True as soon as tag text is present, even if that text would not parse.
	 */
	public boolean isParsed(){
		return !TextUtils.isEmpty(bodyTagsJson);
	}

	private static List<ParsedTag> getParsedTags(String jsonBody) {
		// Null input stays null, so callers can tell missing tags from an empty list.
		List<ParsedTag> result = null;
		if(jsonBody != null) {
			try {
				JsonFactory jsonFactory = new JsonFactory();
				ObjectMapper mapper = new ObjectMapper(jsonFactory);
				// Deserializes into the list element type carried by ParsedTagListTypeReference.
				result = mapper.readValue(jsonBody, new ParsedTagListTypeReference());
			} catch (IOException e) {
				// Malformed JSON yields an empty list rather than null or a thrown exception.
				result = new ArrayList<>();
			}
		}
		return result;
	}

	private static List<ParsedTag> getParsedTags(JsonNode bodyTags) {
		// Round-trips the tree through its JSON text, so both overloads share one parsing path.
		return bodyTags == null ? null : getParsedTags(bodyTags.toString());
	}

	/**
	 * Rebuilds a full Asset from a row holding the PROJECTION columns. Each column is looked up by
	 * name, so the column order of the query does not matter. Fields are written directly,
	 * bypassing the setters and their null checks.
	 */
	public static Asset fromCursor(Cursor cursor) {
		// The type is stored as its enum ordinal, so reordering or inserting AssetType constants
		// changes the type of rows already stored.
		AssetType assetType = AssetType.values()[cursor.getInt(cursor.getColumnIndex(FIELD_ASSET_TYPE))];
		final Asset asset = new Asset(assetType);
		asset.feedName = cursor
				.getString(cursor.getColumnIndex(FIELD_FEED_NAME));
		asset.blog = cursor.getString(cursor.getColumnIndex(FIELD_BLOG));
		asset.blogName = cursor.getString(cursor.getColumnIndex(FIELD_BLOG_NAME));
		asset.section = cursor
				.getString(cursor.getColumnIndex(FIELD_SECTION));
		asset.sectionDisplayName = cursor.getString(cursor
				.getColumnIndex(FIELD_SECTION_DISPLAY_NAME));
		asset.summary = cursor.getString(cursor.getColumnIndex(FIELD_SUMMARY));
		asset.body = cursor.getString(cursor.getColumnIndex(FIELD_BODY));
		asset.bodyTagsJson = cursor.getString(cursor.getColumnIndex(FIELD_BODY_TAGS));
		asset.thumbnailUrl = cursor.getString(cursor.getColumnIndex(FIELD_THUMBNAIL_URL));
		asset.title = cursor.getString(cursor.getColumnIndex(FIELD_TITLE));
		asset.subTitle = cursor.getString(cursor.getColumnIndex(FIELD_SUB_TITLE));
		asset.cmsId = cursor.getLong(cursor.getColumnIndex(FIELD_CMS_ID));
		// Booleans are stored as 0 or 1, and only exactly 1 reads back as true.
		asset.hasMedia = cursor.getInt(cursor.getColumnIndex(FIELD_HAS_MEDIA)) == 1;
		asset.url = cursor.getString(cursor.getColumnIndex(FIELD_URL));
		asset.tinyUrl = cursor.getString(cursor.getColumnIndex(FIELD_TINY_URL));
		asset.id = cursor.getLong(cursor.getColumnIndex(FIELD_ID));
		asset.byLine = cursor.getString(cursor.getColumnIndex(FIELD_BYLINE));
		asset.pubDate = cursor.getLong(cursor.getColumnIndex(FIELD_PUB_DATE));
		asset.updatedDate = cursor.getLong(cursor.getColumnIndex(FIELD_UPDATED_DATE));
		asset.tagline = cursor.getString(cursor.getColumnIndex(FIELD_TAG_LINE));
		asset.kicker = cursor.getString(cursor.getColumnIndex(FIELD_KICKER));
		// Same ordinal scheme as the asset type; for example, a stored 2 reads back as TRAGEDY.
		asset.adSensitivity = AD_SENSITIVITY.values()[cursor.getInt(cursor.getColumnIndex(FIELD_AD_SENSITIVITY))];
		asset.stillUrl = cursor.getString(cursor.getColumnIndex(FIELD_STILL_URL));
		asset.stillWidth = cursor.getInt(cursor.getColumnIndex(FIELD_STILL_WIDTH));
		asset.stillHeight = cursor.getInt(cursor.getColumnIndex(FIELD_STILL_HEIGHT));
		int ownerIndex = cursor.getColumnIndex(FIELD_OWNER_ASSET_ID);
		// A NULL, which is what asContentValues leaves when there is no owner, maps back to the -1
		// sentinel.
		asset.ownerAssetId = cursor.isNull(ownerIndex) ? -1L : cursor.getLong(ownerIndex);
		asset.isLiveBlog = cursor.getInt(cursor.getColumnIndex(FIELD_IS_LIVE_BLOG)) == 1;
		asset.isEmbedded = cursor.getInt(cursor.getColumnIndex(FIELD_IS_EMBEDDED)) == 1;
		asset.alternateUrl = cursor.getString(cursor.getColumnIndex(FIELD_ALTERNATE_URL));
		asset.savedDate = cursor.getLong(cursor.getColumnIndex(FIELD_SAVE_DATE));
		asset.showTimestamp = cursor
				.getInt(cursor.getColumnIndex(FIELD_SHOW_TIMESTAMP)) == 1;
		asset.setMainMediaRelatedAssetCmsId(cursor.getLong(cursor.getColumnIndex(
				FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID)));

        asset.sectionFrontImageCMSId = cursor.getLong(cursor
                .getColumnIndex(FIELD_SECTION_FRONT_IMAGE_CMS_ID));
        asset.showLargeSectionFrontImage = cursor.getInt(cursor
                .getColumnIndex(FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE)) == 1;

		// The encodings map is a Java-serialized blob. A NULL column, as written for an empty or
		// null map, leaves videoEncodings untouched.
		byte[] bytes = cursor.getBlob(cursor
				.getColumnIndex(FIELD_VIDEO_ENCODINGS));

		// A non-null blob that cannot be read sets videoEncodings to null, because
		// readVideoEncodings returns null on any failure.
		if (bytes != null) {
			asset.videoEncodings = readVideoEncodings(bytes);
		}
		return asset;
	}

    /**
     * Uses the first of the given section front images, if any.
     */
    public void setSectionFrontImageData(List<Image> sectionFrontImages) {
        // An empty list leaves the image fields and the thumbnail unchanged; a null list throws
        // NullPointerException.
        if (!sectionFrontImages.isEmpty()) {
            setSectionFrontImageData(sectionFrontImages.get(0));
        }
    }

    /**
     * Splits one section front image into the top image and the list thumbnail. An image whose
     * largest crop is exactly 150 wide only sets the thumbnail. A non-vertical image with, say, a
     * 600-wide largest crop records its CMS id, its showLarge flag and the image itself, and then
     * also tries the thumbnail.
     */
    public void setSectionFrontImageData(Image sectionFrontImage) {

        // A small image only serves as the thumbnail.
        if (sectionFrontImage.getLargestCrop().getWidth() == 150) {
            setThumbnailFromImage(sectionFrontImage);
            return;
        }

        // A vertical image never becomes the top image, but it still goes on to supply a
        // thumbnail.
        if (!sectionFrontImage.isVertical()) {
            // Using the Main Image as the full image shown at the top.
            sectionFrontImageCMSId = sectionFrontImage.getCmsId();
            showLargeSectionFrontImage = sectionFrontImage.showLarge();
            this.sectionFrontImage = sectionFrontImage;
        }

        // The thumbnail is taken from the square crop that best fits a width of 150
        setThumbnailFromImage(sectionFrontImage);
    }

    private void setThumbnailFromImage(Image sectionFrontImage) {
        // Uses whichever crop Image judges the best fit for a 150-wide slot. If there is none, or
        // it is not square, thumbnailUrl keeps whatever value it already had.
        Crop crop = sectionFrontImage.getBestFitCrop(150);

        if (crop != null && crop.isSquare()) {
            thumbnailUrl = crop.getUrl();
        }
    }


	/**
	 * Converts a JSON object to {@link Asset}, or returns null if it has no url.
	 */
	public static Asset fromJSONNode(JsonNode jsonNode, String feedName) {
		// A new formatter on each call; it cleans the byline and kicker and strips script content
		// from a plain-text body.
		final CaptionFormatter captionFormatter = new CaptionFormatter();
		Asset asset;
		String url = jsonNode.path(NODE_URL).textValue();
		// A url that is missing, or not a JSON string, yields null for the whole asset.
		if (url == null) {
			asset = null;
		} else {
			// Only promo and interactive change the type; any other or missing type, including
			// video or slideshow, builds an ARTICLE here.
			AssetType type = AssetType.ARTICLE;
			final String nodeType = jsonNode.path(NODE_TYPE).textValue();
			if (nodeType != null) {
				if (nodeType.equals(NODE_PROMO))
					type = AssetType.PROMO;
				else if (nodeType.equals(NODE_INTERACTIVE))
					type = AssetType.INTERACTIVE;
			}
			asset = new Asset(type);
			JsonNode bodyNode = jsonNode.path(NODE_BODY);
			String body;
			// A structured body carries cleaned text plus a parsed_tags array, whose JSON text is
			// kept for getParsedTags. A plain string body instead has its script tag contents
			// removed and gets no tags.
			if (bodyNode.isContainerNode()) {
				body = bodyNode.path(NODE_CLEAN_TEXT).textValue();
				asset.bodyTagsJson = bodyNode.path(NODE_PARSED_TAGS).toString();
			} else {
				body = captionFormatter.stripTagContent(jsonNode.path(NODE_BODY).textValue(), NODE_SCRIPT);
			}
			// setBody ignores null, so a body node without text leaves the empty default in place.
			asset.setBody(body);
			asset.setCmsId(jsonNode.path(NODE_ID).longValue());
			asset.setBlog(jsonNode.path(Asset.NODE_BLOG).textValue());
			asset.setBlogName(jsonNode.path(Asset.NODE_BLOG_NAME).textValue());
			asset.setSection(jsonNode.path(NODE_SECTION).textValue());
			asset.setSectionDisplayName(jsonNode.path(NODE_SECTION_DISPLAY_NAME).textValue());
			asset.setTitle(jsonNode.path(NODE_TITLE).textValue());
			asset.setSubTitle(jsonNode.path(NODE_SUB_TITLE).textValue());
			asset.setUrl(url);
			asset.setTinyUrl(jsonNode.path(NODE_TINY_URL).textValue());
			asset.setSummary(jsonNode.path(NODE_SUMMARY).textValue());
			asset.setFeedName(feedName);
			asset.setByline(captionFormatter.clean(jsonNode.path(NODE_BYLINE).textValue()));
			if (asset.isInteractive()) {
				// Interactives take their kicker from multimediaLabel, trimmed and upper-cased; a
				// cleaned label " Graphic " becomes "GRAPHIC". Other types use the trimmed kicker.
				asset.setKicker(captionFormatter.clean(jsonNode.path(NODE_MULTIMEDIA_LABEL).textValue()).trim().toUpperCase());
			} else {
				asset.setKicker(captionFormatter.clean(jsonNode.path(NODE_KICKER).textValue()).trim());
			}
			// Feed times are multiplied by 1000 into milliseconds, so 1500000000 becomes
			// 1500000000000. A missing node reads as 0 and stays 0.
			asset.setPubDate(jsonNode.path(Asset.NODE_PUB_DATE).longValue() * 1000);
			asset.setUpdatedDate(jsonNode.path(NODE_UPDATED_DATE).longValue() * 1000);
			asset.setSavedDate(jsonNode.path(NODE_SAVED_DATE).longValue() * 1000);
			asset.setAlternateUrl(jsonNode.path(Asset.NODE_ALTERNATE_URL).textValue());
			asset.setTagline(jsonNode.path(Asset.NODE_TAGLINE).textValue());
			JsonNode isLiveBlogNode = jsonNode.path(Asset.NODE_IS_LIVE_BLOG);
			// path() returns a MissingNode rather than null for an absent key, so the instanceof
			// test is what detects absence.
			if (isLiveBlogNode != null && !(isLiveBlogNode instanceof MissingNode)) {
				// Only a text value is read. A JSON boolean has a null textValue and leaves the
				// flag as it was.
				String isLiveBlog = isLiveBlogNode.textValue();
				if (isLiveBlog != null && isLiveBlog.length() > 0) {
					asset.setLiveBlog(isLiveBlog.toLowerCase().equals(NODE_TRUE));
				}
			}
			JsonNode adSensitivityNode = jsonNode.path(Asset.NODE_AD_SENSITIVITY);
			if (adSensitivityNode != null && !(adSensitivityNode instanceof MissingNode)) {
				String adSensitivity = adSensitivityNode.textValue();
				// Text matching none of the four values keeps the current sensitivity, as does a
				// non-text node, whose null textValue matches nothing.
				if (NODE_TRAGEDY.equalsIgnoreCase(adSensitivity)) {
					asset.adSensitivity = AD_SENSITIVITY.TRAGEDY;
				} else if (NODE_NO_ADS.equalsIgnoreCase(adSensitivity)) {
					asset.adSensitivity = AD_SENSITIVITY.NO_ADS;
				} else if (NODE_NO_SENSITIVITY.equalsIgnoreCase(adSensitivity)) {
					asset.adSensitivity = AD_SENSITIVITY.NO_SENSITIVITY;
				} else if (NODE_NO_SPONSORED_LINKS.equalsIgnoreCase(adSensitivity)) {
					asset.adSensitivity = AD_SENSITIVITY.NO_SPONSORED_LINKS;
				}
			}

			JsonNode showTimestampNode = jsonNode.path(Asset.NODE_SHOW_TIMESTAMP);
			if (showTimestampNode != null && !(showTimestampNode instanceof MissingNode)) {
				// booleanValue() is false for anything but a JSON boolean, so the string "true"
				// sets false here.
				asset.setShowTimestamp(showTimestampNode.booleanValue());
			}

			// Promos and interactives can be embedded
			if (asset.isPromo() || asset.isInteractive()) {
				// For other types urlEmbedded is not read at all.
				JsonNode promoUrlEmbeddedNode = jsonNode.path(Asset.NODE_URL_EMBEDDED);
				if (promoUrlEmbeddedNode != null && !(promoUrlEmbeddedNode instanceof MissingNode)) {
					asset.setEmbedded(promoUrlEmbeddedNode.booleanValue());
				}
			}

			//Get all related assets too
			JsonNode relatedAssetsNode = jsonNode.path(NODE_RELATED_ASSETS);
			if (relatedAssetsNode != null && !(relatedAssetsNode instanceof MissingNode)) {
				// Dispatches each related entry on its type text. Images join images unless an
				// equal one is already there. Slideshows, videos, promos and interactives become
				// child Assets with feed name RELATED. Any other type is skipped.
				for (Iterator<JsonNode> it = relatedAssetsNode.elements(); it.hasNext(); ) {
					JsonNode relatedAssetsImageNode = it.next();

					// Process all images
					if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_IMAGE)) {
						Image image = Image.fromJsonNode(relatedAssetsImageNode, feedName, asset, Image.ImageType.IMAGE);
						if (image != null && !asset.images.contains(image)) {
							asset.images.add(image);
						}
					}
					// Process all slideshows
					else if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_SLIDESHOW)) {
						Asset slideshow = fromJSONSlideshowNode(relatedAssetsImageNode, RELATED);
						asset.relatedAssets.add(slideshow);
					}
					// Process all videos
					else if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_VIDEO)) {
						Asset video = fromJSONVideoNode(relatedAssetsImageNode, RELATED);
						asset.relatedAssets.add(video);
					}
					// Process all promos
					else if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_PROMO)) {
						// A related promo goes back through this same method, so it gets its own
						// related assets, section front image and tracking call.
						Asset video = fromJSONNode(relatedAssetsImageNode, RELATED);
						asset.relatedAssets.add(video);
					}
					// Process all interactive
					else if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_INTERACTIVE)) {
						Asset video = fromJSONInteractiveNode(relatedAssetsImageNode, RELATED);
						asset.relatedAssets.add(video);
					}
				}
				// Counts related child assets only; an entry list that holds images alone gives
				// false. Without a relatedAssets key, hasMedia is not touched here.
				asset.hasMedia = asset.relatedAssets.size() > 0;
			}

			// Runs after the related assets, so a square section front crop can still replace the
			// thumbnail. The limit of 1 means only the first image entry is considered.
			asset.setSectionFrontImageData(sectionFrontImagesFromJSON(jsonNode, feedName, asset,1));

			// Each parsed asset is handed to the tracker before it is returned, including related
			// promos parsed recursively.
			new ArticleFrontTracker().track(asset);
		}
		return asset;
	}

    /**
     * Collects distinct image entries from sectionFrontImages in feed order, up to the limit. With
     * limit 1 and entries [video, image A, image B], the video is skipped without counting and
     * only A is returned. An absent key gives an empty list, never null.
     */
    public static List<Image> sectionFrontImagesFromJSON(JsonNode jsonNode, String feedName,
                                                         Asset asset, int limitNumberOfImagesToDownload) {
        List<Image> images = new ArrayList<>();

        //Get all sfi assets too
        JsonNode sfiAssetsNode = jsonNode.path(NODE_SECTION_FRONT_IMAGES);
        if (sfiAssetsNode != null && !(sfiAssetsNode instanceof MissingNode)) {
            // The size test stops the scan once the limit is reached, so later entries are never
            // parsed; a limit of 0 or less returns an empty list.
            for (Iterator<JsonNode> it = sfiAssetsNode.elements(); it.hasNext() && images.size() < limitNumberOfImagesToDownload; ) {
                JsonNode relatedAssetsImageNode = it.next();

                // Process all images
                if (relatedAssetsImageNode.path(NODE_TYPE).textValue().equals(NODE_IMAGE)) {
                    Image image = Image.fromJsonNode(relatedAssetsImageNode, feedName,
                            asset, Image.ImageType.SECTION_FRONT_IMAGE);
                    // Duplicates, as judged by Image.equals, are dropped and do not count toward
                    // the limit.
                    if (image != null && !images.contains(image)) {
                        images.add(image);
                    }
                }
            }
        }

        return images;
    }

    public void setAdSensitivity(AD_SENSITIVITY adSensitivity) {
        this.adSensitivity = adSensitivity;
    }

    /**
     * Builds a video that keeps its passed feed name and takes its thumbnail from
     * stills.thumbLarge rather than the large still. It is then reported through trackVideo.
     */
    public static Asset fromJSONVideoNode(JsonNode jsonNode, String feedName) {
        final Asset asset = new Asset(AssetType.VIDEO);
        updateVideoAssetDetailsFromJson(asset, jsonNode, feedName, false);
        new ArticleFrontTracker().trackVideo(asset);
        return asset;
    }

	/**
	 * Builds a slideshow with no url check, so a missing url stays null. The kicker reuses
	 * sectionDisplayName, and the byline is stored uncleaned.
	 */
	public static Asset fromJSONSlideshowNode(JsonNode jsonNode, String feedName) {
		final Asset asset = new Asset(AssetType.SLIDESHOW);

		asset.setCmsId(jsonNode.path(NODE_ID).longValue());
		asset.setTitle(jsonNode.path(NODE_TITLE).textValue());
		asset.setUrl(jsonNode.path(NODE_URL).textValue());
		asset.setTinyUrl(jsonNode.path(NODE_TINY_URL).textValue());
		asset.setSummary(jsonNode.path(NODE_SUMMARY).textValue());
		asset.setFeedName(feedName);
		asset.setSection(jsonNode.path(NODE_SECTION).textValue());
		asset.setSectionDisplayName(jsonNode.path(NODE_SECTION_DISPLAY_NAME).textValue());
		asset.setByline(jsonNode.path(NODE_BYLINE).textValue());
		asset.setKicker(jsonNode.path(NODE_SECTION_DISPLAY_NAME).textValue());
		asset.setPubDate(jsonNode.path(NODE_PUB_DATE).longValue() * 1000);
		asset.setTagline(jsonNode.path(NODE_TAGLINE).textValue());

		JsonNode slidesNode = jsonNode.path(NODE_SLIDES);

		// Get all slides
		if (slidesNode != null) {
			// Each slide becomes an Image tied to this asset; null results and slides equal to one
			// already added are skipped.
			for (Iterator<JsonNode> it = slidesNode.elements(); it.hasNext(); ) {
				JsonNode slideNode = it.next();
				Image slide = Image.fromJsonSlideNode(slideNode, feedName, asset);
				if (slide != null && !asset.images.contains(slide)) {
					asset.images.add(slide);
				}
			}
		}

        // Runs after the slides are collected, so only a square crop of the first section front
        // image sets the thumbnail.
        asset.setSectionFrontImageData(sectionFrontImagesFromJSON(jsonNode, feedName, asset,1));

		JsonNode showTimestampNode = jsonNode.path(NODE_SHOW_TIMESTAMP);
		if (showTimestampNode != null && !(showTimestampNode instanceof MissingNode)) {
			asset.setShowTimestamp(showTimestampNode.booleanValue());
		}

		return asset;
	}



	/**
	 * Builds an interactive without fromJSONNode's url check or text formatting: the
	 * multimediaLabel kicker is stored raw, with no cleaning, trimming or upper-casing.
	 */
	public static Asset fromJSONInteractiveNode(JsonNode jsonNode,
			String feedName) {
		final Asset asset = new Asset(AssetType.INTERACTIVE);
		asset.setCmsId(jsonNode.path(NODE_ID).longValue());
		asset.setTitle(jsonNode.path(NODE_TITLE).textValue());
		asset.setUrl(jsonNode.path(NODE_URL).textValue());
		asset.setTinyUrl(jsonNode.path(NODE_TINY_URL).textValue());
		asset.setSummary(jsonNode.path(NODE_SUMMARY).textValue());
		asset.setFeedName(feedName);
		asset.setSection(jsonNode.path(NODE_SECTION).textValue());
		asset.setSectionDisplayName(jsonNode.path(NODE_SECTION_DISPLAY_NAME)
				.textValue());
		asset.setByline(jsonNode.path(NODE_BYLINE).textValue());
		asset.setKicker(jsonNode.path(NODE_MULTIMEDIA_LABEL).textValue());
		asset.setPubDate(jsonNode.path(NODE_PUB_DATE).longValue() * 1000);
		asset.setTagline(jsonNode.path(NODE_TAGLINE).textValue());

        asset.setSectionFrontImageData(sectionFrontImagesFromJSON(jsonNode, feedName, asset,1));

		JsonNode showTimestampNode = jsonNode.path(NODE_SHOW_TIMESTAMP);
		if (showTimestampNode != null && !(showTimestampNode instanceof MissingNode)) {
			asset.setShowTimestamp(showTimestampNode.booleanValue());
		}

		// get() returns null for an absent key, and get(0) returns null for an empty array or a
		// non-array, so both checks guard the lookup.
		JsonNode sectionFrontImageNode = jsonNode.get("sectionFrontImages");

		if (sectionFrontImageNode != null
				&& sectionFrontImageNode.get(0) != null) {
			// Besides the thumbnail logic above, a first entry of type image is also added to
			// images, as a plain IMAGE rather than a SECTION_FRONT_IMAGE.
			JsonNode relatedAssetsImageNode = sectionFrontImageNode.get(0);
			if (relatedAssetsImageNode.path(NODE_TYPE).textValue()
					.equals(NODE_IMAGE)) {
				Image image = Image.fromJsonNode(relatedAssetsImageNode,
						feedName, asset, Image.ImageType.IMAGE);
				if (image != null && !asset.images.contains(image)) {
					asset.images.add(image);
				}
			}
		}


		return asset;
	}

	@Override
	public boolean shouldShowAds() {
		// Returns true for NO_SENSITIVITY and false for each of the other three values.
		return adSensitivity != AD_SENSITIVITY.NO_SPONSORED_LINKS && adSensitivity != AD_SENSITIVITY.TRAGEDY
				&& adSensitivity != AD_SENSITIVITY.NO_ADS;
	}

	@Override
	/*
	 * All assets are shareable.
	 */
	public boolean isShareable() {
		return true;
	}
	
	@Override
	public boolean isReadable() {
		// && binds tighter than ||, so the test is article, or promo that is embedded. An embedded
		// promo with body text is readable; a video with body text is not.
		return body.length() > 0 && (isArticle() || isPromo() && isEmbedded());
	}
	@Override
	public boolean isSaveable() {
		// Every type except PROMO can be saved.
		return !isPromo();
	}
	/**
	 * Builds the row that fromCursor reads back. Booleans become 0 or 1, enums their ordinals, and
	 * dates stay in milliseconds.
	 */
	public ContentValues asContentValues() {
		ContentValues cv = new ContentValues();
		// An id of -1 is left out, so SQLite assigns the INTEGER PRIMARY KEY on insert; any other
		// id is written as is.
		if (getId() != -1L) {
			cv.put(FIELD_ID, getId());
		}
		cv.put(FIELD_CMS_ID, getCmsId());
		cv.put(FIELD_FEED_NAME, feedName);
		cv.put(FIELD_BLOG, blog);
		cv.put(FIELD_BLOG_NAME, blogName);
		cv.put(FIELD_SECTION, section);
		cv.put(FIELD_SECTION_DISPLAY_NAME, sectionDisplayName);
		cv.put(FIELD_THUMBNAIL_URL, getThumbnailUrl());
		cv.put(FIELD_SUMMARY, getSummary());
		cv.put(FIELD_BODY, getBody());
		cv.put(FIELD_BODY_TAGS, bodyTagsJson);
		cv.put(FIELD_TITLE, getTitle());
		cv.put(FIELD_SUB_TITLE, getSubTitle());
		cv.put(FIELD_BYLINE, getByLine());
		cv.put(FIELD_KICKER, getKicker());
		cv.put(FIELD_URL, getUrl());
		cv.put(FIELD_TINY_URL, getTinyUrl());
		cv.put(FIELD_HAS_MEDIA, hasMedia ? 1 : 0);
		cv.put(FIELD_PUB_DATE, pubDate);
		cv.put(FIELD_UPDATED_DATE, updatedDate);
		cv.put(FIELD_TAG_LINE, tagline);
		cv.put(FIELD_ASSET_TYPE, assetType.ordinal());
		cv.put(FIELD_AD_SENSITIVITY, adSensitivity.ordinal());
		cv.put(FIELD_STILL_URL, getStillUrl());
		cv.put(FIELD_STILL_WIDTH, getStillWidth());
		cv.put(FIELD_STILL_HEIGHT, getStillHeight());
		cv.put(FIELD_ALTERNATE_URL, getAlternateUrl());
		cv.put(FIELD_IS_LIVE_BLOG, isLiveBlog() ? 1 : 0);
		cv.put(FIELD_IS_EMBEDDED, isEmbedded() ? 1 : 0);
		cv.put(FIELD_SAVE_DATE, savedDate);
		cv.put(FIELD_SHOW_TIMESTAMP, showTimestamp() ? 1 : 0);

		// These optional link columns are omitted at -1, leaving them NULL in a newly inserted
		// row.
		if (getOwnerAssetId() != -1L) {
			cv.put(FIELD_OWNER_ASSET_ID, getOwnerAssetId());
		}

		if (getMainMediaRelatedAssetCmsId() != -1L) {
			cv.put(FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID,
                    getMainMediaRelatedAssetCmsId());
		}


		// The map is written with Java serialization. A null or empty map writes nothing, and a
		// failure is logged and likewise leaves the column out.
		if (videoEncodings != null && videoEncodings.size() > 0) {

			ByteArrayOutputStream bos;
			try {
				bos = new ByteArrayOutputStream();

				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(videoEncodings);
				cv.put(FIELD_VIDEO_ENCODINGS, bos.toByteArray());
				oos.close();
			} catch (IOException e) {
				Log.w(TAG, "exception while persisting video encodings", e);
			}

		}

        // Unlike the -1 sentinels above, the section front image id is written whatever its value.
        cv.put(FIELD_SECTION_FRONT_IMAGE_CMS_ID, sectionFrontImageCMSId);
        cv.put(FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE, showLargeSectionFrontImage ? 1 : 0);


		return cv;
	}

	public void setId(long id) {
		this.id = id;

	}

	public void setOwnerAssetId(long id) {
		this.ownerAssetId = id;

	}

	public long getOwnerAssetId() {
		return ownerAssetId;
	}

	/**
	 * Appends without the duplicate check that the JSON parsers apply.
	 */
	public void addImage(Image image) {
		images.add(image);
	}

	public void addRelatedAsset(Asset asset) {
		relatedAssets.add(asset);
	}

	public String getBody() {
		return body;
	}

	/**
	 * A null body is ignored, keeping the previous text.
	 */
	public void setBody(String body) {
		if (body != null) {
			this.body = body;
		}
	}

	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public String getStillUrl() {
		return stillUrl;
	}

	public void setStillUrl(String stillUrl) {
		this.stillUrl = stillUrl;
	}

    public int getStillWidth() {
		return stillWidth;
	}

	public void setStillWidth(int stillWidth) {
		this.stillWidth = stillWidth;
	}

	public int getStillHeight() {
		return stillHeight;
	}

	public void setStillHeight(int stillHeight) {
		this.stillHeight = stillHeight;
	}

	@Override
	public List<Image> getImages() {
		return images;
	}
	@Override
	public List<Asset> getRelatedAssets() {
		return relatedAssets;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits by XOR-ing its two halves; cmsId 5 gives 31 * 1 + 5 =
		// 36.
		result = prime * result + (int) (cmsId ^ (cmsId >>> 32));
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
		Asset other = (Asset) obj;
		// Only the CMS id counts, so two copies of one asset with different text are equal, and
		// contains checks on Asset lists match by CMS id.
		return cmsId == other.cmsId;
	}

	@Override
	public String toString() {
		// The hex suffix comes from the CMS-based hash rather than the object's identity, so equal
		// assets print the same suffix.
		return "{section: '" + section + "' feed:'" + feedName + "', title:'"
				+ title + "'}@" + Integer.toHexString(hashCode());
	}

	public String getRelatedFeedUri(){
		// A blog asset uses its blog; otherwise the section is returned, even if that is null.
		return getBlog() != null?getBlog():getSection();
	}

	public String getRelatedDisplayName(){
		boolean isBlogAsset = getBlog() != null;
		// Same blog-first rule as getRelatedFeedUri, returning the matching display name.
		return isBlogAsset?getBlogName():getSectionDisplayName();
	}

	public String getAlternateUrl() {
		return alternateUrl;
	}

	public void setAlternateUrl(String url) {
		alternateUrl = url;
	}
	
	@Override
	public boolean isLiveBlog() {
		return this.isLiveBlog;
	}
	
	@Override
	public void setLiveBlog(boolean isLiveBlog) {
		this.isLiveBlog = isLiveBlog;
	}

	@Override
	public boolean hasThumbnail() {
		// Only null counts as absent; an empty URL still reports a thumbnail.
		return thumbnailUrl != null;
	}

	@Override
	public boolean isEmbedded() {
		return isEmbedded;
	}

	public void setEmbedded(boolean isEmbedded) {
		this.isEmbedded = isEmbedded;
	}

    public void setSavedDate(long timestamp) {
		this.savedDate = timestamp;
	}

    @Override
    public long getSavedDate() {
        return savedDate;
    }

	@Override
	public int getDataType() {
		return 1;
	}

	@Override
	public boolean isMostEmailed() {
		// Decided by Section from the feed name alone.
		return Section.isMostEmailed(feedName);
	}

	public static ArticlePreviewEntity articlePreviewEntityFromCursor(
			Cursor cursor) {
		final String title = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_TITLE));
		final long assetId = cursor.getLong(cursor
				.getColumnIndex(Asset.FIELD_CMS_ID));
		final String thumbnailUrl = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_THUMBNAIL_URL));
		final String url = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_URL));
		final String summary = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_SUMMARY));
		return new ArticlePreviewEntity(assetId, title, summary, thumbnailUrl,
				false, url);
	}

	/**
	 * Builds the lighter AssetPreview, not an Asset, from a row read with
	 * ASSET_PREVIEW_PROJECTION. It needs that projection's computed BODY_LENGTH column in place of
	 * the body itself.
	 */
	public static AssetPreview assetPreviewFromCursor(Cursor cursor) {
        AssetType assetType = AssetType.values()[cursor.getInt(cursor.getColumnIndex(FIELD_ASSET_TYPE))];
        final AssetPreview asset = new AssetPreview(assetType);
		asset.feedName = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_FEED_NAME));
		asset.blog = cursor.getString(cursor.getColumnIndex(Asset.FIELD_BLOG));
		asset.blogName = cursor.getString(cursor.getColumnIndex(Asset.FIELD_BLOG_NAME));
        asset.section = cursor
                .getString(cursor.getColumnIndex(Asset.FIELD_SECTION));
        asset.sectionDisplayName = cursor.getString(cursor
                .getColumnIndex(Asset.FIELD_SECTION_DISPLAY_NAME));

		asset.summary = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_SUMMARY));
		asset.thumbnailUrl = cursor.getString(cursor
				.getColumnIndex(FIELD_THUMBNAIL_URL));
		asset.title = cursor
				.getString(cursor.getColumnIndex(Asset.FIELD_TITLE));
		asset.subTitle = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_SUB_TITLE));
		asset.cmsId = cursor
				.getLong(cursor.getColumnIndex(Asset.FIELD_CMS_ID));
		asset.hasMedia = cursor.getInt(cursor
				.getColumnIndex(Asset.FIELD_HAS_MEDIA)) == 1;
		asset.url = cursor.getString(cursor.getColumnIndex(Asset.FIELD_URL));
		asset.tinyUrl = cursor.getString(cursor.getColumnIndex(Asset.FIELD_TINY_URL));
		asset.id = cursor.getLong(cursor.getColumnIndex(Asset.FIELD_ID));
		asset.kicker = cursor.getString(cursor
				.getColumnIndex(Asset.FIELD_KICKER));
		asset.byLine = cursor.getString(cursor.getColumnIndex(Asset.FIELD_BYLINE));
		asset.pubDate = cursor
				.getLong(cursor.getColumnIndex(Asset.FIELD_PUB_DATE));
		asset.updatedDate = cursor.getLong(cursor
				.getColumnIndex(Asset.FIELD_UPDATED_DATE));
		// The body size comes from the length() alias, so the body text is never loaded.
		asset.bodyLength = cursor.getInt(cursor
				.getColumnIndex(Asset.FIELD_BODY_LENGTH));
		asset.isLiveBlog = cursor.getInt(cursor
				.getColumnIndex(Asset.FIELD_IS_LIVE_BLOG)) == 1;
		asset.isEmbedded = cursor.getInt(cursor
				.getColumnIndex(Asset.FIELD_IS_EMBEDDED)) == 1;
		asset.savedDate = cursor
				.getLong(cursor.getColumnIndex(Asset.FIELD_SAVE_DATE));
		asset.showTimestamp = cursor.getInt(cursor
				.getColumnIndex(FIELD_SHOW_TIMESTAMP)) == 1;
		asset.mainMediaRelatedAssetCmsId = cursor.getLong(cursor
				.getColumnIndex(Asset.FIELD_MAIN_IMAGE_RELATED_ASSET_CMS_ID));

        asset.sectionFrontImageCMSId = cursor.getLong(cursor
                .getColumnIndex(FIELD_SECTION_FRONT_IMAGE_CMS_ID));
        asset.showLargeSectionFrontImage = cursor.getInt(cursor
                .getColumnIndex(FIELD_SECTION_FRONT_IMAGE_IS_SHOW_LARGE)) == 1;

		// Decoded the same way as in fromCursor, including the null result for unreadable bytes.
		byte[] bytes = cursor.getBlob(cursor
				.getColumnIndex(FIELD_VIDEO_ENCODINGS));

		if (bytes != null) {
			asset.videoEncodings = readVideoEncodings(bytes);
		}
		return asset;
	}

	/**
	 * Copies the preview-level fields of a loaded Asset. bodyLength is computed from the body
	 * text; body, tags, stills, tagline and ad sensitivity are not carried over.
	 */
	public static AssetPreview assetPreviewFromAsset(Asset asset) {
		AssetPreview assetPreviewItem = new AssetPreview(asset.isType());

		assetPreviewItem.cmsId = asset.getCmsId();
		// Checked because a body read by fromCursor can be null, unlike one set through setBody.
		if (asset.getBody() != null) {
			assetPreviewItem.bodyLength = asset.getBody().length();
		}

		assetPreviewItem.summary = asset.getSummary();
		assetPreviewItem.url = asset.getUrl();
		assetPreviewItem.title = asset.getTitle();

		assetPreviewItem.feedName = asset.getFeedName();
		assetPreviewItem.blog = asset.getBlog();
		assetPreviewItem.blogName = asset.getBlogName();
		assetPreviewItem.section = asset.getSection();
		assetPreviewItem.sectionDisplayName = asset.getSectionDisplayName();
		assetPreviewItem.thumbnailUrl = asset.getThumbnailUrl();

		assetPreviewItem.subTitle = asset.getSubTitle();
		assetPreviewItem.hasMedia = asset.hasMedia();
		assetPreviewItem.url = asset.getUrl();
		assetPreviewItem.tinyUrl = asset.getTinyUrl();
		assetPreviewItem.id = asset.getId();
		assetPreviewItem.kicker = asset.getKicker();
		assetPreviewItem.byLine = asset.getByLine();
		assetPreviewItem.pubDate = asset.getPubDate();
		assetPreviewItem.updatedDate = asset.getUpdatedDate();
		assetPreviewItem.isLiveBlog = asset.isLiveBlog();
		assetPreviewItem.isEmbedded = asset.isEmbedded();
		assetPreviewItem.savedDate = asset.getSavedDate();
		assetPreviewItem.showTimestamp = asset.showTimestamp();

		assetPreviewItem.videoEncodings = asset.getVideoEncodings();

		assetPreviewItem.mainMediaRelatedAssetCmsId = asset.getMainMediaRelatedAssetCmsId();
        assetPreviewItem.sectionFrontImageCMSId = asset.getSectionFrontImageCMSId();
        assetPreviewItem.showLargeSectionFrontImage = asset.showLargeSectionFrontImage();

		return assetPreviewItem;
	}

	public void setHasMainImage(boolean hasMainImage) {
		this.hasMainImage = hasMainImage;
	}

    public boolean hasMainImage() {
        return hasMainImage;
    }

	/**
	 * Reverses the serialization done in asContentValues. Any failure, including data that is not
	 * a HashMap, returns null instead of throwing.
	 */
	@SuppressWarnings("unchecked")
	public static HashMap<String, String> readVideoEncodings(byte[] data) {
		ObjectInputStream in = null;
		HashMap<String, String> encodings = null;
		try {

			in = new ObjectInputStream(new ByteArrayInputStream(data));
			encodings = (HashMap<String, String>) in.readObject();
		} catch (Exception e) {
			// unreadable data yields null
		} finally {

			// The stream is closed whether or not reading succeeded, and a failure to close is
			// ignored.
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}

		}

		return encodings;
	}

	public long getBannerImageCmsId() {
		return bannerImageCmsId;
	}

	public void setBannerImageCmsId(long bannerImageCmsId) {
		this.bannerImageCmsId = bannerImageCmsId;
	}

	/**
	 * An id of 0 and the default -1 both mean no banner image.
	 */
	public boolean hasBannerImage() {
		return bannerImageCmsId > 0;
	}

    public boolean isBannerImageWide() {
        return isBannerImageWide;
    }

    public void setIsBannerImageWide(boolean isBannerImageWide) {
        this.isBannerImageWide = isBannerImageWide;
    }

	/**
	 * Builds a cluster video whose thumbnail comes from the large still. The helper first sets the
	 * passed feed name; it is then replaced by CLUSTER, while the section keeps the passed name.
	 * updatedDate is stamped with the current time in milliseconds.
	 */
	public static Asset fromJSONVideoClusterNode(JsonNode node, String feedName) {
		final Asset asset = new Asset(AssetType.VIDEO);
		updateVideoAssetDetailsFromJson(asset, node, feedName, true);
		asset.setFeedName(CLUSTER);
		asset.setUpdatedDate(System.currentTimeMillis());
		return asset;
	}

    /**
     * Fills a video asset for both video factories. Channel "News" with show "Daily" gives the
     * kicker "NEWS - DAILY"; with no show it is just "NEWS". The thumbnail is taken from the large
     * still when setFirstImageForThumbnail is set, then from thumbLarge if still null, and last a
     * square section front crop overrides both.
     */
    private static void updateVideoAssetDetailsFromJson(Asset asset, JsonNode jsonNode,
                                                        String feedName, boolean setFirstImageForThumbnail) {
        String kicker = "";
        String channel = jsonNode.has(NODE_CHANNEL) ? jsonNode.path(NODE_CHANNEL).textValue().trim() : "";
        String show = jsonNode.has(NODE_SHOW) ? jsonNode.path(NODE_SHOW).textValue().trim() : "";
        if (!show.isEmpty()) {
            kicker = String.format("%s - %s", channel, show);
        } else {
            kicker = channel;
        }

        asset.setKicker(kicker.toUpperCase());
        asset.setCmsId(jsonNode.path(NODE_ID).longValue());
        asset.setTitle(jsonNode.path(NODE_TITLE).textValue());
        asset.setUrl(jsonNode.path(NODE_URL).textValue());
        asset.setTinyUrl(jsonNode.path(NODE_TINY_URL).textValue());
        // Raw caption first; it is replaced below by the formatted caption.
        asset.setSummary(jsonNode.path(NODE_CAPTION).textValue());
        // A video's section is the feed name it was parsed for, not a value from the JSON.
        asset.setSection(feedName);

        JsonNode stillNode = jsonNode.path(NODE_STILLS);
        if (stillNode != null && !(stillNode instanceof MissingNode)) {
            JsonNode stillLargeNode = stillNode.path(NODE_STILL_LARGE);
            if (stillLargeNode != null && !(stillLargeNode instanceof MissingNode)) {
                asset.setStillUrl(stillLargeNode.path(NODE_URL).textValue());
                asset.setStillHeight(stillLargeNode.path(NODE_HEIGHT).intValue());
                asset.setStillWidth(stillLargeNode.path(NODE_WIDTH).intValue());
            }
            if (setFirstImageForThumbnail) {
                // This can set null when stills has no stillLarge, which lets the thumbLarge
                // fallback below run.
                asset.setThumbnailUrl(asset.getStillUrl());
            }

            if (asset.getThumbnailUrl() == null) {
                // Fall back to the large thumbnail
                JsonNode thumbnailNode = stillNode.path(NODE_THUMB_LARGE);
                if (thumbnailNode != null && !(thumbnailNode instanceof MissingNode)) {
                    asset.setThumbnailUrl(thumbnailNode.path(NODE_URL).textValue());
                }
            }
        }

        // Overwrites the raw caption set above with the formatted one.
        asset.setSummary(new CaptionFormatter().format(jsonNode.path(
                NODE_CAPTION).textValue()));

        asset.setFeedName(feedName);

        JsonNode showTimestampNode = jsonNode.path(NODE_SHOW_TIMESTAMP);
        if (showTimestampNode != null && !(showTimestampNode instanceof MissingNode)) {
            asset.setShowTimestamp(showTimestampNode.booleanValue());
        }

        // fieldNames() and elements() walk the same object in the same order, so each key pairs
        // with its own node; a missing encodings node gives two empty iterators.
        JsonNode encodings = jsonNode.path(NODE_ENCODINGS);
        Iterator<String> encodingKeys = encodings.fieldNames();
        Iterator<JsonNode> encodingNodes = encodings.elements();
        while (encodingKeys.hasNext()) {
            final String encodingKey = encodingKeys.next();
            final JsonNode currentNode = encodingNodes.next();
            // Keys containing iphone are skipped. Every other key maps to its url, which is null
            // if the entry has no text url.
            if (!encodingKey.contains(NODE_IPHONE)) {
                final String url = currentNode.path(NODE_URL).textValue();
                asset.videoEncodings.put(encodingKey, url);
            }
        }

        // Runs last, so a square section front crop wins over both the still and thumbLarge
        // choices.
        asset.setSectionFrontImageData(sectionFrontImagesFromJSON(jsonNode, feedName, asset,1));
    }

	/**
	 * Looks up a localized prefix for video, slideshow and promo; every other type gets an empty
	 * string.
	 */
	public String getTitlePrefix() {
		String prefix = "";
		Resources res = new Resources();
		switch (assetType) {
			case VIDEO:
				prefix = res.getString(R.string.title_prefix_video);
				break;
			case SLIDESHOW:
				prefix = res.getString(R.string.title_prefix_slideshow);
				break;
			case PROMO:
				prefix = res.getString(R.string.title_prefix_promo);
				break;
			default: break;
		}
		return prefix;
	}


	/**
	 * Returns the first image in list order whose best crop for minWidth is horizontal, or null if
	 * no image qualifies.
	 */
	public Image getFirstHorizontalImage(int minWidth) {
		for (Image image : images) {
			Crop crop = image.getBestFitCrop(minWidth);
			if (crop != null && crop.isHorizontal()) {
				return image;
			}
		}
		return null;
	}

	@Override
	public int getBodyLength() {
		return body.length();
	}

	/**
	 * Stored by ordinal in AD_SENSITIVITY, so new values must go at the end to keep stored rows
	 * meaning the same.
	 */
	public enum AD_SENSITIVITY {
	    NO_SENSITIVITY,
		NO_ADS,
		TRAGEDY,
		NO_SPONSORED_LINKS
	}

	/**
	 * Ordinals are stored in ASSET_TYPE, so the order of the constants is part of the stored
	 * format; value is the text that fromString matches.
	 */
	public enum AssetType {

	    BREAKING_NEWS("breakingNews"),
	    ARTICLE("article"),
	    VIDEO("video"),
	    SLIDESHOW("slideshow"),
		HEADING("heading"),
		BLOG("blog"),
		PROMO("promo"),
	    INTERACTIVE("interactive"),
		PAID_POST("paidPost");

		private final String value;

		private AssetType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Matches value while ignoring case, so "SlideShow" gives SLIDESHOW. Null or unknown text
		 * throws IllegalArgumentException.
		 */
		public static AssetType fromString(String text) {
			if (text != null) {
				for (AssetType type : AssetType.values()) {
					if (type.value.equalsIgnoreCase(text)) {
						return type;
					}
				}
			}
			throw new IllegalArgumentException(text + " AssetType is not supported.");
		}

	}
}
