/*
 * Models one still image as a list of crops plus caption, credit and ids, and converts it between
 * JSON, SQLite rows and display requests. fromJsonNode and the two cursor factories build
 * instances. setCrops removes null entries and sorts the list before storing it, and the crop
 * queries rely on that sorted order. The getBestFit methods walk the crops in order and return the
 * first one that covers the requested size within an upscale allowance. If none does, they may
 * fall back to the last crop under a looser allowance. asContentValues writes only the scalar
 * fields back for storage, and crops are not part of the row.
 */
package com.peltador.android.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity;
import com.peltador.android.util.CaptionFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A class to represent the available crops of a still image.
 */
public class Image implements Serializable {
	
	public static final String TABLE_NAME = "Image";
	public static final String FIELD_ID = "_ID";
	public static final String FIELD_OWNER_ASSET_ID = "OWNER_ASSET_ID";
	public static final String FIELD_CMS_ID = "CMS_ID";
	public static final String FIELD_ARTICLE_CMS_ID = "ARTICLE_CMS_ID";
	public static final String FIELD_FEED_NAME = "FEED_NAME";
	public static final String FIELD_CAPTION = "CAPTION";
	public static final String FIELD_CREDIT = "CREDIT";
	public static final String FIELD_IMAGE_TYPE = "IMAGE_TYPE";

	/**
	 * DATA_TYPES is parallel to this array: the SQL type at each index belongs to the column at
	 * the same index, so both arrays must change together.
	 */
	public static final String[] PROJECTION = { FIELD_ID, FIELD_OWNER_ASSET_ID, FIELD_CMS_ID, FIELD_ARTICLE_CMS_ID,
			FIELD_FEED_NAME, FIELD_CAPTION, FIELD_CREDIT, FIELD_IMAGE_TYPE };
	/**
	 * INTEGER PRIMARY KEY makes _ID the SQLite row id, which the database assigns when
	 * asContentValues leaves it out.
	 */
	public static final String[] DATA_TYPES = { "INTEGER PRIMARY KEY", "INTEGER", "INTEGER", "INTEGER", "TEXT", "TEXT", "TEXT", "INTEGER" };

	public static final String TABLE_CONSTRAINTS = null;
	public static final Map<String, String> COLUMNS_CONSTRAINTS = null;

	public static final String INDEX = "ix_image";

	private static final String TAG = Image.class.getSimpleName();

	private static final long serialVersionUID = 1L;

	/**
	 * -1 marks an image not yet stored, and asContentValues then omits _ID; ownerAssetId uses the
	 * same -1 marker for a NULL column.
	 */
	private long id = -1;
	private long ownerAssetId = -1;
	private long cmsId;
	private long articleCMSId;
	private String feedName;
	private String caption;
	private String credit;
	private boolean isShowLarge;

	private final ImageType imageType;

	/**
	 * Starts empty, so an image built by fromCursor has no crops and isEmpty returns true for it.
	 */
	private ArrayList<Crop> crops = new ArrayList<Crop>();

	/**
	 * First-pass allowance in getBestFitCrop: a crop qualifies if its side times 1.5 reaches the
	 * target, so a 400-wide crop serves a width of 600. MAX_UPSCALE_FACTOR is the looser
	 * allowance, tried only on the largest crop when nothing passes the first pass.
	 */
	public static final float ACCEPTABLE_UPSCALE_FACTOR = 1.5f;
	public static final float MAX_UPSCALE_FACTOR = 4;

	public enum CropType {
		superJumbo, jumbo, articleLarge, popup, articleInline, slide, thumbLarge
	}

	/**
	 * Persisted by ordinal, so new constants must be appended after the existing ones or stored
	 * rows will read back as the wrong type.
	 */
	public enum ImageType {
		IMAGE, SECTION_FRONT_IMAGE;

	}

	public Image(final ImageType imageType) {
		this.imageType = imageType;
	}

	/**
	 * a plain vertical image is one which has a vertical crop that is not the square thumbnail
	 */
	public boolean isVertical() {
		// Returns at the first vertical crop, skipping crops that are square and exactly 150 wide;
		// with no crops the result is false.
		for (Crop crop : crops) {
			if (crop.isSquare() && crop.getWidth() == 150) {
				continue;
			} else if (crop.isVertical()) {
				return true;
			}
		}
		return false;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public long getCmsId() {
		return cmsId;
	}

	public void setCmsId(long cmsId) {
		this.cmsId = cmsId;
	}

	public long getArticleCMSId() {
		return articleCMSId;
	}

	public void setArticleCMSId(long articleCMSId) {
		this.articleCMSId = articleCMSId;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getCredit() {
		return credit;
	}

	public void setFeedName(String feedName) {
		this.feedName = feedName;
	}

	public String getFeedName() {
		return feedName;
	}

	public void setIsShowLarge(boolean isShowLarge) {
		this.isShowLarge = isShowLarge;
	}

	public boolean showLarge() {
		return isShowLarge;
	}

	/**
	 * These return the two ends of the sorted list, and each throws IndexOutOfBoundsException when
	 * there are no crops, as after fromCursor.
	 */
	public Crop getSmallestCrop() {
		return crops.get(0);
	}

	public Crop getLargestCrop() {
		return crops.get(crops.size() - 1);
	}

	/**
	 * Returns an ImageEntity with the best fitting crop for the given width
	 */
	public ImageEntity getBestFitImageEntity(int width) {
		// A height of -1 is not positive, so the height branch of getBestFitCrop never runs and
		// only width decides.
		return getBestFitImageEntity(width, -1, ACCEPTABLE_UPSCALE_FACTOR, MAX_UPSCALE_FACTOR, false);
	}

	/**
	 * Returns an ImageEntity with the best fitting crop for the given size
	 */
	public ImageEntity getBestFitImageEntity(int width, int height, float scaleFactor, float maxUpScaleFactor) {
		return getBestFitImageEntity(width, height, scaleFactor, maxUpScaleFactor, false);
	}

	public ImageEntity getBestFitImageEntity(int width, int height, float scaleFactor, float maxUpScaleFactor,
			boolean exact) {
		final Crop selected = getBestFitCrop(width, height, scaleFactor, maxUpScaleFactor, exact);
		// The entity carries both the requested size and the chosen crop's real size; null when no
		// crop fits.
		return selected == null ? null : new ImageEntity(selected.getUrl(), cmsId, width, height, selected.getWidth(),
				selected.getHeight(), this);
	}

	public ImageEntity getBestFitOrLargestImageEntity(int width, int height) {
		Crop selected = getBestFitCrop(width, height, ACCEPTABLE_UPSCALE_FACTOR, MAX_UPSCALE_FACTOR, false);
		// For an image with no crops this fallback throws instead of returning null.
		if (selected==null) {
			selected = getLargestCrop();
		}
		return new ImageEntity(selected.getUrl(), cmsId, width, height, selected.getWidth(),
				selected.getHeight(), this);
	}

	public Crop getBestFitCrop(int width) {
		return getBestFitCrop(width, 0, ACCEPTABLE_UPSCALE_FACTOR, MAX_UPSCALE_FACTOR, false);
	}

	public Crop getBestFitCrop(int width, int height, float acceptableUpscale, float maxUpscale) {
		return getBestFitCrop(width, height, acceptableUpscale, maxUpscale, false);
	}

	/**
	 * @param exact
	 *            requires both the width and the height of the returned crop to cover the requested size
	 */
	public Crop getBestFitCrop(int width, int targetHeight, float acceptableUpscale, float maxUpscale, boolean exact) {
		// A width of 0 or less becomes Integer.MAX_VALUE, which no ordinary crop width times the
		// factor reaches, so such a request rests on the height branch or fails.
		int targetWidth = width > 0 ? width : Integer.MAX_VALUE;

		for (Crop crop : crops) {

			int widthFactor;
			int heightFactor;
			try {
				// Integer division by a zero crop width or height throws ArithmeticException; that
				// crop is logged and skipped instead of ending the search.
				widthFactor = targetWidth / crop.getWidth();
				heightFactor = targetHeight / crop.getHeight();
			} catch (ArithmeticException e) {
				Log.e(TAG, "cropUrl = " + crop.getUrl() + " stacktrace = " + e.getMessage());
				continue;
			}
			if (exact) {
				if (crop.getWidth() * acceptableUpscale >= targetWidth && crop.getHeight() * acceptableUpscale >= targetHeight) {
					return crop;
				}
			} else {
				// For a 600x400 target and a 300x300 crop, widthFactor 2 exceeds heightFactor 1,
				// so only height is checked: 300 * 1.5 = 450 >= 400 and the crop is returned. With
				// targetHeight 0 or less the width test is used.
				if (targetHeight > 0 && widthFactor > heightFactor) {
					if (crop.getHeight() * acceptableUpscale >= targetHeight) {
						return crop;
					}
				} else {
					if (crop.getWidth() * acceptableUpscale >= targetWidth) {
						return crop;
					}
				}
			}
		}

		// Reached only when no crop passed the first pass. Unless exact is set, only width is
		// tested, so a 400-wide largest crop serves a width of 1200 because 400 * 4 = 1600.
		if (maxUpscale > acceptableUpscale) {
			// no crop has width within acceptable factor, so use largest if possible upscale
			Crop largestCrop = getLargestCrop();
			if (exact) {
				if (largestCrop.getWidth() * maxUpscale >= targetWidth && largestCrop.getHeight() * maxUpscale >= targetHeight) {
					return largestCrop;
				}
			} else if (largestCrop.getWidth() * maxUpscale >= targetWidth) {
				return largestCrop;
			}
		}
		return null;
	}

	/**
	 * Keeps the sorted order; the bound is inclusive, so a crop exactly as wide as width is
	 * included.
	 */
	public List<Crop> getCropsBiggerThan(int width) {
		List<Crop> results = new ArrayList<Crop>();
		for (Crop crop : crops) {
			if (crop.getWidth() >= width) {
				results.add(crop);
			}
		}
		return results;
	}

	public ImageEntity getImageEntitySmallerThan(int width, float maxUpScale) {
		// A maxUpScale of 0 or less removes the limit. Otherwise a 300-wide crop with factor 1.5
		// passes for width 450 but not for 451.
		float upScaleFactor = maxUpScale <= 0 ? Float.MAX_VALUE : maxUpScale;
		Crop crop = getCropSmallerThan(width);
		return crop != null && crop.getWidth() * upScaleFactor >= width ? new ImageEntity(crop.getUrl(), cmsId, width,
				crop.getWidth(), crop.getHeight(), this) : null;
	}

	private Crop getCropSmallerThan(int width) {
		// Walks the sorted list backwards and returns the last crop in that order that is strictly
		// narrower than width, or null.
		for (int i = crops.size() - 1; i >= 0; --i) {
			if (crops.get(i).getWidth() < width) {
				return crops.get(i);
			}
		}
		return null;
	}

	public static Image fromJsonNode(JsonNode imageJson, String feedName, Asset asset, ImageType imageType) {
		
		// asset must be non-null; its CMS id is stored as the article CMS id, while ownerAssetId
		// keeps its -1 default.
		long ownerAssetId = asset.getCmsId();

		Image image = new Image(imageType);
		JsonNode cropsJson = imageJson.path("crops");

		ArrayList<Crop> crops = new ArrayList<Crop>();
		// Crops are gathered in CropType declaration order; setCrops then removes nulls and
		// re-sorts them.
		for (CropType type : CropType.values()) {
			String typeString = type.toString();
			if (cropsJson.path(typeString) != null) {
				crops.add(Crop.createCrop(cropsJson.path(typeString).path("url").textValue(), cropsJson.path(typeString)
						.path("width").intValue(), cropsJson.path(typeString).path("height").intValue()));
			}
		}
		image.setCrops(crops);
		image.setCmsId(imageJson.path("id").longValue());
		image.setCredit(new CaptionFormatter().format(imageJson.path("credit").textValue()));
		image.setCaption(new CaptionFormatter().format(imageJson.path("caption").textValue()));
		image.setArticleCMSId(ownerAssetId);
		image.setFeedName(feedName);
		
		JsonNode showLargeNode = imageJson.path("displaySize");
		// A missing displaySize leaves isShowLarge false; only the exact text large sets it.
		if (showLargeNode != null && !(showLargeNode instanceof MissingNode)) {
			if ("large".equals(showLargeNode.textValue())) {
				image.setIsShowLarge(true);
			}
		}

		// An image with no crops left is returned as null, not as an empty object.
		return image.isEmpty() ? null : image;
	}

	public boolean isEmpty() {
		return crops == null || crops.isEmpty();
	}

	public static Image fromJsonSlideNode(JsonNode imageJson, String feedName, Asset asset) {
		return Image.fromJsonNode(imageJson, feedName, asset, ImageType.IMAGE);
	}

	/**
	 * Factory method to create an Image from a Cursor (includes Image values)
	 * 
	 * We do not set the image crops.
	 */

	public static Image fromCursor(final Cursor cursor) {
		// IMAGE_TYPE holds the ordinal written by asContentValues; a value outside ImageType's
		// range throws ArrayIndexOutOfBoundsException.
		final ImageType imageType = ImageType.values()[cursor.getInt(cursor.getColumnIndex(FIELD_IMAGE_TYPE))];
		final Image image = new Image(imageType);
		image.setId(cursor.getLong(cursor.getColumnIndex(FIELD_ID)));
		image.setCmsId(cursor.getLong(cursor.getColumnIndex(FIELD_CMS_ID)));
		image.setArticleCMSId(cursor.getLong(cursor.getColumnIndex(FIELD_ARTICLE_CMS_ID)));
		image.setCaption(cursor.getString(cursor.getColumnIndex(FIELD_CAPTION)));
		image.setCredit(cursor.getString(cursor.getColumnIndex(FIELD_CREDIT)));
		image.setFeedName(cursor.getString(cursor.getColumnIndex(FIELD_FEED_NAME)));
		int ownerIndex = cursor.getColumnIndex(FIELD_OWNER_ASSET_ID);
		// A NULL owner column maps back to -1, matching asContentValues, which leaves the column
		// out when the id is -1.
		image.setOwnerAssetId(cursor.isNull(ownerIndex) ? -1L : cursor.getLong(ownerIndex));
		return image;
	}

	public static Image fromAssetStillImageCursor(Cursor cursor) {
		final Image image = new Image(ImageType.IMAGE);
		// Reads a different row shape (STILL_URL, STILL_WIDTH, STILL_HEIGHT) and wraps it as a
		// single crop, so the smallest and largest crop are the same.
		image.setCmsId(cursor.getLong(cursor.getColumnIndex("CMS_ID")));
		String url = cursor.getString(cursor.getColumnIndex("STILL_URL"));
		int width = cursor.getInt(cursor.getColumnIndex("STILL_WIDTH"));
		int height = cursor.getInt(cursor.getColumnIndex("STILL_HEIGHT"));
		ArrayList<Crop> crops = new ArrayList<Crop>();
		crops.add(Crop.createCrop(url, width, height));
		image.setCrops(crops);

		return image;
	}

	public ContentValues asContentValues() {
		final ContentValues values = new ContentValues();
		if (getId() != -1) {
			values.put(FIELD_ID, getId());
		}
		values.put(FIELD_FEED_NAME, getFeedName());
		values.put(FIELD_CMS_ID, getCmsId());
		values.put(FIELD_ARTICLE_CMS_ID, getArticleCMSId());
		values.put(FIELD_CAPTION, getCaption());
		values.put(FIELD_CREDIT, getCredit());
		values.put(FIELD_IMAGE_TYPE, imageType.ordinal());
		if (getOwnerAssetId() != -1) {
			values.put(FIELD_OWNER_ASSET_ID, getOwnerAssetId());
		}
		return values;
	}

	public void setOwnerAssetId(long ownerAssetId) {
		this.ownerAssetId = ownerAssetId;
	}

	public long getOwnerAssetId() {
		return ownerAssetId;
	}

	@Override
	public int hashCode() {
		// Only crop URLs feed the hash, in list order, so images with the same URLs but a
		// different cmsId or type hash alike yet are not equal.
		int result = 1;
		for (Crop crop : crops) {
			result = 31 * result + crop.getUrl().hashCode();
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else if (imageType != ((Image) obj).getImageType()) {
			return false;
		} else if (cmsId != ((Image) obj).getCmsId()) {
			return false;
		} else if (crops == null) {
			if (((Image) obj).getCrops() != null) {
				return false;
			}
		} else if (!crops.equals(((Image) obj).getCrops())) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "Image. " + cmsId + " " + (crops != null ? crops.toString() : " no crops");
	}

	public void setCrops(ArrayList<Crop> crops) {
		// Nulls are removed before sorting. The caller's list itself is modified and then kept,
		// not copied, so later changes to it show here.
		cleanupCrops(crops);
		sortCrops(crops);
		this.crops = crops;
	}

	private void sortCrops(ArrayList<Crop> crops) {
		Collections.sort(crops);
	}

	private void cleanupCrops(ArrayList<Crop> crops) {
		ArrayList<Crop> nullCrops = new ArrayList<Crop>();
		// removeAll with a one-element list holding null drops every null entry, not just the
		// first one.
		nullCrops.add(null);
		crops.removeAll(nullCrops);
	}

	public ArrayList<Crop> getCrops() {
		return crops;
	}

	public ImageType getImageType() {
		return imageType;
	}

}
